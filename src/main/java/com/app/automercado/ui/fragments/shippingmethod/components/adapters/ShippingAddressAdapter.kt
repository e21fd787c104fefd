/*
 * Shows delivery addresses as cards in a RecyclerView. Each card gets a title and icon chosen from
 * the address's type, plus its address text and styling for availability and selection.
 * setAddresses replaces the whole list and redraws every row. The listener stored by setListener
 * is handed to each row when it is bound, so rows bound before it is set stay unclickable until
 * they are bound again. Selection is only read from each item's selected flag, so a caller that
 * reacts to onSelected must update the items and call setAddresses for the highlight to move.
 */
package com.app.automercado.ui.fragments.shippingmethod.components.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.Address
import com.app.automercado.models.AddressType
import com.app.automercado.utils.Helper
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView

class ShippingAddressAdapter: RecyclerView.Adapter<ShippingAddressAdapter.ShippingAddressViewHolder>() {

    /**
     * Read by position in onBindViewHolder, and its size is reported by getItemCount, so it is
     * only swapped as a whole through setAddresses.
     */
    private var addressList = listOf<Address>()
    /**
     * Stays null until setListener is called and is read again on every bind.
     */
    private var listener: ShippingAddressAdapterListener? = null

    interface ShippingAddressAdapterListener {
        fun onSelected(
            item: Address,
            position: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingAddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_address_item, parent, false)
        return ShippingAddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShippingAddressViewHolder, position: Int) {
        holder.bind(addressList[position], listener)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    /**
     * Nothing is diffed: notifyDataSetChanged makes every visible row bind again against the new
     * list.
     */
    internal fun setAddresses(addressList: List<Address>) {
        this.addressList = addressList
        notifyDataSetChanged()
    }

    fun setListener(listener: ShippingAddressAdapterListener) {
        this.listener = listener
    }

    /**
     * Views are looked up once per inflated row. Holders are recycled, so bind must set every view
     * again each time.
     */
    class ShippingAddressViewHolder(view: View): RecyclerView.ViewHolder(view) {

        var linearLayout: LinearLayout = view.findViewById(R.id.myAdressItemLinearLayout)
        var cardView: MaterialCardView = view.findViewById(R.id.myAdressItemCardView)
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var titleTextView: TextView = view.findViewById(R.id.titleTextView)
        var descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
        var noAvaibleLayout: MaterialCardView = view.findViewById(R.id.noAvaibleLayout)
        var noAvaibleTextView: TextView = view.findViewById(R.id.noAvaibleTextView)

        fun bind(item: Address, listener: ShippingAddressAdapterListener? = null) {

            val context = imageView.context

            // A non-null thirdName overrides the type entirely: the row shows the label with the
            // generic other icon, even for a house type.
            if (item.thirdName != null) {

                titleTextView.text = item.label
                FS.Resources_setImageResource(imageView, R.drawable.ic_other)

            } else {

                // Known types show a localized title, while OTRO and any unmatched type show the
                // item's own label. For example, a type matching no AddressType value gets its
                // label and the ic_direccion icon.
                when(item.type) {

                    AddressType.CASA.value -> {
                        titleTextView.text = context.getString(R.string.casa)
                        FS.Resources_setImageResource(imageView, R.drawable.ic_home_svg)
                    }

                    AddressType.APARTAMENTO.value -> {
                        titleTextView.text = context.getString(R.string.apartamento)
                        FS.Resources_setImageResource(imageView, R.drawable.ic_apartment_svg)
                    }

                    AddressType.TRABAJO.value -> {
                        titleTextView.text = context.getString(R.string.trabajo)
                        FS.Resources_setImageResource(imageView, R.drawable.ic_job)
                    }

                    AddressType.OTRO.value -> {
                        titleTextView.text = item.label
                        FS.Resources_setImageResource(imageView, R.drawable.ic_other)
                    }
                    else -> {
                        titleTextView.text = item.label
                        FS.Resources_setImageResource(imageView, R.drawable.ic_direccion)
                    }
                }
            }

            descriptionTextView.text = item.address
            
            // Comparing to true treats a null available as unavailable. Clearing the handler in
            // the else branch stops a recycled view from keeping the click handler of an earlier,
            // available row.
            if (listener != null && item.available == true) {
                linearLayout.setOnClickListener {
                    listener.onSelected(item, position)
                }
            } else {
                linearLayout.setOnClickListener(null)
            }

            // Both branches set the colors and both visibilities, so a recycled row never keeps
            // the previous row's dimming or message.
            if (item.available == true) {
                val primaryColor = ContextCompat.getColor(context, R.color.colorBlack)
                val secondaryColor = ContextCompat.getColor(context, R.color.inputBorderFocused)
                titleTextView.setTextColor(primaryColor)
                descriptionTextView.setTextColor(secondaryColor)
                noAvaibleLayout.visibility = View.GONE
                noAvaibleTextView.visibility = View.GONE
            } else {
                val primaryColor = ContextCompat.getColor(context, R.color.colorBlack)
                val secondaryColor = ContextCompat.getColor(context, R.color.inputBorderFocused)
                // The same base colors as the available case are passed to
                // Helper.getColorWithAlpha with .5f, which gives the disabled look.
                val primaryColorWithAlpha = Helper.getColorWithAlpha(primaryColor, .5f)
                val secondaryColorWithAlpha = Helper.getColorWithAlpha(secondaryColor, .5f)
                titleTextView.setTextColor(primaryColorWithAlpha)
                descriptionTextView.setTextColor(secondaryColorWithAlpha)
                // The item's msg supplies the text of the not-available banner.
                noAvaibleTextView.text = item.msg
                noAvaibleLayout.visibility = View.VISIBLE
                noAvaibleTextView.visibility = View.VISIBLE
            }


            // The selected state only drives the icon tint and the card stroke. Unselected rows
            // get a white stroke.
            if (item.selected) {
                val color = ContextCompat.getColor(context, R.color.greenColor5)
                val strokeColor = ContextCompat.getColor(context, R.color.cardSelected)
                imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                cardView.setStrokeColor(strokeColor)
            } else {
                val color = ContextCompat.getColor(context, R.color.inputBorderFocused)
                val strokeColor = ContextCompat.getColor(context, R.color.white)
                imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                cardView.setStrokeColor(strokeColor)
            }

        }
    }
}
