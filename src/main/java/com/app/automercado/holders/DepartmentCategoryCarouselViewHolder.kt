/*
 * Caches a department category carousel item: its image, title, card container and category
 * layout, all looked up once at construction.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.google.android.material.card.MaterialCardView

class DepartmentCategoryCarouselViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Although declared lateinit, every field is assigned in init, so each is set as soon as the
     * holder exists.
     */
    lateinit var image: ImageView
    var title: TextView
    lateinit var container1: MaterialCardView
    lateinit var categoryContainer: LinearLayout

    init {
        image = itemView.findViewById(R.id.image)
        title = itemView.findViewById(R.id.title)
        container1 = itemView.findViewById(R.id.container1)
        categoryContainer = itemView.findViewById(R.id.categoryContainer)
    }
}
