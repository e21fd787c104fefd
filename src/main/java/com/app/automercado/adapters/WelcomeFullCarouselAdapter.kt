/*
 * Shows a fixed list of tutorial pages given at construction. Each page has an image loaded
 * through Glide as a PictureDrawable, plus a title and description. The list is a constructor val
 * with no setter or notify path, so changing the pages means building a new adapter.
 */
package com.app.automercado.adapters

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Tutorial
import com.app.automercado.utils.svg.GlideApp
import com.app.automercado.utils.svg.SvgSoftwareLayerSetter
import com.bumptech.glide.RequestBuilder

class WelcomeFullCarouselAdapter(val items: List<Tutorial>) : RecyclerView.Adapter<WelcomeFullCarouselAdapter.WelcomeFullCarouselViewHolder>() {

    private var requestBuilder: RequestBuilder<PictureDrawable>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeFullCarouselViewHolder {
        return WelcomeFullCarouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.welcome_full_carousel_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WelcomeFullCarouselViewHolder, position: Int) {
        val item = items[position]

        val imageView = holder.imageView
        val titleTextView = holder.titleTextView
        val descriptionTextView = holder.descriptionTextView

        // The image field is treated as a URI string and handed to Glide unchanged.
        val imageUri = Uri.parse(item.image)

        // A new request builder is built on every bind and stored in the field, overwriting the
        // previous one. The field only ever holds the builder from the most recent bind.
        requestBuilder = GlideApp.with(imageView.context)
            .`as`(PictureDrawable::class.java)
            .listener(SvgSoftwareLayerSetter())

        requestBuilder?.load(imageUri)?.into(imageView)

        titleTextView.text = item.title
        descriptionTextView.text = item.description
    }

    override fun getItemCount(): Int = items.size

    class WelcomeFullCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var titleTextView: TextView = view.findViewById(R.id.titleTextView)
        var descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
    }
}
