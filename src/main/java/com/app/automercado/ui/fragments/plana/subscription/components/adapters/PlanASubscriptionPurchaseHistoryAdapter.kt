/*
 * Shows PlanAPurchaseHistory entries as rows with a date line and a free-trial marker, inflating
 * plan_a_subscription_purchase_history_item for each row. Assigning items replaces the list and
 * redraws all rows. Each bind writes the title and detail into one text view and shows or hides
 * the marker from freeTrial.
 */
package com.app.automercado.ui.fragments.plana.subscription.components.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.PlanAView

class PlanASubscriptionPurchaseHistoryAdapter :
    RecyclerView.Adapter<PlanASubscriptionPurchaseHistoryAdapter.PlanASubscriptionPurchaseHistoryViewHolder>() {

    var items: List<PlanAView.PlanAPurchaseHistory> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(newValue) {
            field = newValue
            notifyDataSetChanged() // Notifica al RecyclerView sobre los cambios en los datos
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlanASubscriptionPurchaseHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.plan_a_subscription_purchase_history_item, parent, false)
        return PlanASubscriptionPurchaseHistoryViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PlanASubscriptionPurchaseHistoryViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class PlanASubscriptionPurchaseHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateTextView: TextView = view.findViewById(R.id.dateTextView)
        val freeTrialTextView: TextView = view.findViewById(R.id.freeTrialTextView)

        fun bind(item: PlanAView.PlanAPurchaseHistory) {
            val context = dateTextView.context
            val isEvenPosition = adapterPosition % 2 == 0

            // Joins the two fields with a space, so a title of Pago and a detail of mensual show
            // as "Pago mensual". A null field is printed as the text null.
            dateTextView.text = "${item.title} ${item.detail}"

            // freeTrial is nullable, and null counts as false, so the marker is hidden. GONE also
            // removes the marker's space from the row layout.
            if (item.freeTrial == true) {
                freeTrialTextView.visibility = View.VISIBLE
            } else {
                freeTrialTextView.visibility = View.GONE
            }

        }
    }
}
