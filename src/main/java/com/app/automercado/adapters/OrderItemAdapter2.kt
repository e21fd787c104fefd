/*
 * Shows the products of an order in a RecyclerView, one row per product with its image, name,
 * presentation, quantity or weight, unit price and a divider. The list starts empty, and
 * setProducts replaces it and redraws every row. onBindViewHolder takes the price and quantity
 * from the product's orderDetail. It picks the count or weight formatter from variableWeight and
 * hides the divider below the last row.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Product
import com.app.automercado.utils.Helper
import com.squareup.picasso.Picasso

class OrderItemAdapter2 :
    RecyclerView.Adapter<OrderItemAdapter2.OrderItemHolder2>() {
    /**
     * Replaced whole by setProducts, so getItemCount is zero until that is first called.
     */
    private var products = listOf<Product>()

    class OrderItemHolder2(view: View) : RecyclerView.ViewHolder(view) {
        var productImageView: ImageView = view.findViewById(R.id.productImageView)
        var productNameTextView: TextView = view.findViewById(R.id.productNameTextView)
        var productPresentationTextView: TextView = view.findViewById(R.id.productPresentationTextView)
        var productQuantityTextView: TextView = view.findViewById(R.id.productQuantityTextView)
        var productPriceTextView: TextView = view.findViewById(R.id.productPriceTextView)

        var dividerView: View = view.findViewById(R.id.divider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemHolder2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_item_2, parent, false)
        return OrderItemHolder2(view)
    }

    override fun onBindViewHolder(holder: OrderItemHolder2, position: Int) {
        val item = products[position]
        val context = holder.productNameTextView.context

        // The price text is written only when the product has an orderDetail.
        item.orderDetail?.let {
            holder.productPriceTextView.text = Helper.stringResourceFormat(
                context,
                R.string.colon,
                Helper.moneyFormat(it.pricePerUnit)
            )
        }

        // Fixed-weight items use the unit formatter and variable-weight items use the weight
        // formatter, and both results go through the same carrito_total_articulos string. When
        // orderDetail or quantity is null, the chain yields null and the text is set to null.
        if (!item.variableWeight) {
            holder.productQuantityTextView.text =
                item.orderDetail?.quantity?.let { Helper.getQuantityWithUnitFormatted(context, it) }?.let {
                    Helper.stringResourceFormat(context, R.string.carrito_total_articulos, it)
                }
        } else {
            holder.productQuantityTextView.text =
                item.orderDetail?.quantity?.let { Helper.getWeightWithUnitFormatted(context, it) }?.let {
                    Helper.stringResourceFormat(context, R.string.carrito_total_articulos, it)
                }
        }

        Picasso.get().load(item.icon).into(holder.productImageView)
        holder.productNameTextView.text = item.name
        holder.productPresentationTextView.text = Helper.getProductPresentationFormated(context, item)

        // With three products, position 2 hides the divider and positions 0 and 1 show it. The
        // else branch is needed because recycled holders keep the last visibility they were given.
        if(position == products.size - 1) {
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Keeps a reference to the caller's list and rebinds every row, which also recomputes which
     * row is last.
     */
    internal fun setProducts(products: List<Product>) {
        this.products = products
        notifyDataSetChanged()
    }
}
