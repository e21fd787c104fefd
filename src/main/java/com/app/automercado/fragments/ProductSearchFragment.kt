/*
 * Shows a two-column grid of product search results that loads one page at a time, and optionally
 * a sponsor search bar with autocomplete suggestions. onViewCreated runs setupView,
 * setupListeners, setupObservers and setupAppBar in that order. Each search builds a request map
 * from the activity-scoped filter view model and passes it to ProductSearchFragmentViewModel. The
 * response observer then fills the shared products list, banner, result count, "see more" button
 * and child fragments. Page 0 replaces the list and later pages append to it, so the page counter
 * in the filter view model decides which happens.
 */
package com.app.automercado.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.automercado.R
import com.app.automercado.activities.SpecialOrderActivity
import com.app.automercado.adapters.BaseProductCardAdapter
import com.app.automercado.adapters.ProductAutocompleteAdapter
import com.app.automercado.adapters.ProductCardAdapter
import com.app.automercado.adapters.decorators.SpacesItemDecoration
import com.app.automercado.databinding.FragmentProductSearchBinding
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.dto.ProductsSearchResponse
import com.app.automercado.fragments.onboarding.AddShoppingListOnboardingFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.Category
import com.app.automercado.models.Filter
import com.app.automercado.models.Product
import com.app.automercado.models.Store
import com.app.automercado.models.Suggestion
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.Helper
import com.app.automercado.utils.CLOSE_BUTTON_PRESSED
import com.app.automercado.utils.LAUNCH_ADD_SHOPPING_LIST_ONBOARDING
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.SHOW_SPONSOR_SEARCH_BAR
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.MainActivityFilterViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.app.automercado.viewmodels.ProductAutoCompleteFragmentViewModel
import com.app.automercado.viewmodels.ProductSearchFragmentViewModel
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap

class ProductSearchFragment : Fragment() {
    private var forSponsors = false
    var showSponsorSearchBar = false
    private var showSearch = false
    private val TAG = "ProductSearchFragment"
    var adapter: BaseProductCardAdapter<ProductCardAdapter.ProductCardViewHolder>? = null

