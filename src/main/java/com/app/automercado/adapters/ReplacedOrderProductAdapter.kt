/*
 * Shows each replaced order item as one row that pairs the original product with its replacement.
 * Each side of the row shows an image, name, presentation, quantity and unit price.
 * setReplacedOrderProducts swaps in a new list and redraws. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder hands the item at that position to the holder's bind. bind fills
 * the first set of views from original and the second set, suffixed 2, from replaced, using the
 * same quantity and price helpers for both.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Product
import com.app.automercado.models.ReplacedOrderProduct
import com.app.automercado.utils.Helper
import com.squareup.picasso.Picasso

class ReplacedOrderProductAdapter :
    RecyclerView.Adapter<ReplacedOrderProductAdapter.ReplacedOrderProductHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; assigning it directly skips the redraw that
     * setReplacedOrderProducts triggers.
     */
    var list: List<ReplacedOrderProduct> = emptyList()

    /**
     * Looks up both halves of the row once when the holder is created, so bind, which runs again
     * each time the holder is recycled, only sets values.
     */
    class ReplacedOrderProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        var productImageView: ImageView = view.findViewById(R.id.productImageView)
        var productNameTextView: TextView = view.findViewById(R.id.productNameTextView)
        var productPresentationTextView: TextView =
            view.findViewById(R.id.productPresentationTextView)
        var productQuantityTextView: TextView =
            view.findViewById(R.id.productQuantityTextView)
        var productPriceTextView: TextView = view.findViewById(R.id.productPriceTextView)

        var productImageView2: ImageView = view.findViewById(R.id.productImageView2)
        var productNameTextView2: TextView = view.findViewById(R.id.productNameTextView2)
        var productPresentationTextView2: TextView = view.findViewById(R.id.productPresentationTextView2)
        var productQuantityTextView2: TextView = view.findViewById(R.id.productQuantityTextView2)
        var productPriceTextView2: TextView = view.findViewById(R.id.productPriceTextView2)

        fun bind(replacedOrderProduct: ReplacedOrderProduct) {

            val context = productImageView.context

            //region original product
            val product = replacedOrderProduct.original

            // image
            product.icon?.let {
                Picasso.get().load(it).into(productImageView)
            } ?: run {
                // Holders are reused, so an image request started for an earlier item could still
                // finish into this view; cancelling it and clearing the drawable keeps the old
                // picture from showing for a product without an icon.
                Picasso.get().cancelRequest(productImageView)
                productImageView.setImageDrawable(null)
            }

            // name
            productNameTextView.text = product.name

            // presentation
            productPresentationTextView.text = product.presentation

            // quantity
            productQuantityTextView.text = getProductQuantity(context, product)

            // price
            productPriceTextView.text = getProductPrice(context, product)
            //endregion

            //region replaced
            val replacedProduct = replacedOrderProduct.replaced

            // image
            replacedProduct.icon?.let {
                Picasso.get().load(it).into(productImageView2)
            } ?: run {
                // Same reuse guard as for the original image, applied to the replacement's image
                // view.
                Picasso.get().cancelRequest(productImageView2)
                productImageView2.setImageDrawable(null)
            }

            // name
            productNameTextView2.text = replacedProduct.name

            // presentation
            productPresentationTextView2.text = replacedProduct.presentation

            // Both halves use the same helpers, so a replacement sold by weight shows a weight
            // even when the original was counted in units.
            productQuantityTextView2.text = getProductQuantity(context, replacedProduct)

            productPriceTextView2.text = getProductPrice(context, replacedProduct)
            //endregion
        }

        // Builds the unit price text from orderDetail.pricePerUnit; with no orderDetail the price
        // view is set to an empty string.
        private fun getProductPrice(context: Context, product: Product): String {
            return product.orderDetail?.let {
                val pricePerUnit = it.pricePerUnit
                Helper.stringResourceFormat(context, R.string.precio, Helper.moneyFormat(pricePerUnit))
            } ?: ""
        }

        // Chooses the formatter by variableWeight: a unit count when false, a weight with
        // measurement when true. Unlike the price, the result is always wrapped in
        // R.string.cantidad, so a missing orderDetail still yields that string with an empty
        // quantity.
        private fun getProductQuantity(context: Context, product: Product): String {
            // if it is not an sale by weight, orderDetail.quantity is unit quantity
            val productQuantity = if (!product.variableWeight) {
                product.orderDetail?.let {
                    Helper.getQuantityWithUnitFormatted(context, it.quantity)
                }?.toString() ?: ""
            }
            else {
                // orderDetail.quantity is sale weight then it should be with measurement
                product.orderDetail?.let {
                    Helper.getWeightWithUnitFormatted(context, it.quantity)
                }?.toString() ?: ""
            }
            return Helper.stringResourceFormat(context, R.string.cantidad, productQuantity)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReplacedOrderProductHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.replaced_order_product_item,
            parent,
            false
        )
        return ReplacedOrderProductHolder(view)
    }

    override fun onBindViewHolder(holder: ReplacedOrderProductHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setReplacedOrderProducts(list: List<ReplacedOrderProduct>) {
        this.list = list
        // Tells RecyclerView that every row may have changed, so all visible rows are rebound.
        notifyDataSetChanged()
    }

}
