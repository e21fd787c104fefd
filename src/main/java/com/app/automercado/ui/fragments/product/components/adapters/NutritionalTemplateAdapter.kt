/*
 * Shows a list of image URL strings as tappable template images, loaded with Picasso, and reports
 * taps to an optional BaseAdapterListener. Each bind gives the holder a load-failure callback that
 * removes that URL from items. Reassigning items then redraws every row, so templates whose image
 * cannot load drop out of the list.
 */
package com.app.automercado.ui.fragments.product.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.ui.base.BaseAdapterListener
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class NutritionalTemplateAdapter(): RecyclerView.Adapter<NutritionalTemplateAdapter.NutritionalTemplateHolder>() {

    /**
     * Receives the URL of the tapped row; while null, taps do nothing.
     */
    var listener: BaseAdapterListener<String>? = null
    /**
     * The setter calls notifyDataSetChanged, so any assignment rebinds every visible row without
     * computing a diff.
     */
    var items: List<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionalTemplateHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nutritional_template_item,parent, false)
        return NutritionalTemplateHolder(view)
    }

    override fun onBindViewHolder(holder: NutritionalTemplateHolder, position: Int) {
        val template = items[position]

        // The callback captures the URL bound at this position. The removal relies on items
        // holding a MutableList at runtime. It removes only the first equal string, and assigning
        // the same list back through the setter forces a full rebind.
        holder.bind(template, listener, object : NutritionalTemplateAdapterLoadImageListener{
            override fun onError(item: String, exception: Exception?) {
                // Drop the template whose image failed to load
                items = (items as MutableList<String>)
                    .apply { remove(template) }
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface NutritionalTemplateAdapterLoadImageListener {
        fun onError(item: String, exception: Exception? = null)
    }

    class NutritionalTemplateHolder(view: View): RecyclerView.ViewHolder(view){
        private val linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)
        private val templateImageView: ImageView = view.findViewById(R.id.templateImageView)

        /**
         * The click listener is set again on every bind so that a recycled holder reports its
         * current URL.
         */
        fun bind(item: String, listener: BaseAdapterListener<String>? = null, loadImageListener: NutritionalTemplateAdapterLoadImageListener? = null){
            Picasso.get()
                .load(item).placeholder(R.drawable.no_product_photo)
                .into(templateImageView, object : Callback {
                    // A successful load needs no action because the image is already in the view.
                    override fun onSuccess() {}
                    override fun onError(e: Exception) {
                        loadImageListener?.onError(item)
                    }
                })

            linearLayout.setOnClickListener { listener?.onSelected(item) }
        }
    }

}