    private lateinit var cartViewModel: CartActivityViewModel
    private lateinit var sharedViewModel: MainActivitySharedViewModel
    private lateinit var filterViewModel: MainActivityFilterViewModel
    private var productViewModel: ProductSearchFragmentViewModel? = null
    private lateinit var binding: FragmentProductSearchBinding
    private var layoutManager: StaggeredGridLayoutManager? = null
    var products: ArrayList<AProduct> = ArrayList()
    var suggestProducts = ArrayList<Suggestion>()
    private var productsResponse = ProductsSearchResponse()
    lateinit var category : Category
    private lateinit var productAutoCompleteFragmentViewModel: ProductAutoCompleteFragmentViewModel
    var productAutocompleteAdapter: ProductAutocompleteAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read once here. forSponsors is checked after showSearch and overrides
        // it: with showSearch=true and forSponsors=true, showSearch ends up false.
        arguments?.also { bundle ->
            if (bundle.containsKey("showSearch")) {
                showSearch = bundle.getBoolean("showSearch")
            }

            if (bundle.containsKey("forSponsors")) {
                forSponsors = bundle.getBoolean("forSponsors")
                showSearch = !forSponsors
            }

            // This key can only turn the flag on. setupView shows the sponsor search bar only when
            // both this flag and forSponsors are true.
            if (bundle.getBoolean(SHOW_SPONSOR_SEARCH_BAR, false)) {
                showSponsorSearchBar = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every setup method called from onViewCreated depends on this
        // assignment having happened first.
        binding = FragmentProductSearchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FS.log_d("_log", "on created>>>>>>>>>>>>>>>>>>>>>")
        // The order matters. setupView creates adapter, cartViewModel and the autocomplete view
        // model. setupListeners needs adapter and cartViewModel, setupObservers observes the
        // autocomplete view model, and setupAppBar uses sharedViewModel, which setupObservers
        // assigns.
        setupView()
        setupListeners()
        setupObservers()
        setupAppBar()
    }

    /**
     * Sets up the observers for the view model
     */
    fun setupObservers() {
        // These providers are scoped to the activity, so the same instances and their values are
        // shared with other fragments of the activity and outlast this fragment's view.
        sharedViewModel =
            ViewModelProvider(requireActivity())[MainActivitySharedViewModel::class.java]

        filterViewModel =
            ViewModelProvider(requireActivity())[MainActivityFilterViewModel::class.java]

        productViewModel =
            ViewModelProvider(requireActivity())[ProductSearchFragmentViewModel::class.java]

        // Each time the view is created, the filter view model is asked to clear its filters and
        // the sponsor flag is set from the argument, before any search below reads them.
        filterViewModel.clearFilters()
        filterViewModel.sponsorFilter.value = forSponsors

        // Each response is kept in productsResponse, because setupFilters and the banner click
        // handler read it later.
        productViewModel?.productsResponse?.observe(viewLifecycleOwner) {
            this.productsResponse = it
            onResponse?.onSuccess()

            it.banner?.let { banner ->
                banner.xs?.also { bannerURL ->
                    Picasso.get().load(bannerURL).into(binding.bannerImageView)
                    binding.bannerImageView.visibility = View.VISIBLE
                }
            }
            // Get current count
            val currentCount = adapter?.itemCount
            // Add products
            if (filterViewModel.currentFilterPage.value == 0){
                products.clear()
            }
            // products is the list handed to the adapter in setupView. The notify calls below are
            // what tell the adapter the list changed.
            products.addAll(it.products?.content!!)
            if ( filterViewModel.currentFilterPage.value!! > 0 ) {
                adapter?.notifyItemRangeInserted(currentCount!!, it.products!!.content!!.size)
            } else {
                adapter?.notifyDataSetChanged()
                // if is first time show add to list onboarding
                if (SessionManager.get(requireContext(), LAUNCH_ADD_SHOPPING_LIST_ONBOARDING) == null
                ) {
                    AddShoppingListOnboardingFragment.newInstance().show(childFragmentManager, TAG)
                }
            }
            // With exactly one result, the count label is hidden and the store-name fragment is
            // not replaced. Otherwise both are shown.
            if (it.products!!.content!!.size == 1){
                binding.result.visibility = View.GONE
            }else{
                binding.result.visibility = View.VISIBLE
                setupAutoNameFragment(it.storeInfo)
            }

            // currentPage is compared as zero-based. With currentPage 0 and totalPages 3, 1 < 3
            // shows the button. With currentPage 2, 3 < 3 hides it. An empty page always hides it.
            if ((it.products!!.currentPage!! + 1) < it.products!!.totalPages!! && it.products!!.content!!.size > 0) {
                binding.btnSeeMore.visibility = View.VISIBLE
            }else{
                binding.btnSeeMore.visibility = View.GONE
            }

            if (it.products!!.content!!.size == 0){
                binding.noResults.visibility = View.VISIBLE
            }else{
                binding.noResults.visibility = View.GONE
            }

            binding.result.text = it.products?.count.toString() + " " + resources.getString(R.string.resultados)
            // The filter carousel is rebuilt on every response, including appended pages, from the
            // facets in the latest response.
            setupFilters()
            it.permissionText?.also{ permissionText ->
                setupPermissionText(permissionText)
            }
            // This closes the progress indicator that searchProducts opened.
            sharedViewModel.onShowProgress(show = false)
        }

        // On error only the progress indicator is hidden. The list and the other views keep what
        // the last successful response left.
        productViewModel?.productResponseError?.observe(viewLifecycleOwner) {
            sharedViewModel.onShowProgress(show = false)
        }

        val lifeStyleFacetFilterCount =
            filterViewModel.lifeStyleFacetFilterCount
        // Observed with the view lifecycle as owner, so it is removed with the fragment view. LiveData
        // delivers an already set value on registration, which can start a search here as well as
        // the one at the end of this method.
        lifeStyleFacetFilterCount.observe(viewLifecycleOwner) {
            // The page is reset before searching, so a changed filter returns to page 0 and the
            // response observer clears the list instead of appending.
            filterViewModel.resetPage()
            searchProducts()
        }

        val brandFacetFilterCount =
            filterViewModel.brandFacetFilterCount
        brandFacetFilterCount.observe(viewLifecycleOwner) {
            filterViewModel.resetPage()
            searchProducts()
        }

        // A query already stored in the shared suggestion is put back into the search box when the
        // view is rebuilt.
        filterViewModel.suggestion.value?.also {
            binding.searchProductLayout.editText?.setText(it.query)
        }

        // INVISIBLE keeps the search container's space in the layout. The negative top margin
        // (30dp, the 90 pixels of a 3x screen) pulls the filters up over that gap.
        if(showSearch == false){
            binding.searchContainer.visibility = View.INVISIBLE
            val params = binding.filtersContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0,
                -Helper.getDip(requireContext(), 30f),
                0,
                0
            )
            binding.filtersContainer.layoutParams = params
        }else{
            binding.searchContainer.visibility = View.VISIBLE
        }

        // The adapter receives the text currently in the field as its term before being notified.
        // If the field was emptied while the request was running, the list is hidden even when
        // suggestions arrived.
        productAutoCompleteFragmentViewModel.productResponse.observe(viewLifecycleOwner) {
            suggestProducts.clear()
            this.productAutocompleteAdapter?.setTerm(binding.searchSponsorProductTextInputEditText.text.toString())
            suggestProducts.addAll(it)
            this.productAutocompleteAdapter?.notifyDataSetChanged()
            showAutocomplete(it.size > 0)
            if (suggestProducts.size == 0 || binding.searchSponsorProductTextInputEditText.text?.length == 0) {
                showAutocomplete(false)
            }
        }
        //  load all the products
        searchProducts()
    }

