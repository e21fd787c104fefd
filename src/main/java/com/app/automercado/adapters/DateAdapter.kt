/*
 * Renders a list of Date entries as selectable cards, each showing the day name, day number and
 * month name. The caller supplies the list through setDates and a DateAdapterListener through
 * setListener, and a tap reports the Date and its position to that listener. The highlight comes
 * only from each Date's selected flag. To move it, the caller must update those flags and call
 * setDates again.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.DateViewHolder
import com.app.automercado.models.Date

class DateAdapter: RecyclerView.Adapter<DateViewHolder>() {

    private var dateList: List<Date> = emptyList()
    private var listener: DateAdapterListener? = null

    interface DateAdapterListener {
        fun onSelected(date: Date, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellView = inflater.inflate(R.layout.date_item, parent, false)
        return DateViewHolder(cellView)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {

        val context = holder.linearLayout.context

        val item = dateList[position]

        holder.dayNameTextView.text = item.dayName
        holder.dayTextView.text = item.dayNumber
        holder.mothTextView.text = item.monthName

        // Marks the holder as not recyclable, so RecyclerView does not return it to the shared
        // pool for reuse with another date.
        holder.setIsRecyclable(false)

        // The click handler is attached only if a listener is already set when the cell binds, so
        // calling setListener after the cells are drawn has no effect until setDates triggers a
        // rebind. The captured position is the index at bind time, for example 0 for the first
        // date.
        listener?.also {
            holder.linearLayout.setOnClickListener {
                listener?.onSelected(item, position)
            }
        }

        // Selected cells get a cardSelected stroke and a primary-colored day number. Unselected
        // cells get a white stroke and gray and black text. Both branches set all three text
        // colors, so no color from an earlier bind carries over.
        if (item.selected) {
            val cardSelectedColor = ContextCompat.getColor(context, R.color.cardSelected)
            val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
            val colorBlack = ContextCompat.getColor(context, R.color.colorBlack)
            holder.dayNameTextView.setTextColor(colorBlack)
            holder.dayTextView.setTextColor(colorPrimary)
            holder.mothTextView.setTextColor(colorBlack)

            holder.cardView.setStrokeColor(cardSelectedColor)

        } else {

            val white = ContextCompat.getColor(context, R.color.white)
            val primaryGrayColor = ContextCompat.getColor(context, R.color.inputBorderFocused)
            val primaryBlackColor = ContextCompat.getColor(context, R.color.colorBlack4)
            val grayColor = ContextCompat.getColor(context, R.color.colorGray)

            holder.dayNameTextView.setTextColor(primaryGrayColor)
            holder.dayTextView.setTextColor(primaryBlackColor)
            holder.mothTextView.setTextColor(grayColor)

            holder.cardView.setStrokeColor(white)
        }
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    /**
     * Internal, so only this module can replace the dates; the list is kept as given and every
     * cell is rebound.
     */
    internal fun setDates(list: List<Date>) {
        dateList = list
        notifyDataSetChanged()
    }

    /**
     * Stores the callback, which reaches cells only when they are next bound.
     */
    fun setListener(listener: DateAdapterListener) {
        this.listener = listener
    }

}
