/*
 * Caches the image, name, presentation, price and quantity views of one order line, plus a divider
 * view.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class OrderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
   var productImage: ImageView
    var productName: TextView
     var productPresentation: TextView
    var productPrice: TextView
    var productQuantity: TextView
    var divider: View

    /**
     * All six properties lack initializers, so each must be assigned here; the layout is searched
     * once per holder rather than on every bind.
     */
    init {
        productImage = view.findViewById(R.id.productImage)
        productName = view.findViewById(R.id.productName)
        productPresentation = view.findViewById(R.id.productPresentation)
        productPrice = view.findViewById(R.id.productPrice)
        productQuantity = view.findViewById(R.id.productQuantity)
        divider = view.findViewById(R.id.divider)



    }
}
