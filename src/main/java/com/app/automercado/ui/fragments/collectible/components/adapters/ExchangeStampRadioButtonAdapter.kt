/*
 * Lists redemption methods as a single-choice radio group, with the checked row tracked by the
 * adapter rather than by the items. A click on a radio button goes from the holder to a per-bind
 * listener. That listener records the row's position, redraws every row so only that row is
 * checked, and then passes the method's seals value to the outside listener.
 */
package com.app.automercado.ui.fragments.collectible.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.ui.base.BaseAdapterListener

class ExchangeStampRadioButtonAdapter : RecyclerView.Adapter<ExchangeStampRadioButtonAdapter.ExchangeStampRadioButtonHolder>() {
    var items: List<CollectibleRedemptionMethod> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A value of -1 means no row is checked. It is not reset when items is replaced, so the same
     * position stays checked in a new list.
     */
    private var radioButtonSelectedPosition: Int = -1
    var listener: BaseAdapterListener<Int>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeStampRadioButtonHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.exchange_stamp_radio_button_item,
                parent, false
            )
        return ExchangeStampRadioButtonHolder(view)
    }

    override fun onBindViewHolder(holder: ExchangeStampRadioButtonHolder, position: Int) {
        holder.bind(items[position], radioButtonSelectedPosition, object: BaseAdapterListener<Int> {
            override fun onSelected(item: Int) {
                // position is the value captured when this row was bound.
                radioButtonSelectedPosition = position
                notifyDataSetChanged()

                // The outside listener receives the seals value, not the row position.
                listener?.onSelected(item)
            }
        })
    }

    override fun getItemCount() = items.size

    class ExchangeStampRadioButtonHolder(view: View): RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
        private val defaultTextColors = textView.textColors
        val radioButton: RadioButton = view.findViewById(R.id.radioButton)

        fun bind(item: CollectibleRedemptionMethod, radioButtonSelectedPosition: Int, listener: BaseAdapterListener<Int>? = null) {
            textView.text = item.text


            // Disabled methods are drawn in the inputBorderFocused color, and their radio button
            // cannot be clicked. Enabled ones go back to the colors the layout first gave the
            // text, which are kept in defaultTextColors.
            if (!item.isEnabled) {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.inputBorderFocused))
            } else {
                textView.setTextColor(defaultTextColors)
            }
            radioButton.isEnabled = item.isEnabled

            radioButton.isChecked = radioButtonSelectedPosition == absoluteAdapterPosition

            radioButton.setOnClickListener { _ ->
                listener?.onSelected(item.seals)
            }
        }
    }
}