    /**
     * Maps the specialty data to a HashMap
     * @return HashMap<String, Any> - The mapped specialty data
     */
    private fun mapSpecialtyData(): HashMap<String, Any> {
        // Specialty UUIDs go under "specialty" and the sponsor flag under "sponsor". getFilters
        // places both under "customFilters". An absent value leaves its key out entirely.
        val specialtyFacetFilterSelected: ArrayList<String?> = ArrayList()
        val specialtyFacetFilter: HashMap<String, Any> = HashMap()
        if (filterViewModel.specialtyFacetFilter.value != null) {
            for (item in filterViewModel.specialtyFacetFilter.value!!) {
                specialtyFacetFilterSelected.add(item.uuid)
            }
            specialtyFacetFilter["specialty"] = specialtyFacetFilterSelected
        }
        if (filterViewModel.sponsorFilter.value != null) {
            specialtyFacetFilter["sponsor"] = filterViewModel.sponsorFilter.value!!
        }
        return specialtyFacetFilter
    }

    /**
     * Maps the brand data to a list of UUIDs
     * @param brandFacetFilter ArrayList<Filter> - The list of brand filters
     * @return ArrayList<String> - The mapped brand data
     */
    private fun mapBrandData(brandFacetFilter: ArrayList<Filter> = ArrayList()): ArrayList<String> {
        // The UUIDs keep the order of the filter list, and duplicates are kept as well.
        val brandFacetFilterSelected = ArrayList<String>()
        for (item in brandFacetFilter) {
            brandFacetFilterSelected.add(item.uuid)
        }
        return brandFacetFilterSelected
    }

    /**
     * Maps the lifestyle data to a list of UUIDs
     * @param lifeStyleFacetFilter ArrayList<Filter> - The list of lifestyle filters
     * @return ArrayList<String> - The mapped lifestyle data
     */
    private fun mapLifeStyleData(lifeStyleFacetFilter: ArrayList<Filter> = ArrayList()): ArrayList<String> {
        val lifeStyleFacetFilterSelected = ArrayList<String>()
        for (item in lifeStyleFacetFilter) {
            lifeStyleFacetFilterSelected.add(item.uuid)
        }
        return lifeStyleFacetFilterSelected
    }

