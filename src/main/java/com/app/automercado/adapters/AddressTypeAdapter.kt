/*
 * Shows address types as selectable cards, each with its name and an icon picked from the item id.
 * setAddressTypes stores the list and, when availability data is passed, writes each type's
 * availability into the item's extra field. Binding then greys out unavailable types and makes the
 * available ones clickable. Selection is kept in each item's selected flag: a click clears every
 * flag, sets the tapped one and calls the listener. Set the listener before the list is bound,
 * because click handlers are only attached if a listener exists at bind time.
 */
package com.app.automercado.adapters

import android.content.Context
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
import com.app.automercado.models.AddressType
import com.app.automercado.models.GenericAdapterItem
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView

class AddressTypeAdapter : RecyclerView.Adapter<AddressTypeAdapter.AddressTypeHolder>() {

    /**
     * Items in display order; the methods below change their selected and extra fields in place.
     */
    private var addressTypes:List<GenericAdapterItem> = listOf()
    /**
     * Only used to tell binding whether availability data was supplied; while it is empty, no card
     * is greyed out and no card gets a click handler.
     */
    private var availableAddressTypes:List<HashMap<String, Any>> = listOf()
    private var listener:AddressTypeAdapterListener? = null

    interface AddressTypeAdapterListener{
        fun onSelected(address:GenericAdapterItem, position:Int)
    }


    class AddressTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        var linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)
        var cardView: MaterialCardView = view.findViewById(R.id.cardView)
        var iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressTypeHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.address_type_item, parent, false)
        return AddressTypeHolder(v)
    }

    override fun onBindViewHolder(holder: AddressTypeHolder, position: Int) {
        val context:Context = holder.linearLayout.context
        val item:GenericAdapterItem = addressTypes[position]

        val itemLinearLayout = holder.linearLayout
        val itemCardView = holder.cardView
        val iconImageView = holder.iconImageView
        val nameTextView = holder.nameTextView

        nameTextView.text = item.name
        // Stops this holder from being reused for another position, so the colors and click
        // handler set below don't carry over to other items.
        holder.setIsRecyclable(false)

        // An id that matches none of the four types leaves the icon unchanged.
        when(item.id){
            AddressType.CASA.value -> FS.Resources_setImageResource(iconImageView, R.drawable.ic_home_2_svg)
            AddressType.APARTAMENTO.value -> FS.Resources_setImageResource(iconImageView, R.drawable.ic_apto_svg)
            AddressType.TRABAJO.value -> FS.Resources_setImageResource(iconImageView, R.drawable.ic_job_svg)
            AddressType.OTRO.value -> FS.Resources_setImageResource(iconImageView, R.drawable.ic_other_svg)
        }

        if(availableAddressTypes.isNotEmpty()){
            // The other type counts as available even without an entry, while a null extra (a type
            // missing from the availability data) counts as unavailable.
            if((item.extra != null && item.extra as Boolean) || item.id == AddressType.OTRO.value){
                val selectedColor = ContextCompat.getColor(context, R.color.white)
                iconImageView.setColorFilter(ContextCompat.getColor(context, R.color.inputBorderFocused), PorterDuff.Mode.SRC_IN)
                itemCardView.strokeColor = selectedColor
                if(listener != null) {
                    itemLinearLayout.setOnClickListener {
                        onSelected(position)
                        listener?.onSelected(item, position)
                    }
                }
            } else {
                val iconColor = ContextCompat.getColor(context, R.color.colorGray)
                val cardColor = ContextCompat.getColor(context, R.color.colorGray3)
                iconImageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                nameTextView.setTextColor(iconColor)
                itemLinearLayout.setBackgroundColor(cardColor)
                itemCardView.strokeColor = cardColor
            }
        }

        // Runs after the availability styling, so the icon tint is always replaced here: the
        // primary color when selected, and the focused border color otherwise.
        if(item.selected){
            val selectedColor = ContextCompat.getColor(context, R.color.cardSelected)
            iconImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
            itemCardView.strokeColor = selectedColor
        } else {
            iconImageView.setColorFilter(ContextCompat.getColor(context, R.color.inputBorderFocused), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun getItemCount(): Int {
        return addressTypes.size;
    }

    internal fun setAddressTypes(addressTypes: List<GenericAdapterItem>, availableAddressTypes:List<HashMap<String, Any>> = listOf()) {
        this.addressTypes = addressTypes

        if(availableAddressTypes.isNotEmpty()){
            this.availableAddressTypes = availableAddressTypes

            availableAddressTypes.forEach { item ->
                val type = (item["type"] as Double).toInt()
                val available = (item["available"] as Boolean)
                // Types with no matching item are skipped, and a type listed twice keeps the last
                // value.
                this.addressTypes.find { it.id == type }?.let { it.extra = available }
            }
        }
        notifyDataSetChanged()
    }

     fun onSelected(position: Int){
        // Leaves exactly one item selected; a position outside the list throws.
        addressTypes.forEach { it.selected = false  }
        addressTypes[position].selected = true
        notifyDataSetChanged()
    }

    fun setItemSelected(type:Int?){
        type?.let {
            // A null type does nothing, and an unknown id changes no flag but still refreshes the
            // list; other items keep their current flags.
            addressTypes.find{ it.id == type }?.let {
                it.selected = true
            }
            notifyDataSetChanged()
        }
    }

    fun setListener(listener:AddressTypeAdapterListener){
        this.listener = listener
    }

}
