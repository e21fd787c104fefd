/*
 * Resolves the views of one saved payment method row once, at construction, including a
 * SwipeRevealLayout container, a delete icon, a check image and brand text and icon.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.android.material.card.MaterialCardView

class PaymentMethodViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    var txtName: TextView = itemView.findViewById(R.id.txtName)
    var txtCode: TextView = itemView.findViewById(R.id.txtCode)
    var txtDate: TextView = itemView.findViewById(R.id.txtDate)
    var txBrand: TextView = itemView.findViewById(R.id.txBrand)
    var swipe: SwipeRevealLayout = itemView.findViewById(R.id.swipe)
    var checkedImage: ImageView = itemView.findViewById(R.id.checkedImage)
    /**
     * The brand icon comes from a generically named view id; callers reach it through this
     * property name.
     */
    var iconBrand: ImageView = itemView.findViewById(R.id.imageView5)
    var btnDelete: ImageView = itemView.findViewById(R.id.btnDelete)
    var cardView: MaterialCardView = itemView.findViewById(R.id.cardView)

    init {
        // Moves the check image to the top of its parent's drawing order, so sibling views that
        // overlap it in the row do not cover it.
        checkedImage.bringToFront()

    }
}
