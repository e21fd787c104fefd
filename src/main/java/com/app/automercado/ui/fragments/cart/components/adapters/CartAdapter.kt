/*
 * Shows a list of Product2 items in a RecyclerView. Each row inflates cart_adapter_item and hands
 * its product to the CartItemView inside it, and the list is replaced as a whole through items.
 */
package com.app.automercado.ui.fragments.cart.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.fragments.components.views.CartItemView

class CartAdapter : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {
    /**
     * Assigning a new list redraws every row without comparing items. Changing the list's contents
     * in place never runs this setter, so the adapter is not told.
     */
    var items: List<Product2> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cartItemView: CartItemView = view.findViewById(R.id.cartItemView)

        fun bind(product: Product2) {
            cartItemView.bind(product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_adapter_item, parent, false)

        return CartViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
