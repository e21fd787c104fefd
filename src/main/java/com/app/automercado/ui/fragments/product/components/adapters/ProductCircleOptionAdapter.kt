/*
 * Renders IProductCircleOption items as square cards with an icon and a name, and marks the
 * selected option. The selected card is larger, has a primary-colored stroke and shows its image
 * at full opacity. Other cards are smaller, have no stroke, and are dimmed, with faded text. Each
 * bind sets every size, color and alpha in both branches, so a recycled holder keeps nothing from
 * its previous item. Taps go to listener.onSelected, but the adapter never changes selected
 * itself. A new selection appears only after items is reassigned, which rebinds all rows through
 * the setter.
 */
package com.app.automercado.ui.fragments.product.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.IProductCircleOption
import com.app.automercado.models.ProductBrandResponse
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.utils.Helper
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

class ProductCircleOptionAdapter : RecyclerView.Adapter<ProductCircleOptionAdapter.ProductCircleOptionViewHolder>() {

    var listener: BaseAdapterListener<IProductCircleOption>? = null
    /**
     * Assigning a new list triggers notifyDataSetChanged, which redraws every card even when only
     * the selection changed.
     */
    var items: List<IProductCircleOption> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCircleOptionViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.product_circle_option_item, parent, false)
        return ProductCircleOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductCircleOptionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun interface ProductCircleOptionAdapterListener {
        fun onClick(item: ProductBrandResponse.ProductBrand)
    }

    class ProductCircleOptionViewHolder(view: View): RecyclerView.ViewHolder(view){

        private val linearLayout = view.findViewById<LinearLayout>(R.id.linearLayout)
        private val brandImageView = view.findViewById<ImageView>(R.id.brandImageView)
        private val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        private val materialCardView = view.findViewById<MaterialCardView>(R.id.materialCardView)

        fun bind(item: IProductCircleOption, listener: BaseAdapterListener<IProductCircleOption>? = null){
            val mContext = nameTextView.context
            val defaultColor = ContextCompat.getColor(mContext, R.color.colorGray4)
            // The card size starts from 104 and is raised to 114 for a selected item; both values
            // go through Helper.getDip.
            var widthMaterialCardDip = Helper.getDip(mContext, 104F)
            var heightMaterialCardDip = Helper.getDip(mContext, 104F)
            var lineColor: Int
            // Text starts as colorGray4. A selected item keeps it as is, and other items get it
            // faded with alpha 0.5.
            var textColor: Int = defaultColor

            nameTextView.text = item.name

            // A null icon cancels any pending load for this view and shows the placeholder.
            item.icon?.let {
                Picasso.get()
                    .load(it).placeholder(R.drawable.no_product_photo)
                    .into(brandImageView)
            } ?: run {
                Picasso.get().cancelRequest(brandImageView)
                brandImageView.setImageResource(R.drawable.no_product_photo)
            }

            // Comparing with true sends both false and null to the unselected branch.
            if (item.selected == true){
                widthMaterialCardDip = Helper.getDip(mContext, 114F)
                heightMaterialCardDip = Helper.getDip(mContext, 114F)
                lineColor = ContextCompat.getColor(mContext, R.color.colorPrimary)

                materialCardView.strokeWidth = Helper.getDip(mContext,  2.5F)
                brandImageView.imageAlpha = 255
            }else{
                lineColor = ContextCompat.getColor(mContext, R.color.white)
                textColor = Helper.getColorWithAlpha(textColor, 0.5F )

                // The stroke is reset explicitly, so a holder that last showed a selected item
                // loses its border.
                materialCardView.strokeWidth = Helper.getDip(mContext,  0)
                // imageAlpha runs from 0 to 255, so 170 draws the icon at about 67 percent opacity
                // (170 / 255), against 255 for the selected card.
                brandImageView.imageAlpha = 170
            }

            // New LayoutParams are built on every bind. They carry only width and height, so any
            // margins or weight from the XML are replaced.
            materialCardView.layoutParams = LinearLayout.LayoutParams(widthMaterialCardDip, heightMaterialCardDip)
            materialCardView.strokeColor = lineColor
            nameTextView.setTextColor(textColor)

            // The lambda captures this bind's item, so a recycled row always reports the option it
            // currently shows.
            linearLayout.setOnClickListener { listener?.onSelected(item) }
        }

    }

}
