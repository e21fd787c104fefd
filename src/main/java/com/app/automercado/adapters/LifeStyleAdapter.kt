/*
 * Lists lifestyle facets as a coloured circle with a name and reports taps to a listener. The
 * constructor only stores the context and list. setLifeStyles swaps the list and redraws it.
 */
package com.app.automercado.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.LifeStylesViewHolder
import com.app.automercado.models.LifeStyleFacet

class LifeStyleAdapter(context: Context, items: ArrayList<LifeStyleFacet>) :
    RecyclerView.Adapter<LifeStylesViewHolder>() {

    private var listener: LifeStyleListener? = null

    internal var context: Context

    internal var items: ArrayList<LifeStyleFacet>

    init {
        this.context = context
        this.items = items
    }

    interface LifeStyleListener {
        fun onLifeStyleTap(lifeStyle: LifeStyleFacet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifeStylesViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.life_style_item, parent, false)
        return LifeStylesViewHolder(itemView)
    }

    internal fun setLifeStyles(items: ArrayList<LifeStyleFacet>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Does not redraw. Each row's tap handler reads listener when tapped, so a later call still
     * takes effect and taps before any call do nothing.
     */
    fun setListener(listener: LifeStyleListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: LifeStylesViewHolder, position: Int) {
        val facet = items[position]
        // facet.color goes through Color.parseColor, which accepts forms such as "#RRGGBB". It
        // throws IllegalArgumentException on text it cannot parse, so a bad colour fails the bind.
        holder.circle.backgroundTintList = ColorStateList.valueOf(Color.parseColor(facet.color))
        holder.txtTitle.text = facet.name
        holder.itemView.setOnClickListener { listener?.onLifeStyleTap(facet) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
