/*
 * Shows a department's categories as a vertical list of product sections, loaded page by page.
 * onCreate reads the department id, the collectible flag and the title from the arguments and
 * takes the cart and collectibles view models from the activity. Once the view exists, setupView
 * builds the adapter, hides the header for collectibles, sets the toolbar and starts observing
 * categories. Each onResume requests data, and the see-more button asks for the stored response's
 * next page. Results go into the fragment-scoped view model, whose categories LiveData rebuilds
 * the adapter, while the activity-shared view model drives the progress indicator and the toolbar.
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
import com.app.automercado.databinding.FragmentDepartmentBinding
import com.app.automercado.models.Category
import com.app.automercado.models.CategoryPaginationResponse
import com.app.automercado.models.ProductSectionContainer
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel
import com.app.automercado.viewmodels.HomeDepartmentFragmentViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.fullstory.FS
import com.squareup.picasso.Picasso

class HomeDepartmentFragment : Fragment() {
    private lateinit var homeCategoryViewModel: HomeDepartmentFragmentViewModel
    private lateinit var cartViewModel: CartActivityViewModel
    private lateinit var collectiblesViewModel: CollectiblesHomeActivityViewModel

    lateinit var binding: FragmentDepartmentBinding
    private lateinit var sharedViewModel: MainActivitySharedViewModel
    var productSectionContainerAdapter: ProductSectionContainerAdapter? = null
    var categories = ArrayList<Category>()
    var gettingData = false
    var categoryId: String? = ""
    var categoryTitle: String? = ""
    var isForCollectible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cartViewModel = ViewModelProvider(requireActivity()).get(CartActivityViewModel::class.java)
        collectiblesViewModel = ViewModelProvider(requireActivity()).get(CollectiblesHomeActivityViewModel::class.java)

        // fetchData dereferences categoryId with !!, so the "category" argument must be present
        // before the fragment resumes.
        arguments?.let {
            categoryId = it.getString("category")
            isForCollectible = it.getBoolean("isForCollectible")

            if (it.containsKey("categoryTitle")) {
                categoryTitle = it.getString("categoryTitle")
            }

        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDepartmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FS.log_d("_log", "on resumen home category product >>>>>>>>>>>>>>>")
        fetchData()

    }
    fun setupView(){
        sharedViewModel = ViewModelProvider(requireActivity())[MainActivitySharedViewModel::class.java]
        // Scoped to the fragment, so the stored pagination response and categories belong to this
        // fragment, while the other view models here are shared through the activity.
        homeCategoryViewModel = ViewModelProvider(this)[HomeDepartmentFragmentViewModel::class.java]
        productSectionContainerAdapter = ProductSectionContainerAdapter()
        binding.productSectionContainerRecyclerView.adapter = productSectionContainerAdapter

        binding.productSectionContainerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (isForCollectible){
            binding.container.visibility = View.GONE
            binding.imgContainer.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.filtersContainer.visibility = View.GONE
        }
        showSeeMoreButton(false)
        setupToolBar()


        setupObservers()
        setupListeners()


    }
    private fun setupListeners(){
        binding.seeMoreButton.setOnClickListener {
            // When the stored response or its next_page is null, fetchData is called with no page
            // and omits the "page" parameter.
            fetchData(homeCategoryViewModel.categoryPaginationResponse?.next_page)
        }
    }
    fun setupObservers(){
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // when setupView runs for a new view; a null list would throw at the !!.
        homeCategoryViewModel.categories.observe(viewLifecycleOwner) { categories ->
            setupCategories(categories!!)
        }
    }

    /**
     * Both callbacks turn the shared progress indicator off again, matching the
     * onShowProgress(true) call that precedes the request.
     */
    private fun fetchData(page: Int? = null){
        val params = HashMap<String, Any>()
        params["idCustomDepartment"] = categoryId!!

        page?.let {
            params["page"] = it
        }
        sharedViewModel.onShowProgress(true)
        homeCategoryViewModel.getHomeData(params, object : ApiResponse<CategoryPaginationResponse, String> {
            override fun onSuccess(data: CategoryPaginationResponse?) {
                val categoryPaginationResponse = homeCategoryViewModel.categoryPaginationResponse
                // The banner image is loaded only while no response has been stored yet, which is
                // the first successful load for this view model.
                if (categoryPaginationResponse == null){
                    data?.img?.let { url ->
                        Picasso.get().load(url).into(binding.banner)
                    }
                }
                // Only replace the stored page when a different page arrived
                if (data?.page != categoryPaginationResponse?.page){
                    // With page 1 stored, a response for page 2 replaces it and posts page 2's
                    // result, which triggers setupCategories. If the response repeats page 1, as a
                    // resume without a page parameter can, nothing is stored or posted.
                    homeCategoryViewModel.categoryPaginationResponse = data
                    data?.result?.let { categories ->
                        homeCategoryViewModel.categories.value = categories.toMutableList()
                    }
                }


                // For page 2 of last_page 3 the button shows; for page 3 of 3 it hides. If data is
                // null, both sides are null, so it hides.
                if (data?.page != data?.last_page)
                    showSeeMoreButton(true)
                else
                    showSeeMoreButton(false)

                sharedViewModel.onShowProgress(false)
            }

            // On error only the progress indicator is cleared; the list and the see-more button
            // keep their current state.
            override fun onError(exception: String?) {
                sharedViewModel.onShowProgress(false)

            }
        })
    }


    fun setupToolBar(){
        // Fetched from the activity again; it is the same activity-scoped instance that setupView
        // already assigned.
        sharedViewModel = ViewModelProvider(requireActivity())[MainActivitySharedViewModel::class.java]
        val map = HashMap<String, String>()
        map["withBackButton"] = "1"
        map["withCartIcon"] = "1"
        map["withSearchIcon"] = "1"
        sharedViewModel.changeToolbar(map)
    }
    private fun setupCategories(categories: List<Category>){
        // Each category becomes one container built with the activity and the shared cart view
        // model, in the order the categories arrived.
        var productSectionContainers = ArrayList<ProductSectionContainer>()
        val activity = requireActivity() as AppCompatActivity
        categories.forEach {
            productSectionContainers.add(
                ProductSectionContainer(
                    activity, (it), cartViewModel
                )
            )
        }
        productSectionContainerAdapter?.setContainers(productSectionContainers, true)


    }
    fun goToProductSearchView(category: Category){
        findNavController().navigate(R.id.action_departmentFragment_to_productSearchFragment)
    }
    private fun showSeeMoreButton(bool: Boolean){
        // GONE also drops the button from layout, so it takes no space while hidden.
        binding.seeMoreButton.visibility = if (bool) View.VISIBLE else View.GONE
    }
}
