/*
 * Shows departments as cards with a name and an icon, and passes the tapped Department2 to the
 * listener. The items setter redraws all rows. onBindViewHolder binds the item at that position
 * with the current listener, and bind loads the icon with Picasso or falls back to a placeholder.
 */
package com.app.automercado.ui.fragments.search.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.Department2
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ProductSearchDepartmentAdapter :
    RecyclerView.Adapter<ProductSearchDepartmentAdapter.ProductSearchDepartmentViewHolder>() {
    interface ProductSearchDepartmentListener {
        fun onClick(item: Department2)
    }

    class ProductSearchDepartmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val materialCardView = view.findViewById<MaterialCardView>(R.id.materialCardView)
        private val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        private val imageView = view.findViewById<ImageView>(R.id.imageView)

        fun bind(item: Department2, listener: ProductSearchDepartmentListener? = null) {
            titleTextView.text = item.name

            // With an icon, Picasso shows the placeholder until the image loads; the callback does
            // nothing on success or on error.
            if (item.icon != null) {
                Picasso
                    .get()
                    .load(item.icon)
                    .placeholder(R.drawable.no_product_photo)
                    .into(imageView, object : Callback {
                        override fun onSuccess() {}

                        override fun onError(e: Exception?) {}
                    })
            } else {
                // Without an icon, a load started for an earlier item in this recycled view is
                // cancelled, otherwise it could finish later and overwrite the placeholder.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageResource(R.drawable.no_product_photo)
            }

            // Taps anywhere on the card count; with no listener set a tap does nothing.
            materialCardView.setOnClickListener {
                listener?.onClick(item)
            }
        }
    }

    var listener: ProductSearchDepartmentListener? = null

    /**
     * Replacing the list redraws all rows; edits made in place are not reported.
     */
    var items: List<Department2> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductSearchDepartmentViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.product_search_department_item, parent, false)
        return ProductSearchDepartmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductSearchDepartmentViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
