/*
 * Shows each Card as a row with its last digits, type, holder name, brand icon and a check mark
 * when selected. Setting items redraws every row. bind reads the listener each time a row is bound
 * and wires the delete icon and the whole card to it. Selection state itself lives on the Card
 * objects, so the owner must update them and reassign items for the check marks to move.
 */
package com.app.automercado.ui.fragments.paymentmethod.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Card
import com.app.automercado.models.CardType
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView

class CardAdapter : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    var items : List<Card> = emptyList()
        set(value) {
            // The whole list is replaced with no diffing, so every row is redrawn.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read at bind time, so it must be set before items for the rows to get click handlers.
     */
    var listener : CardAdapterListener? = null

    interface CardAdapterListener{
        fun onSelected(card: Card, position: Int)
        fun onRemove(card: Card)
    }

    class CardViewHolder(view : View) : RecyclerView.ViewHolder(view){

        val txtCode: TextView = view.findViewById<TextView>(R.id.txtCode)
        val txBrand: TextView = view.findViewById<TextView>(R.id.txBrand)
        val txtName: TextView = view.findViewById<TextView>(R.id.txtName)
        val iconBrand: ImageView = view.findViewById<ImageView>(R.id.imageView5)
        val btnDelete: ImageView = view.findViewById<ImageView>(R.id.btnDelete)
        val cardView: MaterialCardView = view.findViewById<MaterialCardView>(R.id.cardView)
        val checkedImage: ImageView = view.findViewById<ImageView>(R.id.checkedImage)

        fun bind(
            card : Card,
            listener : CardAdapterListener? = null,
            ){
            txtCode.text = card.lastDigits
            txBrand.text = card.cardType
            txtName.text = card.cardHolder
            // cardType is matched against the CardType string values, and AUTOCO shares the Amex
            // icon. Any other value leaves iconBrand as it already was.
            when(card.cardType){
                CardType.VISA.value -> {
                    FS.Resources_setImageResource(iconBrand, R.drawable.ic_visa_svg)
                }
                CardType.MASTERCARD.value -> {
                    FS.Resources_setImageResource(iconBrand, R.drawable.ic_master_card_svg)
                }
                CardType.AMEX.value -> {
                    FS.Resources_setImageResource(iconBrand, R.drawable.ic_american_express_svg)
                }
                CardType.AUTOCO.value -> {
                    FS.Resources_setImageResource(iconBrand, R.drawable.ic_american_express_svg)
                }
            }
            listener?.let { safeListener ->
                btnDelete.setOnClickListener {
                    safeListener.onRemove(card)
                }
                cardView.setOnClickListener {
                    // position is read when the click happens, not when the row was bound.
                    safeListener.onSelected(card, position)
                }
            }
            // A null selected counts as unselected. INVISIBLE keeps the icon's space, so rows do
            // not shift.
            if(card.selected == true){
                checkedImage.visibility = View.VISIBLE
            }else{
                checkedImage.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
