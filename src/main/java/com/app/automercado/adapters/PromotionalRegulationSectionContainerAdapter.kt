/*
 * Shows a vertical list of regulation sections, each with a title and a nested vertical list of
 * regulation cards. Data is set either by assigning `items` or by
 * setPromotionalRegulationContainers. Binding a section passes its non-null regulations to the
 * card adapter owned by that row's holder.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.PromotionalRegulationSectionContainer

class PromotionalRegulationSectionContainerAdapter :
    RecyclerView.Adapter<PromotionalRegulationSectionContainerAdapter.PromotionalRegulationSectionContainerViewHolder>() {

    /**
     * The setter redraws the outer list on every assignment.
     */
    var items: List<PromotionalRegulationSectionContainer> = emptyList()
        set(value) {
            field = value

            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromotionalRegulationSectionContainerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.promotional_regulation_section_container_item, parent, false
        )

        return PromotionalRegulationSectionContainerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PromotionalRegulationSectionContainerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Goes through the `items` setter, so the list is redrawn by the setter and again by the call
     * below.
     */
    fun setPromotionalRegulationContainers(items: List<PromotionalRegulationSectionContainer>) {
        this.items = items

        notifyDataSetChanged()
    }

    class PromotionalRegulationSectionContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateTextView: TextView = view.findViewById(R.id.dateTextView)
        private val promotionalRegulationRecyclerView: RecyclerView = view.findViewById(R.id.promotionalRegulationRecyclerView)
        /**
         * One card adapter per holder, created once and reused across binds; rebinding only swaps
         * its items.
         */
        private val promotionalRegulationCardAdapter = PromotionalRegulationCardAdapter()

        fun bind(item: PromotionalRegulationSectionContainer) {
            val context = dateTextView.context

            dateTextView.text = item.title

            // Adapter and a new vertical layout manager are set on each bind. Null entries in
            // `regulations` are dropped before reaching the cards.
            promotionalRegulationRecyclerView.apply {
                adapter = promotionalRegulationCardAdapter

                layoutManager = LinearLayoutManager(context)
            }

            // A null regulations list clears the card adapter's items.
            promotionalRegulationCardAdapter.items = item.regulations?.filterNotNull() ?: emptyList()
        }
    }
}
