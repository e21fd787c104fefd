/*
 * Paged list of product cards: PagingDataAdapter takes items from PagingData and uses
 * ProductDiffUtil to work out which rows changed. Each row holds two card views, and bind shows
 * one of them depending on isCollectable; the collectible card is bound with an extra true
 * argument. ProductDiffUtil matches items by productId and compares their contents through their
 * JSON form.
 */
package com.app.automercado.ui.fragments.components.adapters

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.inflate
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.fragments.components.views.ProductCardView
import com.app.automercado.ui.fragments.components.views.ProductCollectibleCardView

class ProductCardPagingDataAdapter : PagingDataAdapter<Product2, ProductCardPagingDataAdapter.ProductCardPagingDataViewHolder>(
    ProductDiffUtil){
    override fun onBindViewHolder(
    holder: ProductCardPagingDataViewHolder,
    position: Int,
    ) {

    // getItem returns null for a placeholder that is not loaded yet, and such a row is left as it
    // was.
    val item: Product2? = getItem(position)
        // Stores a 1-based position in the product, for example 1 for position 0.
        item?.position = position + 1
    if (item != null) {
        holder.bind(item)
    }
    }

    override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
    ): ProductCardPagingDataViewHolder {
        val itemView = parent.inflate(R.layout.product_card_paging_data_item)
        return ProductCardPagingDataViewHolder(itemView)
    }

    class ProductCardPagingDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both lookups are nullable, so a layout lacking either id just skips that card.
         */
        private val productCardView : ProductCardView? = view.findViewById(R.id.productCardView)
        private val productCollectibleCardView: ProductCollectibleCardView? = view.findViewById(R.id.productCollectibleCardView)

        fun bind(product: Product2) {
            if (!product.isCollectable) {
                productCardView?.bind(product)
                productCollectibleCardView?.visibility = View.GONE
                productCardView?.visibility = View.VISIBLE
            }
            else{
                productCollectibleCardView?.bind(product, true)
                productCardView?.visibility = View.GONE
                productCollectibleCardView?.visibility = View.VISIBLE
            }
        }
    }

    object ProductDiffUtil : DiffUtil.ItemCallback<Product2>() {
        override fun areItemsTheSame(oldItem: Product2, newItem: Product2): Boolean {
            // Identity is productId only; equal ids with different JSON count as the same item
            // with changed content, so the row is rebound in place instead of being moved.
            return oldItem.productId == newItem.productId
        }

        /**
         * Contents compare the whole item as JSON, since the data class equals covers only id,
         * quantity2 and selected, so a product whose other fields change is rebound after a diff.
         */
        override fun areContentsTheSame(oldItem: Product2, newItem: Product2): Boolean {
            return oldItem.toJson() == newItem.toJson()
        }
    }
}