    /**
     * Searches for products
     * @param facetFilter HashMap<String, Any> - The facet filters to apply
     */
    private fun searchProducts(facetFilter: HashMap<String, Any> = HashMap()) {
        // Every call in this fragment uses the default empty map, so the facet filters come only
        // from the filter view model.
        val filters = getFilters(facetFilter)
        sharedViewModel.onShowProgress(show = true)
        productViewModel?.searchProducts(filters)
    }

    /**
     * Gets the filters to apply to the search
     * @param facetFilter HashMap<String, Any> - The facet filters to apply
     * @return HashMap<String, Any> - The mapped filters
     */
    private fun getFilters(facetFilter: HashMap<String, Any> = HashMap()): HashMap<String, Any> {
        // Two maps are built: top-level filters and the nested facetFilter. For example, category
        // c1, brands b1 and b2, page 0 and query "milk" give {customFilters={...}, page=0,
        // facetFilters={category=[c1], brand=[b1, b2]}, search=milk}. Category is stored as an
        // array, while brand and lifeStyle are ArrayLists.
        val filters = HashMap<String, Any>()
        //add category uuid filter
        filterViewModel.categoryIdFilter.value?.also { uuid ->
            facetFilter["category"] = arrayOf(uuid)
        }
        // add brand filters
        if (filterViewModel.brandFacetFilter.value != null) {
            facetFilter["brand"] = mapBrandData(filterViewModel.brandFacetFilter.value!!)
        }
        // add lifeStyleFacetFilter
        if (filterViewModel.lifeStyleFacetFilter.value != null) {
            facetFilter["lifeStyle"] = mapLifeStyleData(filterViewModel.lifeStyleFacetFilter.value!!)
        }

        //add order filter
        if (filterViewModel.orderFilter.value != null) {
            // The order value is the entry of ordersTypes at the index held in orderSelected.
            filters["order"] = filterViewModel.orderFilter.value!!
                .ordersTypes[filterViewModel.orderFilter.value!!.orderSelected]
        }

        // add custom filter
        filters["customFilters"] = mapSpecialtyData()
        // currentFilterPage must hold a value here, because the non-null assertion throws
        // otherwise.
        filters["page"] = filterViewModel.currentFilterPage.value!!
        filters["facetFilters"] = facetFilter

        filterViewModel.suggestion.value?.also {
            // When a suggestion is set, its query must be non-null or the assertion throws.
            filters["search"] = it.query!!
        }
        return filters
    }

    /**
     * Sets up the view
     */
    fun setupView() {
        productAutoCompleteFragmentViewModel =
            ViewModelProvider(requireActivity())[ProductAutoCompleteFragmentViewModel::class.java]
        // The search container starts out GONE here. setupObservers later sets it to VISIBLE or
        // INVISIBLE according to showSearch.
        binding.searchContainer.visibility = View.GONE
        binding.searchSponsorProductLinearLayout.visibility = View.GONE
        binding.sposorBannerTextView.visibility = View.GONE
        // The autocomplete adapter is created only in sponsor mode with the bar enabled. Otherwise
        // productAutocompleteAdapter stays null and the ?. calls in the suggestion observer do
        // nothing.
        if (showSponsorSearchBar && forSponsors) {
            initSearch()
            binding.searchSponsorProductLinearLayout.visibility = View.VISIBLE
            binding.sposorBannerTextView.visibility = View.VISIBLE
        }

        cartViewModel = activity?.let { ViewModelProvider(it)[CartActivityViewModel::class.java] }!!
        adapter = ProductCardAdapter(requireContext()).apply {
            setProducts(products)
        }
        binding.productList.setAdapter(adapter)
        // The grid uses two columns and scrolls vertically.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.productList.setLayoutManager(layoutManager)

        binding.productList.addItemDecoration(SpacesItemDecoration(60))
        binding.bannerImageView.visibility = View.GONE
    }

