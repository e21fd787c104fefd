/*
 * Shows a promotions screen with three parts: a two-column paged product grid fed by a search
 * paginator, a header of circle options, and a horizontal row of search filters. setupView binds
 * the views and adapters, and setupListeners connects the view model's LiveData to them. Each
 * paginator emission swaps the paging stream that feeds the grid. Each specialty emission
 * re-subscribes to the searcher's responses, so their facets refresh the brand filters and the
 * product filters. Filter taps copy the shared sort and discount state into this view model and
 * request a new paginator, and onDestroy clears that shared state.
 */
package com.app.automercado.ui.fragments.product

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.android.paging3.liveData
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.model.response.ResponseSearch
import com.app.automercado.R
import com.app.automercado.databinding.FragmentProductAutoPromoSearchDetailBinding
import com.app.automercado.models.IProductCircleOption
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.components.customviews.ScrollUpButtonView
import com.app.automercado.ui.fragments.components.adapters.ProductCardPagingDataAdapter
import com.app.automercado.ui.fragments.product.components.views.ProductCircleOptionHeaderSectionView
import com.app.automercado.ui.fragments.search.components.adapters.ProductSearchFilterAdapter
import com.app.automercado.ui.fragments.search.components.dialogs.ProductSearchFilterDialogFragment

class ProductAutoPromoSearchDetailFragment : BaseViewModelBindingFragment<ProductAutoPromoSearchDetailViewModel, FragmentProductAutoPromoSearchDetailBinding>() {

    /**
     * These views stay null until setupView assigns them, and every use goes through a safe call,
     * so a listener set up while a view is still null is silently skipped.
     */
    private var productCircleOptionHeaderSectionView: ProductCircleOptionHeaderSectionView? = null
    private var productListRecyclerView: RecyclerView? = null
    private var scrollUpButtonView: ScrollUpButtonView? = null
    private val TAG = "ProductAutoPromoSearchDetailFragment"

    /** The searcher responses this screen is subscribed to, with the subscription. */
    private var responseSubscription: Pair<SubscriptionValue<ResponseSearch?>, (ResponseSearch?) -> Unit>? = null

    /** The paging data of the paginator this screen observes. */
    private var pagingData: LiveData<PagingData<Product2>>? = null

    /**
     * Paging adapter for the product grid; it receives each page stream in the paginator observer.
     */
    val adapter = ProductCardPagingDataAdapter()
    private val productSearchFilterAdapter =
        ProductSearchFilterAdapter()

    override fun getLayoutResourceId(): Int = R.layout.fragment_product_auto_promo_search_detail

    override fun setupView(viewBinding: FragmentProductAutoPromoSearchDetailBinding?) {
        val appBarTitle = resources.getString(R.string.promociones)
        sharedViewModel.defaultAppBarWithCartIcon(appBarTitle)
        sharedViewModel.hideBottomNavigationBar()

        productCircleOptionHeaderSectionView = viewBinding?.productCircleOptionHeaderSectionView
        productListRecyclerView = viewBinding?.productListRecyclerView

        // Two columns per row in the product grid.
        val manager = GridLayoutManager(requireContext(), 2)
        productListRecyclerView?.adapter = adapter
        // Without an item animator, page updates are applied to the grid with no change
        // animations.
        productListRecyclerView?.itemAnimator = null
        productListRecyclerView?.layoutManager = manager

        viewBinding?.productSearchFilterRecyclerView?.apply {
            adapter = productSearchFilterAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@ProductAutoPromoSearchDetailFragment.context, RecyclerView.HORIZONTAL, false)
        }

