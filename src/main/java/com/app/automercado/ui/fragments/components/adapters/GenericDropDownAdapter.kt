/*
 * Feeds a dropdown from a list of wrapper objects, each of which supplies a display name and an
 * underlying element. Assigning items replaces the list and calls notifyDataSetChanged. getCount,
 * getItem and getView all read that same list, so the ArrayAdapter's own storage, created empty
 * with resource 0, is never filled. getItem returns the wrapped element rather than the wrapper,
 * and getItemId is simply the position.
 */
package com.app.automercado.ui.fragments.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.automercado.R

class GenericDropDownAdapter<T>(context: Context) : ArrayAdapter<T>(context, 0) {
    private var itemsList : List<com.app.automercado.adapters.GenericDropDownAdapter.IGenericDropDownAdapter<T>> = listOf()

    var items: List<com.app.automercado.adapters.GenericDropDownAdapter.IGenericDropDownAdapter<T>>
        set(value) {
            itemsList = value
            notifyDataSetChanged()
        }
        get() = itemsList

    override fun getCount(): Int {
        return itemsList.count()
    }

    override fun getItem(position: Int): T {
        // Indexes the list directly, so a position outside it throws.
        return itemsList[position].getElement()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = itemsList[position]
        val name = item.getDisplayName()

        // Inflate un diseño personalizado para mostrar el nombre.
        val inflater = LayoutInflater.from(context)
        // convertView is ignored, so a new row is inflated on every call.
        val itemView: View = inflater.inflate(R.layout.dropdown_item, parent, false)

        val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        nameTextView.text = name

        return itemView

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface IGenericDropDownAdapter<T> {
        fun getDisplayName(): String

        fun getElement() : T

        fun getId() : Any

        override fun toString(): String
    }
}
