/*
 * Shows brand tiles with a banner image and a name, and marks the selected brand with a larger,
 * outlined, fully opaque card. Items come from the items setter. Each bind draws one ProductBrand
 * from its selected flag and sends taps on the row's LinearLayout to the listener's onClick. The
 * look is read only from the item, so the owner must change selected and reassign items to see it
 * change.
 */
package com.app.automercado.ui.fragments.search.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.ProductBrandResponse
import com.app.automercado.utils.Helper
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

class ProductOurBrandAdapter :
    RecyclerView.Adapter<ProductOurBrandAdapter.ProductOurBrandViewHolder>() {
    interface ProductOurBrandAdapterListener {
        fun onClick(item: ProductBrandResponse.ProductBrand)
    }

    class ProductOurBrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val linearLayout = view.findViewById<LinearLayout>(R.id.linearLayout)
        private val brandImageView = view.findViewById<ImageView>(R.id.brandImageView)
        private val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        private val materialCardView = view.findViewById<MaterialCardView>(R.id.materialCardView)

        fun bind(item: ProductBrandResponse.ProductBrand, listener: ProductOurBrandAdapterListener? = null) {
            val context = nameTextView.context
            nameTextView.text = item.getMarcaName()

            // The check is on url, but the load uses getUrl(context). Without a url, any pending
            // load for this recycled view is cancelled first so it cannot later replace the
            // placeholder.
            if (item.BannerMarca?.url != null) {
                Picasso
                    .get()
                    .load(item.BannerMarca?.getUrl(context))
                    .placeholder(R.drawable.no_product_photo)
                    .into(brandImageView)
            } else {
                Picasso.get().cancelRequest(brandImageView)
                brandImageView.setImageResource(R.drawable.no_product_photo)
            }

            // Both branches set size, stroke, image alpha and text color, so a recycled holder
            // never keeps the previous brand's look.
            var strokeColor: Int
            var nameTextViewColor = ContextCompat.getColor(context, R.color.colorGray4)
            var cardMeasure = Helper.getDip(context, 104f)
            var cardHeight = Helper.getDip(context, 104f)
            // Selected: a 114 by 114 card, a 2.5 primary stroke and image alpha 255. Unselected:
            // 104 by 104, a white stroke of width 0, alpha 170 of 255 (about 67%) and the gray
            // name at half alpha. Sizes pass through Helper.getDip.
            if (item.selected) {
                cardMeasure = Helper.getDip(context, 114f)
                cardHeight = Helper.getDip(context, 114f)
                strokeColor = ContextCompat.getColor(context, R.color.colorPrimary)
                materialCardView.strokeWidth = Helper.getDip(context, 2.5f)
                brandImageView.imageAlpha = 255
            } else {
                strokeColor = ContextCompat.getColor(context, R.color.white)
                nameTextViewColor = Helper.getColorWithAlpha(nameTextViewColor, .5f)
                materialCardView.strokeWidth = Helper.getDip(context, 0)
                brandImageView.imageAlpha = 170
            }
            // New LayoutParams are built on each bind so the tile resizes when its selection
            // changes.
            materialCardView.layoutParams = LinearLayout.LayoutParams(cardMeasure, cardHeight)

            materialCardView.strokeColor = strokeColor
            nameTextView.setTextColor(nameTextViewColor)

            linearLayout.setOnClickListener { listener?.onClick(item) }
        }
    }

    /**
     * Read at bind time; rows bound earlier keep the listener they were given until they are
     * rebound.
     */
    var listener: ProductOurBrandAdapterListener? = null

    var items: List<ProductBrandResponse.ProductBrand> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductOurBrandViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.product_our_brand_item, parent, false)
        return ProductOurBrandViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductOurBrandViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
