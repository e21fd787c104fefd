/*
 * A dialog for choosing brand filters and a sort order. Brands arrive as a JSON array under
 * "brands", are decoded into filters, then re-encoded for a child FilterCarouselFragment shown as
 * a grid. The sort order and brand count are written to MainActivityFilterViewModel, which is
 * obtained from the activity, so the choices outlive the dialog. newInstance sets no arguments, so
 * filters stays empty unless a caller supplies a "brands" string. filterViewModel is lateinit and
 * is assigned in setupObservers, the last step in onViewCreated, before any listener can use it.
 */
package com.app.automercado.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.FragmentFilterDialogBinding
import com.app.automercado.fragments.FilterCarouselFragment
import com.app.automercado.models.Filter
import com.app.automercado.models.OrderFilter
import com.app.automercado.viewmodels.MainActivityFilterViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.google.gson.Gson

class FilterDialogFragment : DialogFragment() {
    var filters: ArrayList<Filter> = arrayListOf()

    private lateinit var binding: FragmentFilterDialogBinding
    private lateinit var sharedViewModel: MainActivitySharedViewModel
    private lateinit var filterViewModel: MainActivityFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The decoded array is spread into a new ArrayList. Without the key, filters keeps its
        // current value.
        arguments?.getString("brands")?.let { strJsonFilters ->
            filters = arrayListOf(
                *Gson().fromJson(strJsonFilters, Array<Filter>::class.java)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window already exists here, so the layout can be widened to full screen width
        // with height fitted to content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setupBrandFilters()

        setupListeners()

        setupObservers()
    }

    fun setupBrandFilters() {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

        val filterCarouselFragment = FilterCarouselFragment()

        val gson = Gson()
        // FilterCarouselFragment reads these keys. showInGrid is set as a property, not through
        // the bundle.
        val bundle = Bundle().apply {
            putBoolean("needFilter", false)
            putString("filters", gson.toJson(filters))
            putBoolean("fromDialog", true)
        }
        filterCarouselFragment.showInGrid = true
        filterCarouselFragment.arguments = bundle

        // Using replace keeps at most one carousel in the brandsFilter container, even if this
        // runs again.
        transaction.replace(R.id.brandsFilter, filterCarouselFragment)
        transaction.commit()
    }

    fun setupListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnApply?.setOnClickListener {
            // The count copies the current size of brandFacetFilter, or becomes null when that
            // value is unset.
            filterViewModel.brandFacetFilterCount.value = filterViewModel.brandFacetFilter.value?.size
            dismiss()
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val currentCheckedView = view?.findViewById(checkedId) as RadioButton?
            currentCheckedView?.let {
                // The radio button's tag holds the order option index
                val orderSelected = it.tag.toString().toInt()
                // setupObservers uses orderSelected as a child index of radioGroup, so each
                // button's tag must equal its position in the group.
                filterViewModel.orderFilter.value = OrderFilter(orderSelected)
            }
        }
    }

    fun setupObservers() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)

        filterViewModel = ViewModelProvider(requireActivity()).get(MainActivityFilterViewModel::class.java)
        // Checking the saved button fires the listener above, which writes an equal OrderFilter
        // back. This only works because filterViewModel is assigned on the line before.
        filterViewModel.orderFilter.value?.let {
            (binding.radioGroup.getChildAt(it.orderSelected) as RadioButton).isChecked = true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The transparent background lets the layout's own shape show. requestFeature has to
            // run before any content is added to the window.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.requestFeature(STYLE_NO_TITLE)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FilterDialogFragment {
            return FilterDialogFragment()
        }
    }
}
