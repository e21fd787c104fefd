/*
 * Renders DeliveryRangeTime slots as cards, each showing a start hour and an end hour with their
 * meridian texts, and lets the user pick one. setDeliveryRangeTimes replaces the list and redraws
 * every card. setListener installs the callback that receives the tapped slot and its index. The
 * highlight is read from each slot's selected flag rather than kept in the adapter, so changing
 * the chosen slot means updating selected on the models and passing the list in again.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.DeliveryRangeTime
import com.google.android.material.card.MaterialCardView

class DeliveryRangeTimeAdapter : RecyclerView.Adapter<DeliveryRangeTimeAdapter.DeliveryRangeTimeHolder>() {

    private var deliveryRangeTimeList: List<DeliveryRangeTime> = emptyList()
    private var listener: DeliveryRangeTimeAdapterListener? = null

    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda such as { slot, index ->
     * ... } instead of an object expression.
     */
    fun interface DeliveryRangeTimeAdapterListener {
        fun onSelected(deliveryRangeTime: DeliveryRangeTime, position: Int)
    }

    /**
     * Resolves the card's child views once when the row is inflated, so each bind only sets text
     * and colors on them; every id must exist in delivery_range_time_item.
     */
    class DeliveryRangeTimeHolder(view: View): RecyclerView.ViewHolder(view) {
        var linearLayout: LinearLayout = view.findViewById(R.id.deliveryRangeTimeItemLinearLayout)
        var cardView: MaterialCardView = view.findViewById(R.id.deliveryRangeTimeCardView)
        var initHourTextView: TextView = view.findViewById(R.id.initHourTextView)
        var initMeridianTextView: TextView = view.findViewById(R.id.initMeridianTextView)
        var endHourTextView: TextView = view.findViewById(R.id.endHourTextView)
        var endMeridianTextView: TextView = view.findViewById(R.id.endMeridianTextView)
        var separatorTextView: TextView = view.findViewById(R.id.separatorTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryRangeTimeHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellView = inflater.inflate(R.layout.delivery_range_time_item, parent, false)
        return DeliveryRangeTimeHolder(cellView)
    }

    override fun onBindViewHolder(holder: DeliveryRangeTimeHolder, position: Int) {
        val context = holder.linearLayout.context
        val deliveryRangeTime = deliveryRangeTimeList[position]

        holder.initHourTextView.text = deliveryRangeTime.initHour
        holder.initMeridianTextView.text = deliveryRangeTime.initMeridian

        holder.endHourTextView.text = deliveryRangeTime.endHour
        holder.endMeridianTextView.text = deliveryRangeTime.endMeridian

        // Keeps this holder out of the recycled view pool, so it is not handed back for a
        // different slot.
        holder.setIsRecyclable(false)

        // The handler is attached only if a listener exists at bind time, so setListener should
        // come before setDeliveryRangeTimes. The reported position is the index at bind time; for
        // example, tapping the third slot reports 2.
        listener?.also {
            holder.linearLayout.setOnClickListener {
                listener?.onSelected(deliveryRangeTime, position)
            }
        }

        // Only the two hour texts and the card stroke change with selection, and the meridian
        // texts keep the color from the layout. A selected slot gets primary-colored hours and a
        // cardSelected stroke. An unselected slot gets colorBlack4 hours and a white stroke.
        if (deliveryRangeTime.selected) {
            val cardSelectedColor = ContextCompat.getColor(context, R.color.cardSelected)
            val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
            val colorBlack = ContextCompat.getColor(context, R.color.colorBlack)

            holder.initHourTextView.setTextColor(colorPrimary)

            holder.endHourTextView.setTextColor(colorPrimary)

            holder.cardView.setStrokeColor(cardSelectedColor)

        } else {

            val white = ContextCompat.getColor(context, R.color.white)
            val primaryGrayColor = ContextCompat.getColor(context, R.color.inputBorderFocused)
            val primaryBlackColor = ContextCompat.getColor(context, R.color.colorBlack4)
            val grayColor = ContextCompat.getColor(context, R.color.colorGray)

            holder.initHourTextView.setTextColor(primaryBlackColor)
            holder.endHourTextView.setTextColor(primaryBlackColor)

            holder.cardView.setStrokeColor(white)
        }
    }

    override fun getItemCount(): Int {
        return deliveryRangeTimeList.size
    }

    /**
     * Internal, so only code in this module can replace the slots; the list is held as given and
     * every row is rebound.
     */
    internal fun setDeliveryRangeTimes(list: List<DeliveryRangeTime>) {
        deliveryRangeTimeList = list
        notifyDataSetChanged()
    }

    /**
     * Stores the callback; rows pick it up only when they are next bound.
     */
    fun setListener(listener: DeliveryRangeTimeAdapterListener) {
        this.listener = listener
    }

}
