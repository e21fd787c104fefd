/*
 * Shows carousel items as full-size images loaded with Picasso, with a drawable shown when a load
 * fails.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.FullCarouselViewHolder
import com.app.automercado.models.CarouselItem
import com.squareup.picasso.Picasso

/* Carousel adapter */
class FullCarouselAdapter(
    private val items: List<CarouselItem>,
    private val context: Context) :
    RecyclerView.Adapter<FullCarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullCarouselViewHolder {
        val itemView = LayoutInflater
            .from(context)
            .inflate(R.layout.full_carousel_item, parent, false)

        return FullCarouselViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FullCarouselViewHolder, position: Int) {
        val item = items[position]

        // Both loads target the same view, and Picasso cancels an earlier request into the same
        // target. So with a banner only the banner request is left, and without one the icon
        // stays.
        Picasso.get().load(item.icon).error(R.drawable.recipeimg).into(holder.image)

        // A banner, when present, replaces the icon
        if (item.banner != null)
            Picasso.get().load(item.banner).error(R.drawable.recipeimg).into(holder.image)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