        scrollUpButtonView = viewBinding?.scrollUpButtonView
    }

    override fun setupListeners() {
        // These observers are bound to the fragment's own lifecycle, not the view's, so they stay
        // active until the fragment is destroyed.
        viewModel.onResponse.observe(this) {
            showLoading(false)
        }

        viewModel.onErrorResponse.observe(this) { response ->
            showLoading(false)
            showMessage(response)
        }

        viewModel.paginator.observe(this) { paginator ->
            showLoading(false)
            // Each paginator emission replaces the observer of the paginator before, bound to the
            // view lifecycle so it stops when the view is destroyed.
            pagingData?.removeObservers(viewLifecycleOwner)
            pagingData = paginator?.liveData
            pagingData?.observe(viewLifecycleOwner) {
                // The submitted paging stream is bound to the fragment's lifecycle.
                adapter.submitData(lifecycle, it)
            }
        }

        viewModel.specialtyMutableLiveData.observe(this) {
            // Each specialty emission replaces the subscription to the searcher's responses.
            responseSubscription?.let { (response, subscription) -> response.unsubscribe(subscription) }
            val subscription: (ResponseSearch?) -> Unit = {
                val facets = it?.facets

                with(viewModel) {
                    // The view model's brand filters point at the shared LiveData, so the brand
                    // value set on the next line is seen by both view models.
                    brandSearchFilters = sharedViewModel.brandSearchFilters
                    sharedViewModel.brandSearchFilters.value = ProductSearchFilter.fromAlgoliaBrandFacets(facets)
                    // When a response has no facets, the product filters are built from an empty
                    // map.
                    setProductFilters(facets ?: emptyMap())
                }
            }
            // If there is no searcher or no response holder, no new callback is registered.
            viewModel.searcher?.response?.let { response ->
                response.subscribe(subscription)
                responseSubscription = response to subscription
            }
        }

        viewModel.productPromoResults.observe(this) {
            // The title comes from the latest onResponse value and is null if no response has
            // arrived yet.
            val title = viewModel.onResponse.value?.title

            productCircleOptionHeaderSectionView?.bind(it, title)
        }

        productCircleOptionHeaderSectionView?.listener = object : BaseAdapterListener<IProductCircleOption> {
            override fun onSelected(item: IProductCircleOption) {
                viewModel.onDynamicSpecialitySelected(item)
            }
        }

        viewModel.productSearchFilters.observe(this) { items ->
            productSearchFilterAdapter.items = items
        }

        productSearchFilterAdapter.apply {
            listener = object : ProductSearchFilterAdapter.ProductSearchFilterAdapterListener {
                override fun onClick(item: ProductSearchFilter) {
                    // The whole filter row is redrawn before acting, so the tapped filter's new
                    // state shows at once.
                    notifyDataSetChanged()

                    // A non-main filter refetches right away. The main filter opens a dialog
                    // instead, and data is fetched only when the dialog reports a click.
                    if (!item.isMain) {
                        fetchData()
                        return
                    }

                    val productSearchFilterDialogFragment = ProductSearchFilterDialogFragment.newInstance()

                    productSearchFilterDialogFragment.listener = object : ProductSearchFilterDialogFragment.ProductSearchFilterDialogFragmentListener {
                        override fun onClick() {
                            fetchData()
                        }
                    }

                    // Showing the dialog through childFragmentManager ties it to this fragment.
                    productSearchFilterDialogFragment.show(childFragmentManager, TAG)
                }
            }

        }

        scrollUpButtonView?.setupListener {
            productListRecyclerView?.layoutManager?.scrollToPosition(0)
        }

        productListRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when {
                    // canScrollVertically(-1) is false only when the list is at its top, so the
                    // scroll-up button is hidden there and shown anywhere else.
                    !recyclerView.canScrollVertically(-1) -> showView(scrollUpButtonView, false)
                    else -> showView(scrollUpButtonView, true)
                }
            }
        })
    }

    /**
     * Copies the shared sort filter and discount flag into this view model, then asks it for a new
     * paginator. The resulting paginator emission replaces the grid's data.
     */
    fun fetchData() {
        viewModel.sortFilter = sharedViewModel.sortFilter
        viewModel.isDiscountFilterActived = sharedViewModel.discountFilter.selected
        viewModel.getProductPaginator()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProductAutoPromoSearchDetailFragment()
    }

    /**
     * Clears the shared sort filter and unselects the discount filter, so neither carries over to
     * the next screen that reads the shared view model.
     */
    override fun onDestroy() {
        sharedViewModel.sortFilter = null
        // Reset the discount filter so it is not kept for the next screen
        sharedViewModel.discountFilter = sharedViewModel.discountFilter.copy(selected = false)
        super.onDestroy()
    }
}
