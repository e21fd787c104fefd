/*
 * Pages through a list of image URLs, each loaded by Picasso into a zoomable PhotoView. setImages
 * swaps the whole list and redraws every page. Holders hold only the image view and load whatever
 * URL they are bound to.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso

class ImageCarouselAdapter : RecyclerView.Adapter<ImageCarouselAdapter.ImageCarouselViewHolder>() {

    private var images: List<String> = emptyList()

    fun setImages(images: List<String>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCarouselViewHolder {
        val holder = ImageCarouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_carousel_item, parent, false)
        )
        return holder
    }

    override fun onBindViewHolder(holder: ImageCarouselViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount() = images.count()

    class ImageCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: PhotoView = view.findViewById(R.id.imageView)

        // Runs on every bind, so a recycled holder starts a fresh load for the URL of its new
        // position.
        fun bind(url: String) {
            Picasso
                .get()
                .load(url)
                .into(imageView)
        }
    }
}
