/*
 * Draws a row of filter chips in one of three looks and passes the tapped Filter to a listener.
 * Each bind first resets text colour, stroke and elevation, because holders are reused, then
 * changes them for the chip's state.
 */
package com.app.automercado.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.FilterCarouselViewHolder
import com.app.automercado.models.Filter

class FilterCarouselAdapter(private val filters: List<Filter>,
                            private val context: Context) :
    RecyclerView.Adapter<FilterCarouselViewHolder>() {

    /**
     * setListener does not redraw. The click handler reads this field at tap time, so a listener
     * set after binding still gets taps. While it is null, taps do nothing.
     */
    private var filterCarouselListener: FilterCarouselAdapterListener? = null

    interface FilterCarouselAdapterListener {
        fun btnFilter(filter: Filter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCarouselViewHolder {
        val itemView = LayoutInflater
            .from(context)
            .inflate(R.layout.filter_carousel_item, parent, false)

        return FilterCarouselViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FilterCarouselViewHolder, position: Int) {
        val filter = filters[position]
        holder.title.text = filter.name
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
        holder.filterContainer.strokeColor = Color.TRANSPARENT
        holder.filterContainer.elevation = 0F

        // toFilter wins over selected: such a chip shows its icon on white with a gray stroke
        // whatever its selected flag. Otherwise a selected chip gets a green background and
        // primary-colour text, an unselected one a gray background, and the icon is hidden.
        if (filter.toFilter) {
            holder.img.visibility = View.VISIBLE
            holder.filterContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.filterContainer.strokeColor = ContextCompat.getColor(context, R.color.colorGray)
        } else {
            if (!filter.selected) {
                holder.filterContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorGray3))
            } else {
                holder.filterContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.greenColor4))
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            holder.img.visibility = View.GONE
        }

        holder.filterContainer.setOnClickListener {
            filterCarouselListener?.btnFilter(filter)
        }
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    fun setListener(listener: FilterCarouselAdapterListener?) {
        filterCarouselListener = listener
    }

}
