/*
 * Lists the products of an order, one row per product, showing the name, presentation, formatted
 * quantity and icon. Each row also shows the unit price when the product carries order details.
 * setProducts replaces the whole list and redraws every row, and until it is called the list is
 * empty and nothing is shown.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.holders.OrderItemViewHolder
import com.app.automercado.models.Product
import com.app.automercado.utils.Helper
import com.squareup.picasso.Picasso

class OrderItemAdapter : RecyclerView.Adapter<OrderItemViewHolder>() {
    private var products: List<Product> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.order_item, parent, false)
        return OrderItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val product = products[position]

        val context = holder.productName.context

        val productName = holder.productName
        val productPresentation = holder.productPresentation
        val productQuantity = holder.productQuantity

        // The unit price comes from orderDetail. When orderDetail is null this block is skipped
        // and the price text is not touched.
        product.orderDetail?.let {
            holder.productPrice.text = Helper.stringResourceFormat(
                context,
                R.string.colon,
                Helper.moneyFormat(it.pricePerUnit)
            )
        }
        productQuantity.text = Helper.getProductPresentationFormated2(context, product)
        Picasso.get().load(product.icon).into(holder.productImage)
        productName.text = product.name
        productPresentation.text = product.presentation
        // Only the last row hides its divider. With 3 products, positions 0 and 1 show it and
        // position 2 does not.
        holder.divider.visibility = if (position == products.size - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = products.size

    internal fun setProducts(products: List<Product>) {
        this.products = products
        notifyDataSetChanged()
    }
}
