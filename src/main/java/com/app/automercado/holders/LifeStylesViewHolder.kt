/*
 * Looks up the card and title text of one list item once, at construction, for an adapter to fill
 * in.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.google.android.material.card.MaterialCardView

class LifeStylesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    var circle: MaterialCardView = itemView.findViewById(R.id.circle)
    var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)

}
