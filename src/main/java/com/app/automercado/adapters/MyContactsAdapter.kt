/*
 * Shows a list of Address entries as contact rows, with edit and delete icons that hand the row's
 * Address back to a MyContactListener. setContacts replaces the whole list and redraws every row.
 * Call setListener before rows are bound, because click handlers are attached only during binding
 * while a listener is set.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.DirViewHolder
import com.app.automercado.models.Address

class MyContactsAdapter : RecyclerView.Adapter<DirViewHolder>() {
    private var contacts: List<Address> = listOf()
    private var listener: MyContactListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DirViewHolder(inflater.inflate(R.layout.contact_item, parent, false))
    }

    override fun onBindViewHolder(holder: DirViewHolder, position: Int) {
        val contact = contacts[position]

        // The row's name comes from thirdRelation, not from the address label.
        holder.txtName.text = contact.thirdRelation
        holder.txtDir.text = contact.address

        if (listener != null) {
            holder.imgEdit.setOnClickListener { listener?.onEditDir(contact) }
            holder.imgDelete.setOnClickListener { listener?.onDeleteDir(contact) }
        }
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    internal fun setContacts(addresses: List<Address>) {
        this.contacts = addresses
        notifyDataSetChanged()
    }

    fun setListener(listener: MyContactListener) {
        this.listener = listener
    }

    interface MyContactListener {
        fun onEditDir(contact: Address)
        fun onDeleteDir(contact: Address)
    }
}
