/*
 * Shows product search results for the search stored in the shared view model, with a banner,
 * filter chips and a paged product list. onCreate reads that search's query and title and builds a
 * ProductSearchDetailViewModel only when the search exists. setupView binds the views and turns on
 * loading, and setupListeners then observes the view model's response, paginator, error and filter
 * LiveData. Filter chips and the guest service-point picker both go through fetchData, which
 * copies the shared sort and discount state into the view model before asking for a new paginator.
 * The searcher's response then feeds brand facets to the shared view model, product filters to the
 * view model and the hit count to the result view.
 */
package com.app.automercado.ui.fragments.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.paging3.liveData
import com.app.automercado.R
import com.app.automercado.core.ui.components.ProductServicePointUserGuest
import com.app.automercado.databinding.FragmentProductSearchDetailBinding
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.ui.fragments.components.adapters.ProductCardPagingDataAdapter
import com.app.automercado.ui.fragments.search.components.adapters.ProductSearchFilterAdapter
import com.app.automercado.ui.fragments.search.components.dialogs.ProductSearchFilterDialogFragment
import com.app.automercado.ui.fragments.search.components.views.ProductSearchFilterView
import com.app.automercado.ui.fragments.search.components.views.ProductSearchResultView
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso

class ProductSearchDetailFragment : BaseBindingFragment<FragmentProductSearchDetailBinding>() {

    private val TAG = "ProductSearchDetailFragment"
    private val adapter = ProductCardPagingDataAdapter()
    private val productSearchFilterAdapter = ProductSearchFilterAdapter()

    private var appTitle: String? = null
    private var searchQuery: String? = null
    private var viewModel: ProductSearchDetailViewModel? = null
    private var searchProductTextInputEditText: TextInputEditText? = null
    private var searchRelativeLayout: RelativeLayout? = null
    private var servicePointUserGuestComposeView: ComposeView? = null
    private var searchView: View? = null
    private var noResultLinearLayout: LinearLayout? = null
    private var bannerImageView: ImageView? = null

    internal var productSearchResultView: ProductSearchResultView? = null
    private var productSearchFilterView: ProductSearchFilterView? = null

    companion object {
        fun newInstance() = ProductSearchDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the shared search detail is null, viewModel stays null, so every viewModel call in
        // this class does nothing.
        val productSearchDetail = sharedViewModel.productSearchDetail
        searchQuery = productSearchDetail?.searchQuery

        // fall back to the default title when the search has none
        productSearchDetail?.title?.let {
            // The assignment lambda returns Unit, not null, so the run branch runs only when the
            // title is null, and appTitle is always non-null after this.
            appTitle = it
        } ?: run {
            appTitle = resources.getString(R.string.que_se_te_antoja_hoy)
        }

        productSearchDetail?.let {
            val factory = ProductSearchDetailViewModel.ProductSearchDetailViewModelFactory(
                requireActivity().application,
                it
            )
            // ViewModelProvider(this) scopes the view model to this fragment, and the factory
            // hands it the application and the search detail.
            viewModel = ViewModelProvider(this, factory).get(ProductSearchDetailViewModel::class.java)
        }
    }

