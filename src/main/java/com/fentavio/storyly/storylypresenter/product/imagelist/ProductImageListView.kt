/*
 * Shows string items in a horizontal RecyclerView backed by ProductImageAdapter, with nested
 * scrolling off and spacing sized from screen width; setup replaces the adapter's items.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.storyly.util.ScreenUtil

class ProductImageListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RecyclerView(context, attrs, defStyleAttr) {
    internal lateinit var onUserInteractionStarted: () -> Unit
    private val imageAdapter: ProductImageAdapter = ProductImageAdapter()

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = imageAdapter
        isNestedScrollingEnabled = false
        addSpacingDecoration()
    }

    private fun addSpacingDecoration() {
        // Spacing is 3.35% of screen width, truncated by toInt, so a 1080-pixel-wide screen gives
        // 36.
        val bottomMargin = ScreenUtil.screenBounds().width() * 0.0335
        addItemDecoration(SpacingItemDecoration(bottomMargin.toInt()))
    }

    fun setup(items: List<String>) {
        // toList copies the list, so later changes by the caller don't reach the adapter.
        imageAdapter.items = items.toList()
    }
}
