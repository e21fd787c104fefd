/*
 * Displays Product2 items as cards, picking between a regular card and a collectible card within
 * each row by the product's isCollectible flag. Setting items triggers a full refresh. On bind the
 * adapter writes a 1-based position into the product and applies the isRecyclable setting to the
 * holder. The holder then hides both card views and binds and shows only the matching one.
 */
package com.app.automercado.ui.fragments.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.fragments.components.views.ProductCardView
import com.app.automercado.ui.fragments.components.views.ProductCollectibleCardView

class ProductCardAdapter(isRecyclable: Boolean = true) : RecyclerView.Adapter<ProductCardAdapter.ProductCardViewHolder>() {

    var items: List<Product2> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var isRecyclable : Boolean = isRecyclable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_adapter_item, parent, false)

        return ProductCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        val item = items[position]
        // Writes into the product object itself, so position 0 stores 1, and the stored value is
        // whatever the latest bind wrote.
        item.position = position + 1
        // Read on every bind, so a change reaches only holders bound later; false keeps a holder
        // out of the recycled pool.
        holder.setIsRecyclable(isRecyclable)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ProductCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val productCardView : ProductCardView = view.findViewById(R.id.productCardView)
        private val productCollectibleCardView: ProductCollectibleCardView = view.findViewById(R.id.productCollectibleCardView)

        fun bind(product: Product2){
            // Both cards are hidden first because a recycled holder may still show the other card
            // type.
            showView(productCardView, false)
            showView(productCollectibleCardView, false)

            if(!product.isCollectible){
                productCardView.bind(product)
                showView(productCardView, true)
            }
            else{
                productCollectibleCardView.bind(product)
                showView(productCollectibleCardView, true)
            }
        }

        private fun showView(view: View?, show: Boolean) {
            val visibility = if (show) View.VISIBLE else View.GONE
            // A null view is skipped through the safe call.
            view?.visibility = visibility
        }
    }

}