    override fun setupView(viewBinding: FragmentProductSearchDetailBinding?) {

        sharedViewModel.defaultAppBarWithCartIcon(title = appTitle.toString())
        sharedViewModel.hideBottomNavigationBar()
        // Relevance is only the starting sort; fetchData overwrites it with the shared sortFilter.
        viewModel?.sortFilter = SortFilter.RELEVANCE

        // INITS V. LAYOUT:

        searchProductTextInputEditText = viewBinding?.searchProductTextInputEditText

        searchRelativeLayout = viewBinding?.searchRelativeLayout

        searchView = viewBinding?.searchView

        productSearchResultView = viewBinding?.productSearchResultView

        bannerImageView = viewBinding?.bannerImageView

        productSearchResultView?.init()

        servicePointUserGuestComposeView = viewBinding?.servicePointUserGuestComposeView

        viewBinding?.productSearchFilterRecyclerView?.let { recyclerView ->
            recyclerView.adapter = productSearchFilterAdapter
            // With no item animator, the full-list redraw on each chip click shows no change
            // animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // With a query, the text box shows it; without one, the whole search row is hidden.
        searchQuery?.let {
            searchProductTextInputEditText?.setText(it)
        } ?: showView(searchRelativeLayout, false)

        // guest users pick a service point before searching
        val user = sharedViewModel.user.value
        // The user is read once from the current LiveData value, so later changes to the user do
        // not swap the picker in or out.
        if (user != null && user.isGuest) {
            servicePointUserGuestComposeView?.let { composeView ->
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                composeView.setContent {
                    // Picking a store updates the shared stores and refetches for that store; a
                    // null store gives a null storeId.
                    ProductServicePointUserGuest(
                        stores = sharedViewModel.stores.observeAsState().value,
                        onSelected = {
                            sharedViewModel.updateStores(it)
                            fetchData(storeId = it?.storeid)
                        }
                    )
                }
            }
        } else {
            showView(servicePointUserGuestComposeView, false)
        }

        // Loading stays visible until the response, paginator or error observer fires.
        showLoading(true)
    }

    override fun setupListeners() {

        searchView?.let {
            it.setOnClickListener {
                navigateToPopBackStack()
            }
        }

        viewModel?.onResponse?.observe(this@ProductSearchDetailFragment, {

            showLoading(false)

            // The banner is loaded only when the view model has a URL; otherwise the image view is
            // left unchanged.
            viewModel?.bannerUrl?.let {
                Picasso.get().load(it).into(bannerImageView)
            }

            setupTotalItems()
        })

        // fill recyclerview paginator product list

        viewModel?.paginator?.observe(this@ProductSearchDetailFragment) { it ->

            it?.liveData?.observe(viewLifecycleOwner) { pagingData ->

                productSearchResultView?.submitData(lifecycle, pagingData)
            }

            // Loading is hidden as soon as a paginator arrives, before any page data has been
            // submitted.
            showLoading(false)
        }

        viewModel?.onErrorResponse?.observe(this@ProductSearchDetailFragment, {
            showLoading(false)
            // The error payload is passed on to showMessage after loading is hidden.
            showMessage(errorResponse = it)
        })

        viewModel?.productSearchFilters?.observe(this@ProductSearchDetailFragment, {
            productSearchFilterAdapter.items = it
        })

        productSearchFilterAdapter.listener = object: ProductSearchFilterAdapter.ProductSearchFilterAdapterListener {

            override fun onClick(item: ProductSearchFilter) {

                // Redraws every chip so the selected chip shows as marked.
                productSearchFilterAdapter.notifyDataSetChanged() // colocar marcado el boton selected

                //LOGIC PRODUCT LIST:

                if (item.isMain.not()) {
                    // A non-main chip refetches at once; a main chip opens the filter dialog, and
                    // only the dialog's onClick refetches.
                    fetchData() // step --> setup recyclerview
                } else {
                    val dialog = ProductSearchFilterDialogFragment.newInstance()
                    dialog.listener = object: ProductSearchFilterDialogFragment.ProductSearchFilterDialogFragmentListener {
                        override fun onClick() {
                            fetchData() // step     --> setup recyclerview
                        }
                    }
                    dialog.show(childFragmentManager, TAG)
                }
            }
        }
    }

    /**
     * Filter clicks pass no store, so storeId is null unless the guest picker supplies one.
     */
    internal fun fetchData(storeId: String? = null) {

        // 1. setup last state > [sort filter, discount status]:

        viewModel?.sortFilter = sharedViewModel.sortFilter
        // The sort copied here can be null once onDestroy has reset the shared state.
        viewModel?.isDiscountFilterActived = sharedViewModel.discountFilter.selected

        // 2. fetch product paginator

        viewModel?.getProductPaginator(storeId)

        // 3.setup total items

        setupTotalItems()
    }

    /**
     * Resets the shared sort to null and unselects the discount filter, so the next search starts
     * from no sort and no discount; copy keeps the discount filter's other fields.
     */
    override fun onDestroy() {
        /**
         * 1. release states:
         */
        sharedViewModel.sortFilter = null
        sharedViewModel.discountFilter = sharedViewModel.discountFilter.copy(selected = false)
        super.onDestroy()
    }

    private fun setupTotalItems() {

        // On each searcher response, nbHits becomes the total and facets the filter source, and
        // both are null when the response is null.
        viewModel?.productSearcher?.response?.subscribe { searchResponse ->

            val totalResult = searchResponse?.nbHits
            val filters = searchResponse?.facets

            // search filters:
            viewModel?.brandSearchFilters = sharedViewModel.brandSearchFilters
            // The view model now holds the same LiveData as the shared view model, so the brand
            // facets set on it here reach both.
            sharedViewModel.brandSearchFilters.value = ProductSearchFilter.fromAlgoliaBrandFacets(filters)

            // product filters:
            viewModel?.setProductFilters(filters ?: emptyMap())

            //setup total result
            productSearchResultView?.setTotalResult(totalResult = totalResult)
        }
    }

    /**
     * Inflates the layout for the binding this fragment uses.
     */
    override fun getLayoutResourceId(): Int = R.layout.fragment_product_search_detail
}
