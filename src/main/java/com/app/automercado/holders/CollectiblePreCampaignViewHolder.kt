/*
 * Caches a collectible pre-campaign row: title, content, card container, check mark and icon.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class CollectiblePreCampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView
    var content: TextView
    var container: com.google.android.material.card.MaterialCardView
    var check: ImageView
    var icon: ImageView

    /**
     * Lookups run once per holder, and recycled rows reuse these references; a missing id fails
     * only on first use, not here.
     */
    init {
        title = itemView.findViewById(R.id.title)
        content = itemView.findViewById(R.id.content)
        container = itemView.findViewById(R.id.container)
        check = itemView.findViewById(R.id.check)
        icon = itemView.findViewById(R.id.icon)
    }
}
