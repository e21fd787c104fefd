/*
 * Shows product search results in a two-column paged grid, with a result count, a no-results block
 * and a scroll-to-top button. The view owns one paging adapter, and init must run before data
 * arrives because it attaches that adapter, the layout manager and the scroll listeners. Results
 * reach the adapter in one of two ways: setPaginator observes a paginator's live data, and
 * submitData pushes a single PagingData. setTotalResult updates the count text and the no-results
 * block independently of the list contents.
 */
package com.app.automercado.ui.fragments.search.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.android.paging3.liveData
import com.algolia.instantsearch.android.paging3.Paginator
import com.app.automercado.R
import com.app.automercado.databinding.ProductSearchResultViewBinding
import com.app.automercado.models.Product2
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.components.customviews.ScrollUpButtonView
import com.app.automercado.ui.fragments.components.adapters.ProductCardPagingDataAdapter
import com.app.automercado.ui.fragments.components.views.ProductServicePointView

import androidx.lifecycle.Lifecycle

class ProductSearchResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {

    private val binding = ProductSearchResultViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val productListRecyclerView = binding.productListRecyclerView
    private val totalResultTextView = binding.totalResultTextView
    private val noResultLinearLayout = binding.noResultLinearLayout
    private val productServicePointView = binding.productServicePointView
    private val scrollUpButtonView = binding.scrollUpButtonView

    fun setTotalResult(totalResult: Int?) {
        this.totalResultTextView.text = context.getString(R.string.x_resultados, totalResult.toString())
        // The no-results block shows only for an exact count of 0; a null count hides it like any
        // positive count.
        this.showView(noResultLinearLayout, totalResult == 0)
    }
    /**
     * This single adapter is shared by init, setPaginator and submitData, so every source of
     * results feeds the same grid.
     */
    private val adapter = ProductCardPagingDataAdapter()

    fun init() {
        val gridLayoutManager = GridLayoutManager(this.context, 2)
        this.productListRecyclerView.adapter = adapter
        // With no item animator, cards from a new page or a new result set replace the old ones
        // without change animations.
        this.productListRecyclerView.itemAnimator = null

        // Ties the list's scroll position to the adapter so that a new result set starts from the
        // top.
        this.productListRecyclerView.autoScrollToStart(adapter)

        this.productListRecyclerView.layoutManager = gridLayoutManager
        // Guest users never see the service point view; a missing user or view model leaves it as
        // laid out.
        if (sharedViewModel?.user?.value?.isGuest == true) {
            showView(this.productServicePointView, false)
        }
        // The button starts hidden because a freshly set up list is at its top; the scroll
        // listener shows it later.
        showView(this.scrollUpButtonView, false)
        setupListeners()
    }

    fun setPaginator(lifecycle: Lifecycle, paginator: Paginator<Product2>?) {
        val activity = this.activity

        if (activity != null && paginator != null) {
            // The observer is bound to the activity, but each page is submitted against the
            // lifecycle argument; every call adds another observer.
            paginator.liveData?.observe(activity) {
                adapter.submitData(
                    lifecycle,
                    it
                )
            }
        }
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<Product2>) {
        adapter.submitData(lifecycle, pagingData)
    }

    /**
     * GONE is used rather than INVISIBLE so that hidden views take no layout space; a null view is
     * ignored.
     */
    private fun showView(view: View?, show: Boolean) {
        val visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        view?.visibility = visibility
    }

    private fun setupListeners() {
        this.scrollUpButtonView.setupListener {
            productListRecyclerView.layoutManager?.scrollToPosition(0)
        }
        this.productListRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The scroll-up button is shown only once the list has left the top
                if (!recyclerView.canScrollVertically(-1)) {
                    showView(scrollUpButtonView, false)
                } else {
                    showView(scrollUpButtonView, true)
                }
            }
        })
    }
}
