/*
 * Lists FAQ entries that each show either a collapsed card with the title or an expanded card with
 * the title and description, chosen by the entry's selected flag. Tapping the collapsed card or
 * the hide row flips that flag on the Faq object itself and passes the entry to the listener set
 * with setListener. The adapter does not redraw after a tap, so the visible card changes only when
 * the row is bound again, for example after setItems, which swaps the list and redraws every row.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Faq
import com.google.android.material.card.MaterialCardView

class SpecialOrderFaqAdapter : RecyclerView.Adapter<SpecialOrderFaqAdapter.SpecialOrderFaqHolder>() {

    var faqList: List<Faq> = listOf()
    val TAG = "SpecialOrderFaqAdapter"
    private var callback: SpecialOrderFaqAListener? = null

    interface SpecialOrderFaqAListener {
        fun onSelected(faq: Faq)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialOrderFaqHolder {
        return SpecialOrderFaqHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.special_order_faq_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SpecialOrderFaqHolder, position: Int) {
        val item = faqList[position]

        val titleTextView = holder.titleTextView
        val titleTextView2 = holder.titleTextView2
        val descriptionTextView = holder.descriptionTextView
        val noExpandableLayoutMaterialCardView = holder.noExpandableLayoutMaterialCardView
        val expandableLayoutMaterialCardView = holder.expandableLayoutMaterialCardView
        val hideFaqLinearLayout = holder.hideFaqLinearLayout

        titleTextView.text = item.title
        // Both cards carry the same title, so the title stays visible whichever card is shown.
        titleTextView2.text = item.title
        descriptionTextView.text = item.description

        // Both handlers toggle the flag rather than set it. A tap on the visible collapsed card
        // (flag false) opens the entry, and a tap on the hide row of the expanded card (flag true)
        // closes it, provided the row was rebound between taps.
        noExpandableLayoutMaterialCardView.setOnClickListener {
            item.selected = !item.selected
            callback?.onSelected(item)
        }

        hideFaqLinearLayout.setOnClickListener {
            item.selected = !item.selected
            callback?.onSelected(item)
        }

        // Exactly one of the two cards is visible at a time. GONE also removes the hidden card
        // from layout, so the row height follows the visible card.
        if (item.selected){
            noExpandableLayoutMaterialCardView.visibility = View.GONE
            expandableLayoutMaterialCardView.visibility = View.VISIBLE
        }else{
            noExpandableLayoutMaterialCardView.visibility = View.VISIBLE
            expandableLayoutMaterialCardView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    fun setItems(item: List<Faq>) {
        this.faqList = item
        notifyDataSetChanged()
    }

    fun setListener(callback: SpecialOrderFaqAListener) {
        this.callback = callback
    }

    class SpecialOrderFaqHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleTextView: TextView = view.findViewById(R.id.titleTextView)
        var titleTextView2: TextView = view.findViewById(R.id.titleTextView2)
        var descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
        var noExpandableLayoutMaterialCardView: MaterialCardView = view.findViewById(R.id.noExpandableLayoutMaterialCardView)
        var expandableLayoutMaterialCardView: MaterialCardView = view.findViewById(R.id.expandableLayoutMaterialCardView)
        var hideFaqLinearLayout: LinearLayout = view.findViewById(R.id.hideFaqLinearLayout)
    }
}
