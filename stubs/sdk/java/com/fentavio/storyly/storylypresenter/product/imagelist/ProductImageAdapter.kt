/*
 * Stand-in for the Storyly SDK's product image list parts (not served here) that
 * ProductImageListView uses: an adapter with one plain ImageView per image address, and the
 * spacing between them.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ProductImageAdapter : RecyclerView.Adapter<ProductImageAdapter.Holder>() {
    var items: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(view: ImageView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.contentDescription = items[position]
    }

    override fun getItemCount() = items.size
}

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}
