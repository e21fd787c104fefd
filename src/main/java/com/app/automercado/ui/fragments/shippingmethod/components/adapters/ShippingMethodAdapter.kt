/*
 * Lists the shipping methods as selectable cards showing an icon, name, info and price.
 * setShippingMethods replaces the list and redraws all rows. setListener must be called before
 * rows bind for taps to be reported. A tap is passed on only when the tapped method is available.
 * The express method's info is replaced by a fixed string. Unavailable methods show a fixed
 * not-available name in gray. Each holder restores the text colors it captured at creation when it
 * later shows an available method.
 */
package com.app.automercado.ui.fragments.shippingmethod.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.ShippingMethod
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import pl.droidsonroids.gif.GifImageView

class ShippingMethodAdapter: RecyclerView.Adapter<ShippingMethodAdapter.ShippingMethodViewHolder>() {

    /**
     * Replaced only as a whole by setShippingMethods; onBindViewHolder indexes it by position.
     */
    private var shippingMethodList = listOf<ShippingMethod>()
    private var listener: ShippingMethodAdapterListener? = null
    private var expressEnabled: Boolean = true

    interface ShippingMethodAdapterListener {
        fun onSelected(
            shippingMethod: ShippingMethod,
            position: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingMethodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.shipping_method_item, parent, false)
        return ShippingMethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShippingMethodViewHolder, position: Int) {
        holder.bind(shippingMethodList[position], listener)
    }

    override fun getItemCount(): Int {
        return shippingMethodList.size
    }

    fun setShippingMethods(shippingMethodList: List<ShippingMethod>) {
        this.shippingMethodList = shippingMethodList
        notifyDataSetChanged()
    }

    fun setListener(listener: ShippingMethodAdapterListener) {
        this.listener = listener
    }

    /**
     * Bind rewrites the icon, the texts, the stroke and the colors every time because holders are
     * reused across items.
     */
    class ShippingMethodViewHolder(view: View): RecyclerView.ViewHolder(view) {

        var linearLayout: LinearLayout = view.findViewById(R.id.purchaseMethodItemLinearLayout)
        var cardView: MaterialCardView = view.findViewById(R.id.purchaseMethodItemCardView)
        var iconGifImageView: GifImageView = view.findViewById(R.id.iconGifImageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var maxProductTextView: TextView = view.findViewById(R.id.maxProductTextView)
        var priceTexView: TextView = view.findViewById(R.id.priceTextView)
        var infoTextView: TextView = view.findViewById(R.id.infoTextView)

        /**
         * These are read right after inflation, before any bind recolors the views. A recycled
         * holder that turned gray for an unavailable item can therefore return to the layout's own
         * colors.
         */
        private val defaultNameColors = nameTextView.textColors
        private val defaultInfoColors = infoTextView.textColors
        private val defaultPriceColors = priceTexView.textColors
        private val defaultMaxProductColors = maxProductTextView.textColors

        fun bind(item: ShippingMethod, callback: ShippingMethodAdapterListener? = null) {

            val context = iconGifImageView.context

            // When icon is null, any earlier image is cleared for this bind.
            if (item.icon != null) {
                // Glide loads the icon value into the GIF-capable image view.
                Glide.with(context).load(item.icon).into(iconGifImageView)
            } else {
                // Clearing cancels any load still pending from the item this holder showed before,
                // so a late image cannot land on this row.
                Glide.with(context).clear(iconGifImageView)
                iconGifImageView.setImageDrawable(null)
            }

            nameTextView.text = item.name
            infoTextView.text = item.info
            priceTexView.text = item.value

            // An express method's info text from the item is replaced by the
            // maximum-12-different-items string.
            if (item.id != null && item.id == DeliveryMethod.EXPRESS.value){
                infoTextView.text = context.getString(R.string.maximo_12_articulos_diferentes)
            }

            if (callback != null) {
                // Availability is checked at tap time, and adapterPosition is read when the click
                // happens, so the reported position matches the row's current place in the list.
                linearLayout.setOnClickListener { if (item.available == true) callback.onSelected(item, adapterPosition) }
            }

            // The stroke color marks the selected card. The adapter never changes selected itself.
            if (item.selected) {
                cardView.setStrokeColor(ContextCompat.getColor(context, R.color.cardSelected))
            } else {
                cardView.setStrokeColor(ContextCompat.getColor(context, R.color.white))
            }

            // Only an explicit false counts as unavailable here. A null available takes the else
            // branch, keeping the item's name and the default colors.
            if (item.available == false) {
                val grayColor = ContextCompat.getColor(context, R.color.colorGray)
                val redColor = ContextCompat.getColor(context, R.color.colorRed5)

                // The method's name is replaced by NO_DISPONIBLE, and its name, info and price
                // turn gray.
                nameTextView.text = context.getString(R.string.NO_DISPONIBLE)
                nameTextView.setTextColor(grayColor)
                infoTextView.setTextColor(grayColor)
                priceTexView.setTextColor(grayColor)
                maxProductTextView.setTextColor(redColor)
            } else {
                nameTextView.setTextColor(defaultNameColors)
                infoTextView.setTextColor(defaultInfoColors)
                priceTexView.setTextColor(defaultPriceColors)
                maxProductTextView.setTextColor(defaultMaxProductColors)
            }
        }
    }

}
