/*
 * Backs a dropdown of store names by keeping the Store list and a parallel list of their names
 * aligned by index, and getView inflates a fresh row for each position. setupFirstValue puts a
 * prompt string at index 0 and a matching null store in front of the list. setStores replaces both
 * lists, so any prompt added before it is lost and setupFirstValue has to run after it.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.Store

class StoreDropDownAdapter(context: Context) : ArrayAdapter<String>(context, 0) {
    private var stores: List<Store?> = listOf()
    private var displayNames: List<String> = listOf()

    fun setStores(stores: List<Store>){
        val displayNames = arrayListOf<String>()

        stores.forEach {
            displayNames.add(it.store)
        }

        this.stores = stores
        this.displayNames = displayNames
        notifyDataSetChanged()
    }

    fun setupFirstValue(){
        // Both lists get one entry at the front so that getAddresses()[0] is null beside the
        // prompt. No notifyDataSetChanged is sent here. Each call adds one more prompt.
        this.displayNames = listOf(context.getString(R.string.selecciona_un_auto_mercado)).plus(this.displayNames)
        this.stores = listOf(null).plus(this.stores)
    }

    override fun getCount(): Int = displayNames.size

    override fun getItem(position: Int): String {
        return displayNames[position]
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val name = getItem(position)

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dropdown_item, parent, false)
        val nameTextView = view.findViewById(R.id.nameTextView) as TextView
        nameTextView.text = name

        return view
    }

    fun getAddresses(): List<Store?> {
        return this.stores
    }
}