    /**
     * The removal and the new add are committed as separate transactions in this order, so only
     * one carousel tagged "filterCarousel" remains.
     */
    private fun setupFilters() {
        clearFilterView()

        val bundle = Bundle()
        val gson = Gson()
        // The facets are passed as JSON strings, which the carousel has to parse back.
        bundle.putString("filters", gson.toJson(productsResponse.lifeStyleFacets))
        bundle.putString("brands", gson.toJson(productsResponse.brandFacets))

        val ft = childFragmentManager.beginTransaction()
        val fragment = FilterCarouselFragment()
        fragment.arguments = bundle
        ft.add(R.id.filtersContainer, fragment, "filterCarousel")
        ft.commit()
    }

    private fun setupPermissionText(permissionText: String) {
        val ft = childFragmentManager.beginTransaction()
        binding.codeContainer.visibility = View.VISIBLE
        // replace, rather than add, keeps repeated responses from stacking several permission
        // fragments in the container.
        ft.replace(R.id.codeContainer, PermissionCodeFragment.newInstance(permissionText))
        ft.commit()
    }
    /**
     * Clears the filter view
     */
    private fun clearFilterView() {
        // The tag must match the one used in setupFilters, or the old carousel would not be found
        // and removed.
        val ft = childFragmentManager.beginTransaction()
        val filterCarouselFragment =
            childFragmentManager.findFragmentByTag("filterCarousel") as? FilterCarouselFragment
        if (filterCarouselFragment != null) {
            ft.remove(filterCarouselFragment)
        }
        ft.commit()
    }

