/*
 * Shows products in a two-column staggered grid fed with Paging 3 data. The data is either
 * observed from an InstantSearch Paginator or handed in through submitData. The constructor only
 * inflates the layout, so init() must be called to attach the adapter and layout manager before
 * pages appear. The activity used for observing comes from the delegated shared view model
 * accessor.
 */
package com.app.automercado.ui.fragments.search.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.liveData
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.components.adapters.ProductCardPagingDataAdapter

class ProductSearchPaginatorGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context) {
    private var adapter = ProductCardPagingDataAdapter()
    private var productListRecyclerView : RecyclerView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.product_search_paginator_grid_view, this, true)
        productListRecyclerView = view.findViewById(R.id.productListRecyclerView)
        orientation = VERTICAL
    }

    /**
     * Observes with the activity as owner, so nothing is registered when the activity or paginator
     * is null, and each call adds another observer. The lifecycle argument only scopes submitData.
     */
    fun setPaginator(lifecycle: Lifecycle, paginator: Paginator<Product2>?) {
        activity?.let {
            paginator?.liveData?.observe(it) { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }
        }
    }

    fun init() {
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        productListRecyclerView.adapter = adapter
        productListRecyclerView.itemAnimator = null
        // Returns the list to the top when results are inserted at the start, as after a new
        // query.
        productListRecyclerView.autoScrollToStart(adapter)
        productListRecyclerView.layoutManager = layoutManager
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<Product2>) {
        adapter.submitData(lifecycle, pagingData)
    }
}
