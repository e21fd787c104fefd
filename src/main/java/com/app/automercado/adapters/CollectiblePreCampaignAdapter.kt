/*
 * Binds collectible pre-campaign cards, marking the selected one with a stroke, a visible check
 * and black text, and tinting every icon background. onCreateViewHolder stores each holder's
 * inflated icon background in a weak map so that onBindViewHolder can put it back on digital items
 * after a recycled holder showed a non-digital one. The isItemSelected flag, set from outside,
 * decides whether unselected cards get dimmed text, and setCollectibleCampaigns swaps the list and
 * redraws all cards.
 */
package com.app.automercado.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.CollectiblePreCampaignViewHolder
import com.app.automercado.models.CollectiblePreCampaign
import java.util.WeakHashMap

class CollectiblePreCampaignAdapter(private val context: Context, _collectiblePreCampaigns: List<CollectiblePreCampaign>) :
    RecyclerView.Adapter<CollectiblePreCampaignViewHolder>() {

    interface CollectiblePreCampaignAdapterListener {
        fun onCollectibleSelected(collectible: CollectiblePreCampaign)
    }

    var isItemSelected = false
    private var collectiblePreCampaigns: List<CollectiblePreCampaign>
    var listener: CollectiblePreCampaignAdapterListener? = null
    /**
     * Keyed weakly by holder, so an entry goes away once its holder is no longer referenced
     * elsewhere.
     */
    private val defaultIconBackgrounds = WeakHashMap<CollectiblePreCampaignViewHolder, Drawable?>()

    init {
        collectiblePreCampaigns = _collectiblePreCampaigns
    }

    internal fun setCollectibleCampaigns(
        collectibleRedemptionMethod: List<CollectiblePreCampaign>
    ) {
        this.collectiblePreCampaigns = collectibleRedemptionMethod
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectiblePreCampaignViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.collectible_pre_campaign_item, parent, false)
        val holder = CollectiblePreCampaignViewHolder(view)
        // Captured once, before any bind changes the background.
        defaultIconBackgrounds[holder] = holder.icon.background
        return holder
    }

    override fun onBindViewHolder(holder: CollectiblePreCampaignViewHolder, position: Int) {
        val collectible = collectiblePreCampaigns[position]
        holder.title.text = collectible.title
        holder.content.text = collectible.content
        // Taps report the item, not its position; nothing here changes the selected flags.
        holder.container.setOnClickListener { listener?.onCollectibleSelected(collectible) }

        // Non-digital items get a fixed drawable, and digital ones get the background this holder
        // had when it was inflated.
        if (!collectible.isDigital) {
            holder.icon.background = ContextCompat.getDrawable(context, R.drawable.ic_precampaign_icon_2)
        } else {
            holder.icon.background = defaultIconBackgrounds[holder]
        }

        if (collectible.selected) {
            holder.container.strokeWidth = 1
            holder.check.visibility = View.VISIBLE
            holder.content.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            holder.icon.background.setTint(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            holder.container.strokeWidth = 0
            holder.check.visibility = View.GONE
            // Text is dimmed only while some item is selected; otherwise the text colour stays as
            // it was.
            if (isItemSelected) {
                holder.content.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
            }
            // Unselected cards get this icon tint whatever the value of isItemSelected.
            holder.icon.background.setTint(ContextCompat.getColor(context, R.color.inputBorderFocused))
        }
    }

    override fun getItemCount(): Int {
        return collectiblePreCampaigns.size
    }
}
