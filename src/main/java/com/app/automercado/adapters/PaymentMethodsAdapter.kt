/*
 * Lists saved payment cards with a swipe-to-reveal delete button. Each row shows the card's last
 * digits, brand text, holder name, a brand icon chosen from the cardType string and a check mark
 * when the card is selected. Delete and row taps are passed to a PaymentMethodsAdapterListener.
 * That listener must be set before rows bind, because click handlers are attached only when one
 * exists. viewBinderHelper keeps each row's swipe state by card uuid.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.PaymentMethodViewHolder
import com.app.automercado.models.CardType
import com.app.automercado.models.PaymentMethod
import com.chauthai.swipereveallayout.ViewBinderHelper

class PaymentMethodsAdapter : RecyclerView.Adapter<PaymentMethodViewHolder>() {
    private var itemList = emptyList<PaymentMethod>()
    private var listener: PaymentMethodsAdapterListener? = null
    /**
     * Tracks the open or closed state of each swipe layout by key, so a row that is recycled
     * reopens or closes to match its card.
     */
    var viewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_method_item, parent, false)
        return PaymentMethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = itemList[position]
        holder.txtCode.text = item.lastDigits
        holder.txBrand.text = item.cardType
        holder.txtName.text = item.cardHolder
        // The string is compared with each CardType value. A type that matches none leaves
        // whatever icon the recycled holder last showed.
        when (item.cardType) {
            CardType.VISA.value -> holder.iconBrand.setImageResource(R.drawable.ic_visa_svg)
            CardType.MASTERCARD.value -> holder.iconBrand.setImageResource(R.drawable.ic_master_card_svg)
            CardType.AMEX.value -> holder.iconBrand.setImageResource(R.drawable.ic_american_express_svg)
            CardType.AUTOCO.value -> holder.iconBrand.setImageResource(R.drawable.ic_american_express_svg)
        }

        // Handlers are attached only if a listener exists at bind time. They read the listener
        // field again when clicked.
        listener?.let {
            holder.btnDelete.setOnClickListener {
                listener?.onRemove(item)
            }

            holder.cardView.setOnClickListener {
                // The position is the one captured when this row was bound.
                listener?.onSelected(item, position)
            }
        }

        // A null selected counts as unselected. INVISIBLE keeps the check mark's space, so row
        // layout does not shift.
        if (item.selected == true) {
            holder.checkedImage.visibility = View.VISIBLE
        } else {
            holder.checkedImage.visibility = View.INVISIBLE
        }

        // Binding by uuid restores the swipe state stored for this card.
        viewBinderHelper.bind(holder.swipe, item.uuid)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    fun setPaymentMethods(list: List<PaymentMethod>) {
        itemList = list
        notifyDataSetChanged()
    }

    fun setListener(listener: PaymentMethodsAdapterListener) {
        this.listener = listener
    }

    interface PaymentMethodsAdapterListener {
        fun onRemove(paymentMethod: PaymentMethod)
        fun onSelected(paymentMethod: PaymentMethod, position: Int)
    }
}
