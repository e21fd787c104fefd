/*
 * Shows a list of ProductSearchFilter items as category filter rows, each drawn by a
 * ProductCategoryFilterView. The owner sets listener and items. Each bind copies the current
 * listener into that row's click handler, so a tap passes the row's filter to listener.onSelected.
 */
package com.app.automercado.ui.fragments.search.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.fragments.search.components.views.ProductCategoryFilterView

class ProductCategoryFilterAdapter :
    RecyclerView.Adapter<ProductCategoryFilterAdapter.ProductCategoryFilterViewHolder>() {
    var listener: BaseAdapterListener<ProductSearchFilter>? = null

    /**
     * Assigning a new list redraws every row; changing the old list in place does not notify the
     * RecyclerView.
     */
    var items: List<ProductSearchFilter> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ProductCategoryFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val productCategoryFilterView =
            view.findViewById<ProductCategoryFilterView>(R.id.productCategoryFilterView)

        /**
         * The click handler is replaced on every bind because holders are recycled. With a null
         * listener a tap does nothing.
         */
        fun bind(item: ProductSearchFilter, listener: BaseAdapterListener<ProductSearchFilter>? = null) {
            productCategoryFilterView.bind(item)
            productCategoryFilterView.setOnClickListener { listener?.onSelected(item) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCategoryFilterViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.product_category_filter_item, parent, false)
        return ProductCategoryFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductCategoryFilterViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
