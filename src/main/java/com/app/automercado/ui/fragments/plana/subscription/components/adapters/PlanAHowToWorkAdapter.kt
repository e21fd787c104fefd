/*
 * Shows PlanAContent entries as rows with an icon, a title and a description, inflating
 * plan_a_how_to_work_item for each row. Assigning items replaces the whole list and redraws every
 * row. Each bind copies the text from its item, then loads the icon with Picasso or clears it when
 * the item has no image.
 */
package com.app.automercado.ui.fragments.plana.subscription.components.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.PlanAView
import com.squareup.picasso.Picasso

class PlanAHowToWorkAdapter : RecyclerView.Adapter<PlanAHowToWorkAdapter.PlanAHowToWorkViewHolder>() {

    /**
     * Only assigning a new list triggers the refresh, so changing the contents of a list that is
     * already assigned would not redraw the rows.
     */
    var items: List<PlanAView.PlanAContent> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(newValue) {
            field = newValue
            notifyDataSetChanged() // Notifica al RecyclerView sobre los cambios en los datos
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanAHowToWorkViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.plan_a_how_to_work_item, parent, false)
        return PlanAHowToWorkViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlanAHowToWorkViewHolder, position: Int) {
        // The position comes from RecyclerView and stays within 0 until items.size, because
        // getItemCount reports items.size.
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class PlanAHowToWorkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder and reused on every later bind of that holder.
         */
        val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)

        fun bind(item: PlanAView.PlanAContent) {

            titleTextView.text = item.title
            descriptionTextView.text = item.content
            // A null image cancels any pending load and clears iconImageView.
            if (item.image != null) {
                Picasso.get().load(item.image).into(iconImageView)
            } else {
                Picasso.get().cancelRequest(iconImageView)
                iconImageView.setImageDrawable(null)
            }
        }
    }
}
