/*
 * Renders a row of checkout step buttons in a RecyclerView, styling each one from its id, its
 * selected flag and, for id 2, the selected flag of the row before it. setButtons replaces the
 * whole list and redraws every row, and setListener must be called before rows are bound for taps
 * to reach the listener. Each bind looks up colours from the holder's context and paints the icon,
 * the row background, the label colour and the left and right connector layouts.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.CheckOutNavButtonViewHolder
import com.app.automercado.models.CheckOutButton
import com.fullstory.FS

class CheckOutNavButtonAdapter() : RecyclerView.Adapter<CheckOutNavButtonViewHolder>() {

    /**
     * Receives the tapped button and the adapter position it had when its row was bound.
     */
    interface CheckOutNavButtonAdapterListener {
        fun onSelected(button: CheckOutButton, position: Int)
    }

    private var buttons = listOf<CheckOutButton>()
    private var listener: CheckOutNavButtonAdapterListener? = null

    fun setListener(listener: CheckOutNavButtonAdapterListener) {
        this.listener = listener
    }

    /**
     * Replaces the list wholesale and redraws every row, since one row's look can depend on its
     * neighbour's selected flag.
     */
    internal fun setButtons(buttons: List<CheckOutButton>) {
        this.buttons = buttons
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckOutNavButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.checkout_nav_button_item, parent, false)
        return CheckOutNavButtonViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckOutNavButtonViewHolder, position: Int) {
        val button = buttons[position]

        val c = holder.buttonIcon.context
        val greenColor5 = ContextCompat.getColor(c, R.color.greenColor5)
        val white = ContextCompat.getColor(c, R.color.white)
        val footer1 = ContextCompat.getColor(c, R.color.footer1)
        val colorPrimary = ContextCompat.getColor(c, R.color.colorPrimary)
        val colorGray3 = ContextCompat.getColor(c, R.color.colorGray3)
        val colorGray7 = ContextCompat.getColor(c, R.color.colorGray7)

        // Null at position 0; only the id 2 branch reads it.
        val previousButton = if (position > 0) buttons[position - 1] else null

        holder.buttonName.text = button.name

        // The handler is attached only if a listener exists at bind time, so rows bound before
        // setListener get one on their next bind. The lambda keeps the bind-time position.
        if (listener != null) {
            holder.layout.setOnClickListener { listener?.onSelected(button, position) }
        }

        // Ids other than 1, 2 and 3 match no branch, so only the name text is set for them.
        when (button.id) {
            // Step 1 is either the current step or, when not selected, shown as passed with a
            // check icon.
            1 -> {
                if (button.selected) {
                    FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_one_rounded_bg)
                    holder.layout.setBackgroundResource(R.drawable.checkout_button_selected_bg)
                    holder.buttonName.setTextColor(white)
                    holder.leftLayout.background = null
                    holder.rightLayout.setBackgroundColor(colorGray3)
                } else {
                    FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_check_rounded_bg)
                    holder.layout.setBackgroundResource(R.drawable.checkout_button_passed_bg)
                    holder.buttonName.setTextColor(colorPrimary)
                    holder.leftLayout.background = null
                    holder.rightLayout.setBackgroundColor(footer1)
                }
            }

            2 -> {
                // With no row before it, this branch sets nothing, so only the name and click
                // handler change. When the previous row is selected, step 2 is shown as blocked
                // whatever its own flag.
                if (previousButton != null) {
                    if (previousButton.selected) {
                        FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_two_rounded_bg)
                        holder.layout.setBackgroundResource(R.drawable.checkout_button_blocked_bg)
                        holder.buttonName.setTextColor(colorGray7)
                        holder.leftLayout.setBackgroundColor(colorGray3)
                        holder.rightLayout.setBackgroundColor(colorGray3)
                    } else {
                        // The previous step is not selected, so step 2 is drawn as current if it
                        // is selected and as passed otherwise, with footer1 on its connectors.
                        if (button.selected) {
                            FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_two_selected_rounded_bg)
                            holder.layout.setBackgroundResource(R.drawable.checkout_button_selected_bg)
                            holder.buttonName.setTextColor(white)
                            holder.leftLayout.setBackgroundColor(footer1)
                            holder.rightLayout.setBackgroundColor(colorGray3)
                        } else {
                            FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_check_rounded_bg)
                            holder.layout.setBackgroundResource(R.drawable.checkout_button_passed_bg)
                            holder.buttonName.setTextColor(colorPrimary)
                            holder.leftLayout.setBackgroundColor(footer1)
                            holder.rightLayout.setBackgroundColor(footer1)
                        }
                    }
                }
            }

            3 -> {
                if (button.selected) {
                    // With fewer than three buttons this step is numbered as the second. For
                    // example, ids [1, 3] give size 2, so the "two" icons are used.
                    if (buttons.size < 3) {
                        FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_two_selected_rounded_bg)
                    } else {
                        FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_three_selected_rounded_bg)
                    }
                    holder.layout.setBackgroundResource(R.drawable.checkout_button_selected_bg)
                    holder.buttonName.setTextColor(white)
                    holder.leftLayout.setBackgroundColor(footer1)
                } else {
                    if (buttons.size < 3) {
                        FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_two_rounded_bg)
                    } else {
                        FS.Resources_setImageResource(holder.buttonIcon, R.drawable.ic_three_rounded_bg)
                    }
                    holder.layout.setBackgroundResource(R.drawable.checkout_button_blocked_bg)
                    holder.buttonName.setTextColor(colorGray7)
                    holder.leftLayout.setBackgroundColor(colorGray3)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return buttons.size
    }
}
