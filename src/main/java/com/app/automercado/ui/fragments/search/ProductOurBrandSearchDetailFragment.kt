/*
 * Shows a brand search screen: a brand section, a horizontal row of category filters and a
 * two-column paged product grid, plus a button that returns the grid to the top. setupView wires
 * the recycler views and adapters, and setupListeners observes the view model's LiveData. Brand
 * and category taps go to the view model. Search responses rebuild the category filters from
 * facets, and paginator emissions feed paging data into the grid adapter. Listeners on the views
 * attach only if setupView has already assigned them, because every access is a safe call.
 */
package com.app.automercado.ui.fragments.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.android.paging3.liveData
import com.app.automercado.R
import com.app.automercado.databinding.FragmentProductOurBrandSearchDetailBinding
import com.app.automercado.models.ProductBrandResponse
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.components.customviews.ScrollUpButtonView
import com.app.automercado.ui.fragments.components.adapters.ProductCardPagingDataAdapter
import com.app.automercado.ui.fragments.search.components.adapters.ProductCategoryFilterAdapter
import com.app.automercado.ui.fragments.search.components.adapters.ProductOurBrandAdapter
import com.app.automercado.ui.fragments.search.components.views.ProductBrandSectionView

class ProductOurBrandSearchDetailFragment : BaseViewModelBindingFragment<ProductOurBrandSearchDetailViewModel, FragmentProductOurBrandSearchDetailBinding>() {
    private var productListRecyclerView: RecyclerView? = null
    private var productBrandSectionView: ProductBrandSectionView? = null
    private var scrollUpButtonView: ScrollUpButtonView? = null
    /**
     * Paging adapter for the product grid, also passed to autoScrollToStart so the list and the
     * scroll behaviour follow the same data.
     */
    var adapter: ProductCardPagingDataAdapter = ProductCardPagingDataAdapter()
    private var productCategoryFilterAdapter: ProductCategoryFilterAdapter = ProductCategoryFilterAdapter()
    /**
     * Brand whose facets last rebuilt the category filters, compared with viewModel.selectedBrand
     * on each search response.
     */
    var brandSelected: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_product_our_brand_search_detail
    }

    companion object {
        fun newInstance(): ProductOurBrandSearchDetailFragment {
            return ProductOurBrandSearchDetailFragment()
        }
    }

    override fun setupView(viewBinding: FragmentProductOurBrandSearchDetailBinding?) {
        sharedViewModel.defaultAppBarWithCartIcon(resources.getString(R.string.nuestras_marcas))
        sharedViewModel.hideBottomNavigationBar()

        productListRecyclerView = viewBinding?.productListRecyclerView
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        productListRecyclerView?.adapter = adapter
        // Without an item animator, paged updates redraw cards without change animations.
        productListRecyclerView?.itemAnimator = null
        // Scrolls the grid back to its first item when the adapter inserts results at the start,
        // such as after a new query.
        productListRecyclerView?.autoScrollToStart(adapter)
        productListRecyclerView?.layoutManager = gridLayoutManager
        val productCategoryRecyclerView = viewBinding?.productCategoryRecyclerView
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        productCategoryRecyclerView?.layoutManager = linearLayoutManager
        productCategoryRecyclerView?.adapter = productCategoryFilterAdapter
        productBrandSectionView = viewBinding?.productBrandSectionView
        scrollUpButtonView = viewBinding?.scrollUpButtonView
        // The spinner stays until onResponse, onErrorResponse or a paginator emission hides it.
        showLoading(true)
    }

    override fun setupListeners() {
        viewModel.onResponse.observe(this) {
            showLoading(false)
        }
        viewModel.onErrorResponse.observe(this) {
            showLoading(false)
            showMessage(it)
        }
        viewModel.brands.observe(this) {
            productBrandSectionView?.bind(it)
        }
        viewModel.productSearchFilters.observe(this) {
            if (it != null) productCategoryFilterAdapter.items = it
        }
        productBrandSectionView?.listener = object : ProductOurBrandAdapter.ProductOurBrandAdapterListener {
            override fun onClick(item: ProductBrandResponse.ProductBrand) {
                viewModel.onBrandSelected(item)
            }
        }
        viewModel.productSearcher.observe(this) {
            // Each productSearcher emission adds its own subscription to that searcher's
            // responses.
            it?.response?.subscribe { response ->
                // Refresh the category filters only when the selected brand has changed
                if (!(viewModel.selectedBrand == brandSelected)) {
                    brandSelected = viewModel.selectedBrand
                    // A missing facet map is treated as empty instead of null.
                    viewModel.setProductFilters(response?.facets ?: emptyMap())
                }
            }
        }

        viewModel.paginator.observe(this) {
            showLoading(false)
            // Tied to viewLifecycleOwner, so paging updates stop when the fragment's view is
            // destroyed; each paginator emission adds an observer for its own liveData.
            it?.liveData?.observe(viewLifecycleOwner) { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }
        }
        productCategoryFilterAdapter.listener = object : BaseAdapterListener<ProductSearchFilter> {
            override fun onSelected(item: ProductSearchFilter) {
                viewModel.onProductCategorySelected(item)
            }
        }
        scrollUpButtonView?.setupListener {
            // Jumps straight to the first card without a smooth scroll.
            productListRecyclerView?.layoutManager?.scrollToPosition(0)
        }
        productListRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false only when the grid is already at its top, so
                // the button hides there and shows after any scroll down.
                if (!recyclerView.canScrollVertically(-1)) {
                    showView(scrollUpButtonView, false)
                } else showView(scrollUpButtonView, true)
            }
        })
    }
}
