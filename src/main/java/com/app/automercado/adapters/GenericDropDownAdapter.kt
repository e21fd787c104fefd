/*
 * Feeds a dropdown from wrapper objects instead of ArrayAdapter's own storage, which is why the
 * base adapter is built with resource 0 and no items. Count, items and rows all read elements, and
 * assigning elements redraws the list.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.automercado.R

/* DropDown adapter */
class GenericDropDownAdapter<T>(context: Context) :
    ArrayAdapter<T>(context, 0) {

    var elements = listOf<IGenericDropDownAdapter<T>>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface IGenericDropDownAdapter<T> {
        fun getId(): Any?
        fun getDisplayName(): String
        fun getElement(): T
        override fun toString(): String
    }

    override fun getCount(): Int {
        return elements.count()
    }

    override fun getItem(position: Int): T? {
        return elements[position].getElement()
    }

    /**
     * A new row is inflated on every call and convertView is never reused. The row shows
     * getDisplayName, while getItem returns the wrapped element.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        elements[position].getDisplayName().let { displayName ->
            LayoutInflater.from(context).inflate(R.layout.dropdown_item, parent, false).apply {
                findViewById<TextView>(R.id.nameTextView)?.apply {
                    text = displayName
                }
            }
        }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
