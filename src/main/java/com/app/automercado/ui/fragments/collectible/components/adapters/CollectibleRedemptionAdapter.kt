/*
 * Lists redemption methods as cards that each show a title, plus a marker card only for methods
 * flagged as added. Setting items replaces the whole list and redraws every row; the adapter holds
 * no selection or click handling of its own.
 */
package com.app.automercado.ui.fragments.collectible.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.CollectibleRedemptionMethod
import com.google.android.material.card.MaterialCardView

class CollectibleRedemptionAdapter : RecyclerView.Adapter<CollectibleRedemptionAdapter.CollectibleRedemptionViewHolder>() {
    var items: List<CollectibleRedemptionMethod> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectibleRedemptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.collectible_redemption_item,
                parent, false
            )
        return CollectibleRedemptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: CollectibleRedemptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class CollectibleRedemptionViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private var collectibleTitle: TextView = view.findViewById(R.id.collectibleTitle)
        private var added: MaterialCardView = view.findViewById(R.id.added)

        fun bind(item: CollectibleRedemptionMethod) {
            collectibleTitle.text = item.text

            // Added methods show the marker card; the others hide it.
            if (item.added) {
                added.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the marker takes no space on rows that are not
                // added; setting it in both branches matters because recycled holders keep the
                // visibility of the row they showed before.
                added.visibility = View.GONE
            }
        }
    }
}
