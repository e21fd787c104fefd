/*
 * Shows a list of image URLs as ImageViews loaded with Picasso. Setting items replaces the list
 * and redraws every row. scaleType, the click listener and the load-error listener are read at
 * bind time, so changing them affects only rows bound afterwards. Each holder's bind starts a
 * Picasso load with a placeholder, passes load failures to the error listener, and reports clicks
 * with the row's URL.
 */
package com.app.automercado.ui.fragments.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ImageSliderAdapter(scaleType: ImageView.ScaleType? = null) :
    RecyclerView.Adapter<ImageSliderAdapter.ImageSliderAdapterViewHolder>() {

    private var listener: ImageSliderAdapterListener? = null
    private var loadImageListener: ImageSliderLoadImageListener? = null
    var items: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var scaleType: ImageView.ScaleType? = scaleType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSliderAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_slider_item, parent, false)
        return ImageSliderAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageSliderAdapterViewHolder, position: Int) {
        // Passes the current listener values; a holder keeps the ones it received until it is
        // bound again.
        holder.bind(items[position], listener, loadImageListener, scaleType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getListener(): ImageSliderAdapterListener? {
        return listener
    }

    fun getLoadImageListener(): ImageSliderLoadImageListener? {
        return loadImageListener
    }

    fun setListener(listener: ImageSliderAdapterListener?) {
        this.listener = listener
    }

    fun setLoadImageListener(loadImageListener: ImageSliderLoadImageListener?) {
        this.loadImageListener = loadImageListener
    }

    interface ImageSliderAdapterListener {
        fun onClick(item: String)
    }

    interface ImageSliderLoadImageListener {
        fun onError(item: String, exception: Exception? = null)
    }

    class ImageSliderAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var photoImageView: ImageView = view.findViewById(R.id.photoImageView)

        fun bind(
            item: String,
            listener: ImageSliderAdapterListener? = null,
            loadImageListener: ImageSliderLoadImageListener? = null,
            scaleType: ImageView.ScaleType? = null,
        ) {
            // A null scaleType leaves the view's existing scale type, so a recycled view keeps
            // whatever it had before.
            if (scaleType != null) {
                photoImageView.scaleType = scaleType
            }
            Picasso.get()
                .load(item)
                .placeholder(R.drawable.no_product_photo)
                .into(photoImageView, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: java.lang.Exception?) {
                        // Picasso's exception is not passed on; the listener gets only the URL,
                        // with exception left at its default of null.
                        loadImageListener?.onError(item)
                    }
                })

            // The click listener is replaced on each bind, so a recycled view reports the URL it
            // currently shows.
            photoImageView.setOnClickListener {
                if (listener != null) {
                    listener.onClick(item)
                }
            }
        }
    }
}
