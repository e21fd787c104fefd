/*
 * Shows favorite contacts as cards, where a tap highlights one card as selected. The tap marks
 * that contact as the only selected one, redraws every card, then tells the callback which contact
 * and position were picked. Selection lives in each Contact's selected flag, so it is stored on
 * the objects handed to setList and shared with the caller.
 */
package com.app.automercado.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Contact
import com.google.android.material.card.MaterialCardView

class MyFavoriteContactAdapter : RecyclerView.Adapter<MyFavoriteContactAdapter.MyFavoriteContactHolder>() {
    private var list: List<Contact> = listOf()
    var callback: MyFavoriteContactAdapterCallback? = null

    class MyFavoriteContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var materialCardView: MaterialCardView = itemView.findViewById(R.id.materialCardView)
        var nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        /**
         * The default background and stroke are read once, when the holder is built and before any
         * bind restyles the card. This lets unselected rows reset to the layout's look when a
         * holder is reused.
         */
        var materialCardViewDefaultBackground: Drawable = materialCardView.background
        private val materialCardViewDefaultStroke: ColorStateList? = materialCardView.strokeColorStateList

        fun restoreDefaultStroke() {
            materialCardView.setStrokeColor(materialCardViewDefaultStroke)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFavoriteContactHolder {
        return MyFavoriteContactHolder(LayoutInflater.from(parent.context).inflate(R.layout.my_favorite_contact_item, parent, false))
    }

    override fun onBindViewHolder(holder: MyFavoriteContactHolder, position: Int) {
        val item = list[position]
        val context = holder.nameTextView.context

        holder.nameTextView.text = item.contactName

        holder.materialCardView.setOnClickListener {
            // Flags are updated and the cards redrawn before the callback runs, so the callback
            // sees the new selection.
            onSelected(position)
            callback?.onSelected(item, position)
        }

        // A selected card gets the cardSelected stroke; any other card gets the saved default
        // background and stroke.
        if (item.selected) {
            holder.materialCardView.setStrokeColor(ContextCompat.getColor(context, R.color.cardSelected))
        }
        else {
            holder.materialCardView.background = holder.materialCardViewDefaultBackground
            holder.restoreDefaultStroke()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: List<Contact>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Clears selected on every contact, then sets it on the tapped one. With three contacts and a
     * tap on position 1, the flags become false, true, false.
     */
    private fun onSelected(position: Int) {
        for (p in list)
            p.selected = false

        list[position].selected = true

        notifyDataSetChanged()
    }

    interface MyFavoriteContactAdapterCallback {
        fun onSelected(contact: Contact, position: Int? = null)
    }
}
