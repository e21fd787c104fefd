/*
 * Shows pre-campaign options as selectable cards, each with an icon, a check mark, a title and a
 * description, and forwards taps to a listener. The selection lives in each item's selected flag,
 * which the adapter only reads. A tap changes nothing on screen by itself; rows change only when
 * items is reassigned, because its setter is what redraws them.
 */
package com.app.automercado.ui.fragments.collectible.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.CollectiblePreCampaign
import com.google.android.material.card.MaterialCardView

class CollectibleTypeAdapter : RecyclerView.Adapter<CollectibleTypeAdapter.CollectibleTypeViewHolder>(){
    var items: List<CollectiblePreCampaign> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The listener is read at bind time, so a listener set after rows are bound reaches them only
     * when they are bound again.
     */
    var listener: CollectibleTypeAdapterListener? = null

    interface CollectibleTypeAdapterListener {
        fun onClick(collectible: CollectiblePreCampaign)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectibleTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View =
            inflater.inflate(R.layout.collectible_type_adapter_item, parent, false)
        return CollectibleTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: CollectibleTypeViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size

    class CollectibleTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val materialCardView: MaterialCardView = view.findViewById(R.id.materialCardView)
        private val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        private val checkImageView: ImageView = view.findViewById(R.id.checkImageView)
        private val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        private val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
        /**
         * This is captured once per holder, before any bind replaces it, so a row recycled from a
         * non-digital item can get back the layout's own icon background.
         */
        private val defaultIconBackground = iconImageView.background

        fun bind(item: CollectiblePreCampaign, listener: CollectibleTypeAdapterListener? = null) {
            val context: Context = iconImageView.context

            titleTextView.text = item.title
            descriptionTextView.text = item.content
            checkImageView.visibility = View.GONE

            if (!item.isDigital) {
                iconImageView.background = ContextCompat.getDrawable(context, R.drawable.ic_precampaign_icon_2)
            } else {
                iconImageView.background = defaultIconBackground
            }

            // The click listener is set again on every bind so that a tap reports the item this
            // recycled holder now shows, not one it showed earlier.
            materialCardView.setOnClickListener {
                listener?.onClick(item)
            }

            if (item.selected) {
                // strokeWidth is in pixels, so the selected outline is one pixel wide at any
                // screen density.
                materialCardView.strokeWidth = 1
                checkImageView.visibility = View.VISIBLE
                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                // mutate() gives this background its own state, so tinting it does not recolor
                // other drawables loaded from the same resource.
                iconImageView.background.mutate().setTint(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                materialCardView.strokeWidth = 0
                checkImageView.visibility = View.GONE
                // Unselected rows use the inputBorderFocused color for the title, the description
                // and the icon tint alike.
                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
                descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
                iconImageView.background.mutate().setTint(ContextCompat.getColor(context, R.color.inputBorderFocused))
            }
        }
    }
}
