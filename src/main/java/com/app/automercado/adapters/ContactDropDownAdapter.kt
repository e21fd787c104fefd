/*
 * Feeds a drop-down with contact labels built from addresses, starting with an entry for the
 * signed-in user. setAddresses builds that list and the labels, and getAddresses returns the list
 * including the extra entry.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.Address
import com.app.automercado.network.SessionManager

/**
 * Count and items come from displayNames, so the base ArrayAdapter's own storage stays unused.
 */
class ContactDropDownAdapter(context: Context) : ArrayAdapter<String>(context, 0) {

    private var addresses: List<Address> = listOf()
    private var displayNames: List<String> = listOf()

    override fun getCount(): Int = displayNames.size

    override fun getItem(position: Int): String = displayNames[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = displayNames[position]

        // A new view is inflated on each call, and convertView is not reused.
        val view = LayoutInflater.from(context).inflate(R.layout.dropdown_item, parent, false)
        val nameTextView = view.findViewById<TextView>(R.id.nameTextView) // TextView con el texto del item
        nameTextView.text = item

        return view
    }

    fun setAddresses(addresses: List<Address>) {

        val session = SessionManager.getAuth(context)
        val name = context.getString(R.string.para_mi)
        val username = session?.userName
        // Built from the session's user name, which is null when there is no session, and from the
        // para_mi string.
        val otherAddress = listOf(Address("", null, "", 0, null, null, username, name, null, null, null, null, false))

        val allAddresses = otherAddress + addresses

        val names = mutableListOf<String>()
        allAddresses.forEach { address ->
            if (address.thirdName != null && address.thirdRelation != null) {
                val s = context.getString(R.string.concatenacion_dos_palabras_separacion_comas, address.thirdRelation, address.thirdName)
                names.add(s)
            }
        }

        this.addresses = allAddresses
        displayNames = names

        notifyDataSetChanged()
    }

    fun getAddresses(): List<Address> = addresses
}
