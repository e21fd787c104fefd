/*
 * Holds a carousel item view, looking up its image and main container once for reuse on every
 * bind.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class CarouselViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var image: ImageView = itemView.findViewById(R.id.carouselImage)
    var carouselMainContainer: RelativeLayout = itemView.findViewById(R.id.carouselMainContainer)
}
