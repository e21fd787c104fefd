/*
 * Shows a list of Filter chips, either as a horizontal row or a three-column grid, and keeps their
 * selection in step with an activity-scoped filter view model. onCreate reads the lists and flags
 * from JSON arguments, then onViewCreated runs setupView, which gets the view models in
 * setupObservers before setupFilters uses them to mark already-stored selections. Tapping a chip
 * goes through selectFilter, which either opens a bottom-sheet dialog for the leading "Filtrar"
 * entry or sends all selected chips to the view model. fromDialog decides whether those updates go
 * to the lifestyle set or the brand set.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.adapters.FilterCarouselAdapter
import com.app.automercado.databinding.FragmentFilterCarouselBinding
import com.app.automercado.dialogs.FilterDialogFragment
import com.app.automercado.models.Filter
import com.app.automercado.viewmodels.MainActivityFilterViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.google.gson.Gson

/**
 * A simple [Fragment] subclass.
 * Use the [FilterCarouselFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FilterCarouselFragment : Fragment() {
  private lateinit var sharedViewModel: MainActivitySharedViewModel
  private lateinit var filterViewModel: MainActivityFilterViewModel
  private lateinit var binding: FragmentFilterCarouselBinding
  var adapter: FilterCarouselAdapter? = null
  /**
   * Picks the layout in setupView: false gives the horizontal row, true gives the three-column
   * grid.
   */
  var showInGrid = false
  var filters = arrayListOf<Filter>()
  var brands = arrayListOf<Filter>()
  /**
   * When true, selections are stored as brands in the view model, otherwise as lifestyle filters.
   */
  var fromDialog = false

  var needFilter = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // Each key is optional, so a missing key keeps the field's default.
      if (it.containsKey("needFilter")) {
        needFilter = it.getBoolean("needFilter")
      }
      if (it.containsKey("filters")) {
        setFiltersLife(it.getString("filters"))
      }
      if (it.containsKey("brands")) {
        setFiltersBrands(it.getString("brands"))
      }
      if (it.containsKey("fromDialog")) {
        fromDialog = it.getBoolean("fromDialog")
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = FragmentFilterCarouselBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
  }

  fun setupView() {
    if(!showInGrid){
      // checkLayoutParams always returns true, so RecyclerView keeps whatever LayoutParams the
      // item views already have instead of swapping in generated ones.
      binding.filtersList.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
          return true
        }
      }
    }else{
      binding.filtersList.layoutManager = GridLayoutManager(requireContext(),3)
      binding.filtersList.setHasFixedSize(true)
      binding.filtersList.adapter = adapter
    }
    setupObservers()
    setupFilters()
  }

  fun setFiltersBrands(brands: String?) {
    val filters = Gson().fromJson(brands, Array<Filter>::class.java).toList()
    if(filters.isNotEmpty()){
      this.brands = arrayListOf<Filter>().apply {
        addAll(filters)
      }
    }
  }

  /**
   * Copies the parsed list into a new ArrayList so that setupFilters can insert at index 0. A null
   * string or an empty JSON array leaves the current list unchanged.
   */
  fun setFiltersLife(filters: String?, update: Boolean = false) {
    filters?.let { it ->
      val filters = Gson().fromJson(it, Array<Filter>::class.java).toList()
      if(filters.isNotEmpty()){
        this.filters = arrayListOf<Filter>().apply {
          addAll(filters)
        }
      }
    }
  }

  fun setupObservers() {
    // Both view models are scoped to the activity, so other fragments of that activity see the
    // same selections. This must run before setupFilters.
    sharedViewModel = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)
    filterViewModel = ViewModelProvider(requireActivity()).get(MainActivityFilterViewModel::class.java)

  }

  fun setupFilters() {
    // The check on the first entry stops a second "Filtrar" entry being added on a repeat call.
    // For example, [A,B] becomes [Filtrar,A,B], and a later call sees toFilter true at the head
    // and adds nothing.
    if(needFilter && this.filters.firstOrNull()?.toFilter != true) this.filters.add(0, Filter("Filtrar", true))
    adapter = FilterCarouselAdapter(this.filters,requireContext())
    binding.filtersList.adapter = adapter
    filters.forEach { filter ->
      adapter?.setListener(object :FilterCarouselAdapter.FilterCarouselAdapterListener{
        override fun btnFilter(filter: Filter) {
          selectFilter(filter)
          adapter?.notifyDataSetChanged()
        }
      })
      // Either check can set selected to true, but neither clears it, so chips already in the view
      // model start out highlighted.
      if(filterViewModel.existInLifeStyle(filter)){
        filter.selected = true
      }
      if(filterViewModel.existInBrand(filter)){
        filter.selected = true
      }
    }

    adapter?.notifyDataSetChanged()

  }

  fun selectFilter(filter: Filter) {
    // A deselected chip is removed from the set chosen by fromDialog first. After that, the
    // toFilter entry opens the dialog, and any other chip resends every currently selected chip.
    filter.selected = !filter.selected
    if(!filter.selected){
      if(!fromDialog){
        filterViewModel.onRemoveLifeStyle(filter)
      }else{
        filterViewModel.onRemoveBrand(filter)
      }
    }


    if (filter.toFilter) {
      showFilterModal()
    } else {
      var selectedFilter = arrayListOf<Filter>()
      filters.forEach { filter ->
        if(filter.selected){
          selectedFilter.add(filter)
        }
      }

      if(!fromDialog){
        filterViewModel.onAddLifeStyle(selectedFilter)
      }else{
        filterViewModel.onAddBrand(selectedFilter)
      }
    }
  }

  private fun showFilterModal() {
    val bundle = Bundle()
    // Uses the same "brands" key that onCreate reads, with the list serialized by Gson.
    bundle.putString("brands", Gson().toJson(brands))
    val bottomSheetDialogFrag = FilterDialogFragment.newInstance()
    bottomSheetDialogFrag.arguments = bundle
    bottomSheetDialogFrag.show(requireActivity().supportFragmentManager, "filterModal")
  }

  companion object {
    /**
     * Creates a new instance of this fragment with empty arguments.
     * The parameters are not used.
     */
    fun newInstance(param1: String, param2: String) =
      FilterCarouselFragment().apply {
        arguments = Bundle()
      }
  }
}
