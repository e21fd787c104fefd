/*
 * Header carousel that shows option items one page at a time, with a dot indicator, a background
 * image and a title. The constructor inflates the layout and, outside the layout editor, wires the
 * recycler, snap helper, indicator and adapter taps through init. bind feeds items to the adapter
 * and, if one is flagged selected, loads its background and moves the indicator to it. Taps on
 * items run the same path and are then forwarded to listener.
 */
package com.app.automercado.ui.fragments.product.components.views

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
import com.app.automercado.models.IProductCircleOption
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.fragments.product.components.adapters.ProductCircleOptionAdapter
import com.squareup.picasso.Picasso

import me.relex.circleindicator.CircleIndicator2

class ProductCircleOptionHeaderSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val adapter = ProductCircleOptionAdapter()
    var items: List<IProductCircleOption> = listOf()

    var listener: BaseAdapterListener<IProductCircleOption>? = null

    private val brandRecyclerView: RecyclerView
    private val indicatorCircleIndicator2: CircleIndicator2
    private val backgroundImageView: ImageView
    private val titleTextView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.product_circle_option_header_section_view, this, true)
        brandRecyclerView = view.findViewById(R.id.brandRecyclerView)
        indicatorCircleIndicator2 = view.findViewById(R.id.indicatorCircleIndicator2)
        backgroundImageView = view.findViewById(R.id.backgroundImageView)
        titleTextView = view.findViewById(R.id.titleTextView)
        if (!isInEditMode) {
            init()
        }
    }


    fun bind(items: List<IProductCircleOption>?, title: String? = null) {
        // Null input empties the list rather than keeping the previous items.
        this.items = items ?: listOf()
        adapter.items = this.items

        if (items != null) {
            // Only the first item with selected == true is applied; if none is flagged, the
            // background and indicator stay as they were.
            items.firstOrNull { it.selected == true }?.let { onItemSelected(it) }
        }

        // A null title keeps the previous text.
        if (title != null) {
            titleTextView.text = title
        }
    }

    fun init() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        brandRecyclerView.layoutManager = layoutManager
        brandRecyclerView.adapter = adapter

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(brandRecyclerView)
        // Removes the fling listener the snap helper set in attachToRecyclerView.
        brandRecyclerView.onFlingListener = null
        indicatorCircleIndicator2.attachToRecyclerView(brandRecyclerView, snapHelper)

        // Any exception here, such as the observer already being registered, is swallowed so setup
        // continues.
        try {
            adapter.registerAdapterDataObserver(indicatorCircleIndicator2.adapterDataObserver)
        } catch (e: Exception) {
            // ignored!
        }

        adapter.listener = object : BaseAdapterListener<IProductCircleOption> {
            override fun onSelected(item: IProductCircleOption?) {
                // Null selections are dropped, so the outer listener never receives null.
                if (item == null) return

                // The view updates its own background and indicator before the outer listener is
                // told.
                onItemSelected(item)

                listener?.onSelected(item)
            }
        }
    }

    private fun onItemSelected(item: IProductCircleOption) {
        // indexOf compares with equals; an item not in items gives -1, which is passed on
        // unchanged.
        val index = items.indexOf(item)
        // Without a background URL the current image stays; the placeholder only shows while a new
        // one loads.
        item.background?.let {
            Picasso.get().load(it)
                .placeholder(R.drawable.no_product_photo)
                .into(backgroundImageView)
        }

        indicatorCircleIndicator2.animatePageSelected(index)
    }
}
