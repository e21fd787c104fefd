/*
 * Shows image URLs as RecyclerView items, loading each into an ImageView with Picasso. A tap
 * reports that item's URL and position to onSelectedListener. The list starts as the given
 * product's gallery, or empty when there is no product or gallery. Either setImage overload
 * replaces the whole list and redraws every item.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.AProduct
import com.squareup.picasso.Picasso

class ProductImageCarouselAdapter(
    val product: AProduct? = null
) : RecyclerView.Adapter<ProductImageCarouselAdapter.ProductImageCarouselViewHolder>() {
    private var images: List<String> = listOf()
    /**
     * Left null, image taps are ignored.
     */
    var onSelectedListener: ProductImageCarouselListener? = null

    init {
        product?.gallery?.let {
            images = it
        }
    }

    interface ProductImageCarouselListener {
        fun onSelected(image: String, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductImageCarouselViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_image_carousel_item, parent, false)
        return ProductImageCarouselViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ProductImageCarouselViewHolder, position: Int) {
        val imageUrl = images[position]
        val iv = holder.imageView
        // If a load fails, the recipeimg drawable is shown instead.
        Picasso.get().load(imageUrl).error(R.drawable.recipeimg).into(iv)
        iv.setOnClickListener {
            onSelectedListener?.onSelected(imageUrl, position)
        }
    }

    class ProductImageCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
    }

    override fun getItemCount() = images.size

    fun setImage(images: List<String>) {
        this.images = images
        notifyDataSetChanged()
    }
    /**
     * A single URL becomes a one-item list, so the carousel shows just that image at position 0.
     */
    fun setImage(image: String) {
        images = listOf(image)
        notifyDataSetChanged()
    }
}
