/*
 * Feeds DocumentType values to a dropdown as plain strings and keeps the matching models alongside
 * them, so a chosen position i corresponds to documentTypes[i].
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.DocumentType

class DocumentTypeDropDownAdapter(context: Context) : ArrayAdapter<String>(context, 0)  {

    var documentTypes: List<DocumentType> = emptyList()
        private set

    private var displayNames: List<String> = emptyList()

    /**
     * getCount and getItem read displayNames instead of ArrayAdapter's own storage, which stays
     * empty because the superclass gets resource 0 and no objects.
     */
    override fun getCount(): Int = displayNames.size

    override fun getItem(position: Int): String = displayNames[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Inflates a new dropdown_item on each call and fills its nameTextView with the display name.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val value = getItem(position)
        val view = LayoutInflater.from(context).inflate(R.layout.dropdown_item, parent, false)

        val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        nameTextView.text = value
        return view
    }

    /**
     * Builds the names from each type's value, then replaces both lists together so they keep the
     * same order and length before the view is notified.
     */
    fun setDocuments(documentTypes: List<DocumentType>) {
        val displayNames = documentTypes.map { it.value }
        this.documentTypes = documentTypes
        this.displayNames = displayNames
        notifyDataSetChanged()
    }
}
