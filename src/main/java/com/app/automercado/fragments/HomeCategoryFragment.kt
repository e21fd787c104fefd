/*
 * Shows one department's home screen as a vertical list of product sections, one per category,
 * built from categories kept in a view model scoped to the activity. onCreate decodes the
 * department, and setupView wires the view models, adapter and observer, then loads page 1 only
 * when the cached data belongs to another department. Each successful page is appended to the
 * cached category list and posted again, so the observer rebuilds every section from the full
 * list. The "see more" button asks for the next page while the current page is below the last one,
 * and tapping a category sets a filter and navigates to product search.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.ProductSectionContainerAdapter
import com.app.automercado.databinding.FragmentHomeCategoryBinding
import com.app.automercado.models.Category
import com.app.automercado.models.Department
import com.app.automercado.models.DepartmentContent
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.OnSeeAllProductSectionContainerListener
import com.app.automercado.models.ProductSectionContainer
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.HomeCategoryFragmentViewModel
import com.app.automercado.viewmodels.MainActivityFilterViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.fullstory.FS
import com.google.gson.Gson

class HomeCategoryFragment : Fragment() {

    private lateinit var binding: FragmentHomeCategoryBinding

    /**
     * Decoded in onCreate from the JSON string under the "department" argument; setupView,
     * fetchData and setupToolBar all read it.
     */
    private lateinit var department: Department

    private lateinit var sharedViewModel: MainActivitySharedViewModel
    private lateinit var filterViewModel: MainActivityFilterViewModel
    /**
     * Obtained from the activity's ViewModelProvider, so its categories, department and page data
     * outlive this fragment's view and are what lets a recreated view skip reloading.
     */
    private var homeCategoryViewModel: HomeCategoryFragmentViewModel? = null
    private lateinit var cartViewModel: CartActivityViewModel

    private lateinit var categories: ArrayList<Category>

    var productSectionContainerAdapter: ProductSectionContainerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            department = Gson().fromJson(it.getString("department"), Department::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        listeners()
    }

    fun setupView() {
        // All four view models come from requireActivity(), so every fragment of the same activity
        // shares the same instances.
        cartViewModel = ViewModelProvider(requireActivity()).get(CartActivityViewModel::class.java)
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)
        filterViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityFilterViewModel::class.java)
        homeCategoryViewModel =
            ViewModelProvider(requireActivity()).get(HomeCategoryFragmentViewModel::class.java)

        productSectionContainerAdapter = ProductSectionContainerAdapter()
        binding.productSectionContainerRecyclerView.adapter = productSectionContainerAdapter
        binding.productSectionContainerRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        setupToolBar()

        // Bound to viewLifecycleOwner, so the observer goes away with the view; a value already
        // cached is delivered again to a new view, which refills the list without a request.
        homeCategoryViewModel?.categories?.observe(viewLifecycleOwner) { categories ->
            var productSectionContainers = getProductSectionContainers(categories).toMutableList()
            productSectionContainerAdapter?.setContainers(
                productSectionContainers
            )
        }

        // Hidden until setupShowMoreButton finds a stored page below the last page.
        binding.seeMoreButton.visibility = View.GONE

        val departmentId = department.idDepartment
        val listDepartmentId = homeCategoryViewModel?.department?.idDepartment

        // Reload only when the shared view model holds another department
        if (departmentId != listDepartmentId) {
            // Clearing in place does not notify observers; the fetch then appends the new page and
            // posts the list. For example, cached department 5 and opened department 7 differ, so
            // the list is emptied and page 1 is requested.
            homeCategoryViewModel?.categories?.value?.clear()
            fetchData()
        }

        setupAutoNameFragment()
        setupShowMoreButton()
    }

    fun listeners() {
        binding.seeMoreButton.setOnClickListener {
            // The null check sits inside let because let is called without a safe call; a non-null
            // next_page is fetched and its categories are appended to the current list.
            homeCategoryViewModel?.departmentContent?.next_page.let {
                if (it != null) {
                    fetchData(page = it)
                }
            }
        }
    }

    private fun fetchData(page: Int = 1) {
        // Both onSuccess and onError turn the progress indicator off again.
        sharedViewModel.onShowProgress(true)
        // Recorded before the response arrives, so a recreated view with the same department skips
        // the reload check; a failed load clears it again.
        homeCategoryViewModel?.department = this.department

        val params = hashMapOf<String, Any>()
        params["idDepartment"] = department.idDepartment
        params["page"] = page

        homeCategoryViewModel?.getHomeData(
            params,
            object : ApiResponse<DepartmentContent, ErrorResponse> {
                override fun onSuccess(data: DepartmentContent?) {
                    setupBanner(data)

                    val groupCategory = data?.result
                    groupCategory?.let {
                        // Page data is stored only when result is non-null, so a response with no
                        // result leaves the previous page numbers in place.
                        homeCategoryViewModel?.departmentContent = data
                        homeCategoryViewModel?.categories?.value?.addAll(groupCategory)
                        // addAll alone does not trigger observers; assigning the same list back
                        // makes LiveData dispatch it to the observer in setupView.
                        homeCategoryViewModel?.categories?.value =
                            homeCategoryViewModel?.categories?.value
                    }

                    // Recomputed after each load so the button reflects the page just received.
                    setupShowMoreButton()
                    sharedViewModel.onShowProgress(false)
                }

                override fun onError(exception: ErrorResponse?) {
                    homeCategoryViewModel?.department = null
                    sharedViewModel.onShowProgress(false)
                }
            })
    }

    private fun setupShowMoreButton() {
        homeCategoryViewModel?.departmentContent?.let { departmentContent ->
            val currentPage = departmentContent.page!!
            val lastPage = departmentContent.last_page!!

            // For example, page 2 with last_page 3 shows the button, while page 3 of 3 hides it.
            if (currentPage < lastPage) {
                binding.seeMoreButton.visibility = View.VISIBLE
            } else {
                binding.seeMoreButton.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing unless the content, its img and its applyForSpecial are all non-null, so the
     * banner keeps its earlier state in those cases.
     */
    private fun setupBanner(departmentContent: DepartmentContent?) {
        if (departmentContent != null) {
            val imgBanner = departmentContent.img
            if (imgBanner != null) {
                val applyForSpecialOrder = departmentContent.applyForSpecial
                if (applyForSpecialOrder != null) {
                    setupSpecialOrderBanner(imgBanner, applyForSpecialOrder)
                }
            }
        }
    }

    /**
     * Builds one container per category, each given its own listener that forwards "see all" taps
     * to goToProductSearchView; the cast expects the host activity to be an AppCompatActivity.
     */
    private fun getProductSectionContainers(categories: List<Category>): List<ProductSectionContainer> {
        val activity = requireActivity() as AppCompatActivity
        val listCategory = mutableListOf<ProductSectionContainer>()
        for (category in categories) {
            val listener = object : OnSeeAllProductSectionContainerListener {
                override fun onSeeAll(category: Category) {
                    goToProductSearchView(category)
                }
            }
            val productSectionContainer = ProductSectionContainer(activity, category, cartViewModel)
            productSectionContainer.onSeeAll = listener
            listCategory.add(productSectionContainer)
        }
        return listCategory
    }

    private fun setupSpecialOrderBanner(imageBanner: String, applyForSpecialOrder: Boolean?) {
        // The frame starts hidden and is shown only when the special-order flag is true and the
        // fragment is still added, which the child transaction needs.
        binding.bannerFrameLayout.visibility = View.GONE

        if (applyForSpecialOrder == true && isAdded) {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.replace(
                R.id.bannerFrameLayout, SpecialOrderBannerFragment.newInstance(
                    imageBanner
                )
            )
            fragmentTransaction.commit()

            binding.bannerFrameLayout.visibility = View.VISIBLE

        }
    }

    private fun setupToolBar() {
        // Flags are passed as the string "1"; the title is the department name.
        val params = hashMapOf<String, String>()
        params["withTitle"] = department.name
        params["withBackButton"] = "1"
        params["withCartIcon"] = "1"
        params["withSearchIcon"] = "1"
        sharedViewModel.changeToolbar(params)
    }

    fun goToProductSearchView(category: Category?) {
        // The category uuid is written to the activity-scoped filter view model before navigating,
        // so it is in place when the search destination opens.
        filterViewModel.categoryIdFilter.value = category?.uuid
        FS.log_d("_log", "go to category ${category?.uuid}")
        findNavController().navigate(R.id.action_homeCategoryFragment_to_productSearchFragment)
    }

    /**
     * Replaces the label fragment every time the view is created.
     */
    private fun setupAutoNameFragment() {
        childFragmentManager.beginTransaction().replace(
            R.id.automercadoNameLinearLayout,
            AutoMercadoNameLabelFragment.newInstance()
        ).commit()
    }
}
