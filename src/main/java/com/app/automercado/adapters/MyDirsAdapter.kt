/*
 * Shows saved addresses as rows with a label, the address text and an icon chosen by address type.
 * Edit and delete icons pass the row's Address to a MyDirsListener. setAddresses replaces the list
 * and redraws all rows. setListener has to be called before binding, because click handlers are
 * attached only while a listener is present.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.DirViewHolder
import com.app.automercado.models.Address
import com.app.automercado.models.AddressType
import com.fullstory.FS

class MyDirsAdapter : RecyclerView.Adapter<DirViewHolder>() {
    private var addresses: List<Address> = listOf()
    private var listener: MyDirsListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DirViewHolder(inflater.inflate(R.layout.dir_item, parent, false))
    }

    override fun onBindViewHolder(holder: DirViewHolder, position: Int) {
        val address = addresses[position]

        // Inside this block, it is holder.imageView, which receives the type icon.
        holder.imageView.let {
            holder.txtName.text = address.label
            holder.txtName.text = address.label
            holder.txtDir.text = address.address
            val type = address.type

            // type is compared in turn with the value of each of the four AddressType entries. A
            // type that matches none of them sets no drawable, so the image view keeps whatever it
            // already shows.
            if (type == AddressType.CASA.value)
                FS.Resources_setImageResource(it, R.drawable.ic_home_rounded_bg_svg)
            else if (type == AddressType.APARTAMENTO.value)
                FS.Resources_setImageResource(it, R.drawable.ic_apto_rounded_bg_svg)
            else if (type == AddressType.TRABAJO.value)
                FS.Resources_setImageResource(it, R.drawable.ic_job_rounded_bg_svg)
            else if (type == AddressType.OTRO.value)
                FS.Resources_setImageResource(it, R.drawable.ic_other_rounded_bg_svg)
        }

        if (listener != null) {
            holder.imgEdit.setOnClickListener { listener?.onEditDir(address) }
            holder.imgDelete.setOnClickListener { listener?.onDeleteDir(address) }
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    internal fun setAddresses(addresses: List<Address>) {
        this.addresses = addresses
        notifyDataSetChanged()
    }

    fun setListener(listener: MyDirsListener) {
        this.listener = listener
    }

    interface MyDirsListener {
        fun onEditDir(address: Address)
        fun onDeleteDir(address: Address)
    }
}
