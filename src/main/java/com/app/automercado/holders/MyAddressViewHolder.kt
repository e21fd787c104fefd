/*
 * Keeps references to the views of one address row: its outer layout and card, an icon, a title
 * and a description, a second card with its own text, and an edit icon.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.google.android.material.card.MaterialCardView

class MyAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var linearLayout: LinearLayout
    var cardView: MaterialCardView
    var imageView: ImageView
    var titleTextView: TextView
    var descriptionTextView: TextView
    var noAvaibleLayout: MaterialCardView
    var noAvaibleTextView: TextView
    var editImageView: ImageView

    /**
     * None of the eight properties has an initializer or is lateinit, so Kotlin requires each to
     * be assigned here before construction ends; every lookup runs once per holder, not once per
     * bind.
     */
    init{
        linearLayout = view.findViewById(R.id.myAdressItemLinearLayout)
        cardView = view.findViewById(R.id.myAdressItemCardView)
        imageView = view.findViewById(R.id.imageView)
        titleTextView = view.findViewById(R.id.titleTextView)
        descriptionTextView = view.findViewById(R.id.descriptionTextView)
        noAvaibleLayout = view.findViewById(R.id.noAvaibleLayout)
        noAvaibleTextView = view.findViewById(R.id.noAvaibleTextView)
        editImageView = view.findViewById(R.id.editImageView)
    }
}
