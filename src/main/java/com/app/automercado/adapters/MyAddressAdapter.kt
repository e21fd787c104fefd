/*
 * Lists saved addresses as cards. Each card's title and icon come from the address; unavailable
 * cards are faded and the selected card is outlined. setAddresses swaps the list and redraws,
 * while setListener only stores the listener that later binds read. Every property a bind touches
 * is set in both branches, so a recycled card never keeps the look of an earlier address.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.MyAddressViewHolder
import com.app.automercado.models.Address
import com.app.automercado.models.AddressType
import com.app.automercado.utils.Helper
import com.fullstory.FS

class MyAddressAdapter : RecyclerView.Adapter<MyAddressViewHolder>() {

    private var listener: MyAddressAdapterListener? = null
    /**
     * Positions passed to the listener index into this list as it was when the row was bound.
     */
    private var addressList: List<Address> = listOf()

    interface MyAddressAdapterListener {
        fun onSelected(address: Address, position: Int)
        fun onEdit(address: Address, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAddressViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.my_address_item, parent, false)
        return MyAddressViewHolder(itemView)
    }

    internal fun setAddresses(list: List<Address>) {
        this.addressList = list
        notifyDataSetChanged()
    }

    fun setListener(listener: MyAddressAdapterListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MyAddressViewHolder, position: Int) {
        val imageView = holder.imageView
        val titleTextView = holder.titleTextView
        val descriptionTextView = holder.descriptionTextView
        val editImageView = holder.editImageView
        val noAvaibleLayout = holder.noAvaibleLayout
        val noAvaibleTextView = holder.noAvaibleTextView
        val context = imageView.context
        val address = addressList[position]

        // A non-null thirdName wins over type: the label is shown with the "other" icon whatever
        // the type. CASA, APARTAMENTO and TRABAJO show fixed strings. OTRO and any unmatched type
        // show the label, the unmatched case with its own icon.
        val addressType = address.type
        if (address.thirdName != null) {
            titleTextView.text = address.label
            FS.Resources_setImageResource(imageView, R.drawable.ic_other)
        } else if (addressType == AddressType.CASA.value) {
            titleTextView.text = context.getString(R.string.casa)
            FS.Resources_setImageResource(imageView, R.drawable.ic_home_svg)
        } else if (addressType == AddressType.APARTAMENTO.value) {
            titleTextView.text = context.getString(R.string.apartamento)
            FS.Resources_setImageResource(imageView, R.drawable.ic_apartment_svg)
        } else if (addressType == AddressType.TRABAJO.value) {
                titleTextView.text = context.getString(R.string.trabajo)
            FS.Resources_setImageResource(imageView, R.drawable.ic_job)
        } else if (addressType == AddressType.OTRO.value) {
            titleTextView.text = address.label
            FS.Resources_setImageResource(imageView, R.drawable.ic_other)
        } else {
            titleTextView.text = address.label
                FS.Resources_setImageResource(imageView, R.drawable.ic_direccion)
        }

        descriptionTextView.text = address.address

        // A row is tappable only when a listener existed at bind time and available is exactly
        // true, so null counts as unavailable. Otherwise any tap handler left from an earlier bind
        // is cleared.
        if (listener != null && address.available == true) {
            holder.linearLayout.setOnClickListener {
                listener?.onSelected(address, position)
            }
        } else {
            holder.linearLayout.setOnClickListener(null)
        }

        // Wired for every address, available or not, and does nothing while no listener is set.
        editImageView.setOnClickListener {
            listener?.onEdit(address, position)
        }

        if (address.available == true) {
            val textColor = ContextCompat.getColor(context, R.color.colorBlack)
            val secondTextColor = ContextCompat.getColor(context, R.color.inputBorderFocused)

            titleTextView.setTextColor(textColor)
            descriptionTextView.setTextColor(secondTextColor)
            noAvaibleLayout.visibility = View.GONE
            noAvaibleTextView.visibility = View.GONE
        } else {
            val textColor = ContextCompat.getColor(context, R.color.colorBlack)
            val secondTextColor = ContextCompat.getColor(context, R.color.inputBorderFocused)
            // Unavailable cards start from the same base colours as available ones, passed through
            // Helper.getColorWithAlpha with 0.5f.
            val finalTextColor: Int = Helper.getColorWithAlpha(textColor, 0.5f)
            val finalSecondTextColor: Int = Helper.getColorWithAlpha(secondTextColor, 0.5f)

            titleTextView.setTextColor(finalTextColor)
            descriptionTextView.setTextColor(finalSecondTextColor)
            noAvaibleTextView.text = address.msg
            noAvaibleLayout.visibility = View.VISIBLE
            noAvaibleTextView.visibility = View.VISIBLE
        }

        // An unselected card gets an explicit white stroke, so a recycled card drops the outline
        // of an earlier selected address.
        if (address.selected) {
            val strokeColor = ContextCompat.getColor(context, R.color.cardSelected)
            holder.cardView.strokeColor = strokeColor
        } else {
            val strokeColor = ContextCompat.getColor(context, R.color.white)
            holder.cardView.strokeColor = strokeColor
        }
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
}
