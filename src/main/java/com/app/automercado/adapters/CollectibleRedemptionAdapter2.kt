/*
 * Lists redemption methods as text rows, showing in black the one whose text matches the selected
 * name and greying the rest. setList replaces both the list and the selection, while
 * selectRedemptionMethod changes only the selection, and both redraw every row.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.CollectibleRedemptionMethod

class CollectibleRedemptionAdapter2() : RecyclerView.Adapter<CollectibleRedemptionAdapter2.CollectibleRedemption2nHolder>() {

    private var list: List<CollectibleRedemptionMethod> = listOf()
    private var redemptionSelected: String? = null

    class CollectibleRedemption2nHolder(view: View) : RecyclerView.ViewHolder(view) {

        val textView: TextView = view.findViewById(R.id.textView)

        /**
         * Matching is case-sensitive on the text, so with the selection "Pickup" an item "pickup"
         * stays grey. A null selection greys every row.
         */
        fun bind(item: CollectibleRedemptionMethod, redemptionSelected: String? = null) {

            val c = textView.context

            textView.text = item.text

            if (!item.text.equals(redemptionSelected, false)) {
                textView.setTextColor(ContextCompat.getColor(c, R.color.colorGray))
            } else {
                textView.setTextColor(ContextCompat.getColor(c, R.color.colorBlack))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectibleRedemption2nHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.collectible_redemption_item_2, parent, false)
        return CollectibleRedemption2nHolder(view)
    }

    /**
     * The adapter's stored selection is passed in on each bind, so the holder keeps no state of
     * its own.
     */
    override fun onBindViewHolder(holder: CollectibleRedemption2nHolder, position: Int) {
        holder.bind(list[position], redemptionSelected)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: List<CollectibleRedemptionMethod>, redemptionSelected: String? = null) {
        this.redemptionSelected = redemptionSelected
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Keeps the current list. Calling it with no argument clears the selection, so every row turns
     * grey.
     */
    fun selectRedemptionMethod(redemptionSelected: String? = null) {
        this.redemptionSelected = redemptionSelected
        notifyDataSetChanged()
    }
}