    /**
     * Sets up the listeners
     */
    fun setupListeners() {
        // This relies on setupView having already created the adapter and cartViewModel.
        adapter?.setListener(
            BaseProductCardListenerHelper.getProductCardListener(
                requireActivity() as AppCompatActivity,
                cartViewModel
            )
        )
        // Every non-empty edit sends a "search" request for suggestions, and an empty field hides
        // the suggestion list. Text set in code also passes through here.
        binding.searchSponsorProductTextInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (editable!!.length > 0) {
                        val filters = HashMap<String, Any>()
                        filters["search"] = editable.toString()
                        productAutoCompleteFragmentViewModel.searchByAttribute(filters)
                    } else {
                        showAutocomplete(false)
                    }
                }
            })
        // The keyboard search action runs a full search with the typed text and returns true to
        // consume the event. Other actions return false.
        binding.searchSponsorProductTextInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goToSearchProduct(Suggestion().apply { query = binding.searchSponsorProductTextInputEditText.text.toString() })
                return@setOnEditorActionListener true
            }
            false
        }

        // Incrementing the page makes the next response take the append path, because the observer
        // sees a page above 0.
        binding.btnSeeMore.setOnClickListener {
            filterViewModel.currentFilterPage.value = filterViewModel.currentFilterPage.value?.plus(1)
            searchProducts()
        }

        // This handler and the close button differ only in the CLOSE_BUTTON_PRESSED value they
        // store on the previous back stack entry before going back: false here, true for the close
        // button.
        binding.searchView.setOnClickListener {
            NavHostFragment.findNavController(this)
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set(CLOSE_BUTTON_PRESSED, false)
            activity?.onBackPressed()
        }

        binding.closeButtonImageView.setOnClickListener{
            NavHostFragment.findNavController(this)
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set(CLOSE_BUTTON_PRESSED, true)
            activity?.onBackPressed()
        }

        // Only a bannerUrl equal to the special-orders string resource opens SpecialOrderActivity.
        // Any other value, or null, does nothing.
        binding.bannerImageView.setOnClickListener {
            productsResponse.bannerUrl?.let { linkDeUrl ->
                if (linkDeUrl == getString(R.string.link_pedidos_especiales)) {
                    startActivity(
                        Intent(requireContext(), SpecialOrderActivity::class.java)
                    )
                }
            }
        }
    }

    /**
     * The adapter is given the same suggestProducts list that the observer clears and refills.
     */
    private fun initSearch() {
        productAutocompleteAdapter = ProductAutocompleteAdapter(
            suggestProducts,
            requireActivity(),
            binding.searchSponsorProductTextInputEditText.text.toString()
        )
        productAutocompleteAdapter!!.setListener(
            object : ProductAutocompleteAdapter.ProductAutoCompleteAdapterListener {
                override fun onProductSelected(product: Suggestion) {
                    binding.cardList.visibility = View.GONE
                    goToSearchProduct(product)

                }
            })
        // Removing the item animator means suggestion rows change without animation when
        // notifyDataSetChanged runs.
        binding.sugestProductRecyclerView.itemAnimator = null
        binding.sugestProductRecyclerView.adapter = productAutocompleteAdapter
        binding.sugestProductRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun hideKeyBoard() {
        binding.searchSponsorProductTextInputEditText.clearFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchSponsorProductTextInputEditText.windowToken, 0)
    }

    // navigate to search products by filter
    fun goToSearchProduct(suggestion: Suggestion) {
        hideKeyBoard()
        filterViewModel.suggestion.value = suggestion
        binding.searchSponsorProductTextInputEditText.setText(suggestion.query)
        searchProducts()
    }

    // show autocomplete
    fun showAutocomplete(show: Boolean) {
        if (show) {
            binding.cardList.visibility = View.VISIBLE
        } else {
            binding.cardList.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmation dialog appears only when the create-list activity returns RESULT_OK for
        // this request code.
        if (requestCode == LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.guardado_en_lista))
                    .show(childFragmentManager, TAG)
            }
        }
    }

    /**
     * If set, onResponse is called on each successful response before the views are updated.
     */
    var onResponse: ApiResponse<Any, Any?>? = null

    /**
     * Shows the comment product modal
     * @param product AProduct - The product to show the comment modal for
     */
    private fun showCommentProductModal(product: AProduct?) {
        // product must be non-null, because the assertion throws before the dialog is built.
        val cdf = CartCommentDialogFragment.newInstance(product!!.toCartProduct())
        cdf.show(childFragmentManager, "CartCommentDialog")
        cdf.setListener(object : CartCommentDialogFragment.CartCommentDialogListener {
            // The edited comment is sent for the original product. The success callback does
            // nothing, and an error shows a snackbar only while the view exists.
            override fun onConfirm(commentedProduct: Product) {
                //  add a comment to a product
                cartViewModel.commentProduct(
                    product,
                    commentedProduct.orderDetail?.comment, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {}
                        override fun onError(exception: Any?) {
                            view?.let { Snackbar.make(it, R.string.ups_ocurrio_un_error, Snackbar.LENGTH_SHORT).show() }
                        }
                    })
            }
        })
    }

    private fun setupAppBar() {
        // The toolbar is changed only in sponsor mode. The "1" values act as on flags, and the
        // title comes from a string resource.
        if (forSponsors) {
            val config = HashMap<String, String>()
            config["withBackButton"] = "1"
            config["withCartIcon"] = "1"
            config["withSearchIcon"] = "1"
            config["withTitle"] = getString(R.string.Patrocinadores)
            sharedViewModel.changeToolbar(config)
        }
    }

    /**
     * storeInfo is passed as JSON, or null when absent. replace keeps a single name label in the
     * container.
     */
    private fun setupAutoNameFragment(storeInfo: Store? = null) {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.automercadoNameLinearLayout,
            AutoMercadoNameLabelFragment.newInstance(storeInfo?.toJson())
        )
        ft.commit()
    }
    companion object {
        /**
         * Returns an instance of [ProductCategoryFragment].
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): ProductCategoryFragment {
            return ProductCategoryFragment().apply {
                this.arguments = Bundle()
            }
        }
    }
}
