/*
 * Caches the views of one date item: the layout, the card, and the text views for day name, day
 * and mothTextView.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.google.android.material.card.MaterialCardView

class DateViewHolder(view: View) : RecyclerView.ViewHolder(view){
    /**
     * Each id is looked up once here, so binding a recycled row never searches the view tree
     * again.
     */
    var linearLayout: LinearLayout = view.findViewById(R.id.dateItemLinearLayout)
    var cardView: MaterialCardView = view.findViewById(R.id.dateItemCardView)
    var dayNameTextView: TextView = view.findViewById(R.id.dayNameTextView)
    var dayTextView: TextView = view.findViewById(R.id.dayTextView)
    var mothTextView: TextView = view.findViewById(R.id.mothTextView)
}
