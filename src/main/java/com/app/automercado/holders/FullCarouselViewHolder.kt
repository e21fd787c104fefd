/*
 * Holds the container layout and image of one carousel item, each looked up once when the holder
 * is built.
 */
package com.app.automercado.holders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class FullCarouselViewHolder(val view: View): RecyclerView.ViewHolder(view){

    var carouselMainContainer: RelativeLayout = view.findViewById(R.id.carouselMainContainer)
    var image: ImageView = view.findViewById(R.id.image)

}
