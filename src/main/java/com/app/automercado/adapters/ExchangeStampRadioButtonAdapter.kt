/*
 * Shows redemption methods as a single-choice radio list. The chosen row is kept in
 * radioButtonSelectedPosition, not in the views. setList and setListener each replace their value
 * and redraw every row. Each bind sets text colour and enabled state from the model and checks
 * only the stored row. A tap records its position and redraws the list, then reports that model's
 * seals value.
 */
package com.app.automercado.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.CollectibleRedemptionMethod

class ExchangeStampRadioButtonAdapter :
    RecyclerView.Adapter<ExchangeStampRadioButtonAdapter.ExchangeStampRadioButtonHolder>() {

    private var listener: ExchangeStampRadioButtonAdapterListener? = null
    private var list: List<CollectibleRedemptionMethod> = listOf()
    /**
     * The value -1 matches no position, so every radio button starts unchecked.
     */
    private var radioButtonSelectedPosition = -1

    interface ExchangeStampRadioButtonAdapterListener {
        fun onSelected(value: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExchangeStampRadioButtonHolder {

        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.exchange_stamp_radio_button_item, parent, false)

        return ExchangeStampRadioButtonHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ExchangeStampRadioButtonHolder,
        position: Int
    ) {
        val model: CollectibleRedemptionMethod = this.list[position]
        val textView: TextView = holder.textView
        val radioButton = holder.radioButton
        val context: Context = textView.context

        textView.text = model.text

        if (!model.isEnabled) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.inputBorderFocused))
        } else {
            textView.setTextColor(holder.defaultTextColors)
        }
        radioButton.isEnabled = model.isEnabled
        // A recycled holder still carries the callback of the position it last showed. Removing
        // that callback first stops it from writing the old position when isChecked is set.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isChecked = this.radioButtonSelectedPosition == position

        radioButton.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            if (b)
                this.radioButtonSelectedPosition = position
        }

        if (listener != null) {
            // For a RadioButton the check toggle runs before this click handler. So the redraw
            // sees the new position: tapping row 2 after row 0 stores 2, and the redraw unchecks
            // row 0.
            radioButton.setOnClickListener {
                val value = model.seals
                notifyDataSetChanged()

                listener?.onSelected(value)
            }
        }
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    fun setList(list: List<CollectibleRedemptionMethod>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setListener(listener: ExchangeStampRadioButtonAdapterListener) {
        this.listener = listener
        notifyDataSetChanged()
    }

    class ExchangeStampRadioButtonHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
        /**
         * Read when the holder is created, before any bind changes it, so enabled rows get the
         * layout's own colours back.
         */
        val defaultTextColors: ColorStateList = textView.textColors
        val radioButton: RadioButton = view.findViewById(R.id.radioButton)
    }
}
