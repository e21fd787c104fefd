/*
 * Shows a list of collectible redemption methods, each row with the method's text and a marker for
 * methods already added. The list is given at construction and can be swapped through
 * setCollectibleMethods, which redraws every row.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.CollectibleRedemptionViewHolder
import com.app.automercado.models.CollectibleRedemptionMethod

class CollectibleRedemptionAdapter(private val context: Context, _collectibleRedemptionMethod: List<CollectibleRedemptionMethod>) :
    RecyclerView.Adapter<CollectibleRedemptionViewHolder>() {

    private var collectibleRedemptionMethod: List<CollectibleRedemptionMethod>

    init {
        collectibleRedemptionMethod = _collectibleRedemptionMethod
    }

    /**
     * Takes the new list as it is and triggers a full rebind rather than per-item change notices.
     */
    internal fun setCollectibleMethods(
        collectibleRedemptionMethod: List<CollectibleRedemptionMethod>
    ) {
        this.collectibleRedemptionMethod = collectibleRedemptionMethod
        notifyDataSetChanged()
    }

    /**
     * Inflates with the constructor's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectibleRedemptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.collectible_redemption_item, parent, false)
        return CollectibleRedemptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: CollectibleRedemptionViewHolder, position: Int) {
        // Both branches below set visibility, so a recycled row never keeps the previous item's
        // marker state.
        val coleccionablePromocion = collectibleRedemptionMethod[position]
        holder.collectibleTitle.text = coleccionablePromocion.text
        // The marker is shown for added methods and hidden on every other row.
        if (coleccionablePromocion.added) {
            holder.added.visibility = View.VISIBLE
        } else {
            holder.added.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return collectibleRedemptionMethod.size
    }
}
