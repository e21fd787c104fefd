/*
 * Caches the title, image and card views of one filter carousel item, so an adapter can fill them
 * without searching the layout again on each bind.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.google.android.material.card.MaterialCardView

class FilterCarouselViewHolder(val view: View): RecyclerView.ViewHolder(view){
    var title: TextView = view.findViewById(R.id.title)
    /**
     * Assigned in the init block, so it is set before any caller can read it.
     */
    lateinit var img: ImageView
    lateinit var filterContainer : MaterialCardView
    init {
        img = view.findViewById(R.id.img)
        filterContainer = view.findViewById(R.id.filterContainer)
    }
}
