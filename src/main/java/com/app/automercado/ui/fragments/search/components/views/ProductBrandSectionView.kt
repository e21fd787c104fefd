/*
 * Shows brands as a horizontal, page-at-a-time carousel with a dot indicator, a background image
 * and a title. The constructor inflates the layout and, outside the layout editor, calls init() to
 * wire the list, snap helper, indicator and click forwarding. bind() pushes the list into the
 * shared adapter and, when an item is flagged selected, loads its background and moves the
 * indicator to it. Adapter clicks take the same onItemSelected path before reaching the outside
 * listener.
 */
package com.app.automercado.ui.fragments.search.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.ProductBrandResponse
import com.app.automercado.ui.fragments.search.components.adapters.ProductOurBrandAdapter
import com.squareup.picasso.Picasso

import me.relex.circleindicator.CircleIndicator2

class ProductBrandSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private var brandRecyclerView: RecyclerView
    private var indicatorCircleIndicator2: CircleIndicator2
    private var backgroundImageView: ImageView
    private var titleTextView: TextView
    private val adapter = ProductOurBrandAdapter()

    var listener: ProductOurBrandAdapter.ProductOurBrandAdapterListener? = null

    /**
     * Kept equal to adapter.items, so indexOf in onItemSelected gives the adapter position.
     */
    var items: List<ProductBrandResponse.ProductBrand> = listOf()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.product_brand_section_view, this, true)
        brandRecyclerView = view.findViewById(R.id.brandRecyclerView)
        indicatorCircleIndicator2 = view.findViewById(R.id.indicatorCircleIndicator2)
        backgroundImageView = view.findViewById(R.id.backgroundImageView)
        titleTextView = view.findViewById(R.id.titleTextView)
        // Skipped in the layout editor, where the adapter and indicator stay unattached.
        if (!isInEditMode) {
            init()
        }
    }

    fun bind(items: List<ProductBrandResponse.ProductBrand>?, title: String? = null) {
        // A null list becomes empty, only the first item with selected set is applied, and a null
        // title keeps the current text.
        this.items = items ?: emptyList()
        adapter.items = this.items
        items?.find { it.selected }?.let {
            onItemSelected(it)
        }
        if (null != title) {
            titleTextView.text = title
        }
    }

    fun init() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        brandRecyclerView.layoutManager = layoutManager
        brandRecyclerView.adapter = adapter

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(brandRecyclerView)
        brandRecyclerView.onFlingListener = null

        // The indicator follows the snap helper's snapped page to pick its active dot.
        indicatorCircleIndicator2.attachToRecyclerView(brandRecyclerView, snapHelper)
        try {
            adapter.registerAdapterDataObserver(indicatorCircleIndicator2.adapterDataObserver)
        } catch (e: Exception) {

        }
        // Local selection runs before the outside listener, so the background and dot are updated
        // first.
        adapter.listener = object : ProductOurBrandAdapter.ProductOurBrandAdapterListener {
            override fun onClick(item: ProductBrandResponse.ProductBrand) {
                this@ProductBrandSectionView.onItemSelected(item)
                listener?.onClick(item)
            }
        }
    }

    private fun onItemSelected(item: ProductBrandResponse.ProductBrand) {
        // Uses equality, so an item not in items gives -1.
        val position = items.indexOf(item)
        // With no background or url, the previous image stays in place.
        if (null != item.BackgroundMarcas && null != item.BackgroundMarcas!!.url) {
            Picasso.get().load(item.BackgroundMarcas?.getUrl(context)).placeholder(R.drawable.no_product_photo).into(backgroundImageView)
        }
        indicatorCircleIndicator2.animatePageSelected(position)
    }
}
