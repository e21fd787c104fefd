/*
 * Caches the title, image, message, container, preparation and portion views of one recipe row,
 * each looked up once from the inflated view.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R

class RecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var title: TextView = itemView.findViewById(R.id.title)
    var image: ImageView = itemView.findViewById(R.id.image)
    var message: TextView =  itemView.findViewById(R.id.message)
    /**
     * The lookup uses the id categoryContainer, so the row layout must carry that id.
     */
    var recipeContainer: LinearLayout =  itemView.findViewById(R.id.categoryContainer)
    var txtPreparations: TextView = itemView.findViewById(R.id.txtPreparation)
    var txtPortions: TextView = itemView.findViewById(R.id.txtPortions)
}
