/*
 * Shows redemption methods as plain text rows and highlights the one whose text equals
 * redemptionSelected. Replacing either the list or the selection redraws every row, and each bind
 * compares that row's text with the current selection to pick its color.
 */
package com.app.automercado.ui.fragments.collectible.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.CollectibleRedemptionMethod

class CollectibleRedemption2Adapter : RecyclerView.Adapter<CollectibleRedemption2Adapter.CollectibleRedemptionViewHolder>() {
    var items: List<CollectibleRedemptionMethod> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The selection is held as a method's text, not its position, so it still matches after the
     * list is replaced if a method with the same text is present.
     */
    var redemptionSelected: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectibleRedemptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.collectible_redemption_2_item,
                parent, false
            )
        return CollectibleRedemptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: CollectibleRedemptionViewHolder, position: Int) {
        holder.bind(items[position], redemptionSelected)
    }

    override fun getItemCount() = items.size

    class CollectibleRedemptionViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)

        fun bind(item: CollectibleRedemptionMethod, redemptionSelected: String? = null) {
            val context: Context = textView.context
            textView.text = item.text

            // Matching is an exact, case-sensitive string comparison, and every row that does not
            // match is drawn gray.
            if (!item.text.equals(redemptionSelected)) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            }
        }
    }
}
