/*
 * Shows a horizontal carousel of departments that are decoded from a JSON array passed in the
 * fragment arguments under "departments". Once the view exists, setupView parses that array with
 * Gson and hands the list to DepartmentCategoriesCarouselAdapter. It then relays each item tap
 * from the adapter to whichever DepartmentCategoryCarouselListener was last given through
 * setListener.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.adapters.DepartmentCategoriesCarouselAdapter
import com.app.automercado.databinding.FragmentDepartmentCategoryCarouselBinding
import com.app.automercado.models.Department
import com.google.gson.Gson

class DepartmentCategoryCarousel : Fragment() {

    private lateinit var binding: FragmentDepartmentCategoryCarouselBinding
    private var departmentCategoryCarouselListener: DepartmentCategoryCarouselListener? =
        null
    lateinit var adapter: DepartmentCategoriesCarouselAdapter
    var departmentCategories: List<Department> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDepartmentCategoryCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setupView() {
        val bundle = this.arguments
        val gson = Gson()
        val departments = gson.fromJson(
            bundle?.getString("departments"),
            Array<Department>::class.java
        )
        departmentCategories = departments.toList()
        // requireContext succeeds here because, when called from onViewCreated, the fragment is
        // already attached to its host.
        adapter = DepartmentCategoriesCarouselAdapter(departmentCategories, requireContext())
        binding.imgContainer.adapter = adapter
        // The listener field is read at tap time rather than captured here, so setListener may be
        // called before or after the view is built and the latest value wins; with none set, taps
        // are ignored.
        adapter.setListener(object : DepartmentCategoriesCarouselAdapter.departmentCategoryCarouselAdapterListener {
            override fun btnDepartmentCategory(department: Department) {
                departmentCategoryCarouselListener?.btnDepartmentCategory(department)
            }
        })
        adapter.notifyDataSetChanged()
        binding.imgContainer.layoutManager = object :
            LinearLayoutManager(context, HORIZONTAL, false) {
            // Each item takes about 37% of the carousel width
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = (width * 0.37).toInt()
                return true
            }
        }
    }

    fun setListener(listener: DepartmentCategoryCarouselListener?) {
        this.departmentCategoryCarouselListener = listener
    }

    interface DepartmentCategoryCarouselListener {
        fun btnDepartmentCategory(department: Department)
    }
}
