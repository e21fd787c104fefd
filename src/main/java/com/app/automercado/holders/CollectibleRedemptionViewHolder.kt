/*
 * Caches a collectible redemption row's title and the "added" card, found once when the holder is
 * created.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class CollectibleRedemptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var collectibleTitle: TextView = itemView.findViewById(R.id.collectibleTitle)
    var added: com.google.android.material.card.MaterialCardView = itemView.findViewById(R.id.added)
}
