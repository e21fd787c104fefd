/*
 * Shows the home screen's product tiles in a RecyclerView as image cards. Assigning items redraws
 * the list, and each bind gives the holder the item at that position and the current
 * BaseAdapterListener. The holder resolves the item's url against the view's context, loads the
 * result with Picasso, and reports taps on the card through onSelected.
 */
package com.app.automercado.ui.fragments.home.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.BasicItem
import com.app.automercado.ui.base.BaseAdapterListener
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class HomeOurProductAdapter : RecyclerView.Adapter<HomeOurProductAdapter.HomeOurProductViewHolder>() {

    /**
     * The setter redraws every row on each assignment, whether or not the list changed.
     */
    var items: List<BasicItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Captured per row when bound, so assign it before items or rows bound earlier ignore taps.
     */
    var listener: BaseAdapterListener<BasicItem>? = null

    class HomeOurProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val materialCardView: MaterialCardView = view.findViewById(R.id.materialCardView)
        private val imageView: ImageView = view.findViewById(R.id.imageView)

        fun bind(item: BasicItem, listener: BaseAdapterListener<BasicItem>? = null) {

            // Two cases skip the load: a null url, or getUrl returning null for this context.
            // Either way the image view shows the placeholder image.
            Picasso.get().cancelRequest(imageView)
            // A recycled tile may still be loading the previous item's image; cancelling and
            // resetting first keeps that image from appearing under this item.
            imageView.setImageResource(R.drawable.no_product_photo)
            item.url?.let { url ->
                url.getUrl(imageView.context)?.let { updatedURL ->
                    Picasso.get().load(updatedURL).placeholder(R.drawable.no_product_photo)
                        .into(imageView, object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: Exception?) {
                            }

                        })
                }
            }

            materialCardView.setOnClickListener {
                listener?.onSelected(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOurProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_our_product_item,parent,false)
        return HomeOurProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeOurProductViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size
}
