/*
 * Feeds a grid with special order steps, each drawn as an icon loaded from the step's image
 * address plus a title and a description. setItems1 replaces the steps and tells the grid to
 * redraw. getItem returns the step itself, and getItemId returns the position as the id.
 */
package com.app.automercado.adapters

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.SpecialOrderStep
import com.app.automercado.utils.svg.GlideApp
import com.app.automercado.utils.svg.GlideRequest
import com.app.automercado.utils.svg.SvgSoftwareLayerSetter

class SpecialOrderHeaderGridViewAdapter : BaseAdapter() {
    var items: List<SpecialOrderStep> = listOf()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new item view on every call without using convertView, so each returned view is
     * built only from the step at this position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context: Context? = parent?.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.special_order_header_grid_view_item, parent, false)
        val item = items[position]

        val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)

        val uri = Uri.parse(item.image)

        // The context comes from parent and is asserted non-null here, so a null parent throws.
        // The request decodes into a PictureDrawable and runs SvgSoftwareLayerSetter as its
        // listener.
        val requestBuilder: GlideRequest<PictureDrawable> = GlideApp.with(context!!)
            .`as`(PictureDrawable::class.java)
            .listener(SvgSoftwareLayerSetter())

        // Glide loads the image asynchronously, so the icon can appear after this view has been
        // returned.
        requestBuilder.load(uri).into(iconImageView)

        titleTextView.text = item.title
        descriptionTextView.text = item.text

        return view
    }

    fun setItems1(items: List<SpecialOrderStep>) {
        this.items = items
        notifyDataSetChanged()
    }
}
