/*
 * Shows search filters as ProductSearchFilterView rows and toggles their selection on tap. The
 * items setter redraws the list, and each bind hands its item and the current listener to the row.
 * A tap first updates the item's selected flag and then calls listener.onClick with that item.
 */
package com.app.automercado.ui.fragments.search.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.ui.fragments.search.components.views.ProductSearchFilterView

class ProductSearchFilterAdapter :
    RecyclerView.Adapter<ProductSearchFilterAdapter.ProductSearchFilterViewHolder>() {
    interface ProductSearchFilterAdapterListener {
        fun onClick(item: ProductSearchFilter)
    }

    class ProductSearchFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val productSearchFilterView =
            view.findViewById<ProductSearchFilterView>(R.id.productSearchFilterView)

        fun bind(
            item: ProductSearchFilter,
            listener: ProductSearchFilterAdapterListener? = null
        ) {
            productSearchFilterView.setItem(item)

            // The flag is changed on the shared item object itself, and this adapter does not
            // redraw the row. The listener therefore sees the new value and must trigger any
            // redraw.
            productSearchFilterView.setOnClickListener {
                // Items marked isMain never toggle; a tap on them still reaches the listener, with
                // selected unchanged.
                if (!item.isMain) {
                    item.selected = !item.selected
                }

                listener?.onClick(item)
            }
        }
    }

    var listener: ProductSearchFilterAdapterListener? = null

    var items: List<ProductSearchFilter> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductSearchFilterViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.product_search_filter_item, parent, false)
        return ProductSearchFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductSearchFilterViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
