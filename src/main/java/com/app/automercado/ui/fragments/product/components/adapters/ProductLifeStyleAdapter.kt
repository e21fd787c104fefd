/*
 * Lists ProductLifeStyle entries as a name next to a colored circle card, with no click handling.
 * Assigning items redraws every row. Each bind sets both the text and the card color, so a
 * recycled holder never keeps an earlier item's color.
 */
package com.app.automercado.ui.fragments.product.components.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.ProductLifeStyle
import com.google.android.material.card.MaterialCardView

class ProductLifeStyleAdapter: RecyclerView.Adapter<ProductLifeStyleAdapter.ProductLifeStyleViewHolder>() {

    /**
     * The setter refreshes the whole list with notifyDataSetChanged on each assignment.
     */
    var items: List<ProductLifeStyle> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductLifeStyleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_life_style_item, parent, false)
        return ProductLifeStyleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductLifeStyleViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int  = items.size

    class ProductLifeStyleViewHolder(view: View): RecyclerView.ViewHolder(view){

        val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        val circleMaterialCardView = view.findViewById<MaterialCardView>(R.id.circleMaterialCardView)
        /**
         * This is read once, right after inflation and before any bind changes the card, so it
         * holds the layout's own ColorStateList. Binds with a null color restore it.
         */
        private val defaultCardColor = circleMaterialCardView.cardBackgroundColor

        /**
         * Binding on the main thread means a malformed color string throws here, during the
         * RecyclerView layout pass.
         */
        fun bind(item: ProductLifeStyle){
            nameTextView.text = item.name
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else, which fails this bind. A null color
            // restores the layout's original card color.
            item.color?.let { circleMaterialCardView.setCardBackgroundColor(Color.parseColor(it)) }
                ?: circleMaterialCardView.setCardBackgroundColor(defaultCardColor)
        }

    }
}
