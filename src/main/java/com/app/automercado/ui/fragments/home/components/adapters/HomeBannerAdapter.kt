/*
 * Shows promotional banners in a RecyclerView, one image per row. The owner sets listener and
 * items, and each items assignment redraws every row. onBindViewHolder hands the holder the banner
 * at that position plus the current listener. The holder loads the banner icon with Picasso over a
 * placeholder and routes taps on the row back to the listener.
 */
package com.app.automercado.ui.fragments.home.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Banner
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class HomeBannerAdapter : RecyclerView.Adapter<HomeBannerAdapter.HomeBannerViewHolder>() {

    interface HomeBannerListener {
        fun click(item: Banner)
    }

    /**
     * Any assignment, even of an identical list, triggers notifyDataSetChanged and a full rebind;
     * like all RecyclerView updates it belongs on the main thread.
     */
    var items: List<Banner> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each row captures the listener it was bound with, so a listener set after items only reaches
     * rows bound afterwards.
     */
    var listener: HomeBannerListener? = null

    class HomeBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val imageView: ImageView = view.findViewById(R.id.imageView)
        /**
         * Held as nullable: if the inflated layout lacks this id the row still binds, just without
         * a click handler.
         */
        private val relativeLayout: RelativeLayout? = view.findViewById(R.id.relativeLayout)

        fun bind(item: Banner, listener: HomeBannerListener? = null) {
            // With a null icon no load starts, so any pending load is cancelled and the
            // placeholder is shown.
            if (item.icon == null) {
                Picasso.get().cancelRequest(imageView)
                imageView.setImageResource(R.drawable.no_product_photo)
            }
            item.icon?.let {
                Picasso.get().load(it).placeholder(R.drawable.no_product_photo)
                    .into(imageView, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                        }
                    })
            }

            relativeLayout?.setOnClickListener {
                listener?.click(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_banner_item,parent,false)
        return HomeBannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeBannerViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size
}
