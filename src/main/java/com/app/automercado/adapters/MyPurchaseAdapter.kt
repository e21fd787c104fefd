/*
 * Shows purchases as cards in a RecyclerView, every card inflated from the same layout whatever
 * the view type. Binding fills the name, total, destination and status texts. It then uses the
 * status flags and canCancel to choose which of the add-to-cart and cancel buttons appear and
 * which color marks the status. Taps on the see-more area and both buttons go to one listener held
 * by the adapter, and they do nothing until setListener is called.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.Purchase
import com.google.android.material.card.MaterialCardView

class MyPurchaseAdapter(
    val myPurchases: List<Purchase>,
    val type: Int
) : RecyclerView.Adapter<MyPurchaseAdapter.MyPurchaseViewHolder>() {
    /**
     * Null until setListener runs. The click lambdas read this property when the tap happens, so a
     * listener set after binding still receives taps on rows that are already bound.
     */
    private var listener: MyPurchaseAdapterListener? = null

    interface MyPurchaseAdapterListener {
        fun onDetail(purchase: Purchase)
        fun onAddToCart(purchase: Purchase)
        fun onCancelOrder(purchase: Purchase)
    }

    /**
     * Looks up every child view once, when the holder is created. Each ID must exist in
     * my_purchase_item, because a null lookup fails on assignment to these non-null properties.
     */
    class MyPurchaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var dateTextView: TextView = view.findViewById(R.id.dateTextView)
        var totalPriceTextView: TextView = view.findViewById(R.id.totalPriceTextView)
        var descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
        var seeMoreButton: LinearLayout = view.findViewById(R.id.seeMoreButton)
        var addToCartButton: Button = view.findViewById<Button>(R.id.addToCartButton)
        var starRecyclerView: RecyclerView = view.findViewById(R.id.starRecyclerView)
        var orderStatusLinearLayout: LinearLayout = view.findViewById(R.id.orderStatusLinearLayout)
        var orderStatusTextView: TextView = view.findViewById(R.id.orderStatusTextView)
        var pointMaterialCardView: MaterialCardView = view.findViewById(R.id.pointMaterialCardView)
        var cancelButton: Button = view.findViewById<Button>(R.id.cancelButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPurchaseViewHolder {
        val layoutResId = R.layout.my_purchase_item
        val view =
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return MyPurchaseViewHolder(view)
    }



    override fun onBindViewHolder(holder: MyPurchaseViewHolder, position: Int) {
        val purchase = myPurchases[position]

        val context = holder.dateTextView.getContext()

        val orderStatusLinearLayout = holder.orderStatusLinearLayout
        val orderStatusTextView = holder.orderStatusTextView
        val dateTextView = holder.dateTextView
        val totalPriceTextView = holder.totalPriceTextView
        val descriptionTextView = holder.descriptionTextView
        val pointMaterialCardView = holder.pointMaterialCardView
        val cancelButton = holder.cancelButton
        val addToCartButton = holder.addToCartButton

        val articulosText =
            if (purchase.totalLineItems != 1) context.resources.getString(R.string.articulos) else context.resources.getString(
                R.string.articulo
            )
        dateTextView.text = purchase.name
        totalPriceTextView.text = purchase.textTotalAmount
        descriptionTextView.text = purchase.destination
        orderStatusTextView.text = purchase.statusData?.name

        // Add-to-cart shows only for a delivered or canceled purchase that can no longer be
        // canceled. For example, delivered=true with canCancel=false shows it, and canceled=true
        // with canCancel=true hides it. A null statusData matches neither flag, so the button is
        // hidden.
        if (purchase.statusData?.delivered == true || purchase.statusData?.canceled == true) {
            if (!purchase.canCancel) {
                addToCartButton.visibility = View.VISIBLE
            } else {
                addToCartButton.visibility = View.GONE
            }
        } else {
            addToCartButton.visibility = View.GONE
        }
        // Each bind sets new listeners that capture this row's purchase, replacing the ones left
        // from the holder's previous row.
        holder.addToCartButton.setOnClickListener { listener?.onAddToCart(purchase) }
        holder.seeMoreButton.setOnClickListener { listener?.onDetail(purchase) }
        cancelButton.setOnClickListener { listener?.onCancelOrder(purchase) }
        var color: Int
        // Canceled purchases get colorRed. Every other case, including a null statusData, gets
        // cardSelected. The chosen color is applied to both the point card and the status text
        // below.
        if (purchase.statusData?.canceled == true) {
            color = ContextCompat.getColor(context, R.color.colorRed)
            orderStatusTextView.setTextColor(color)
        } else {
            color = ContextCompat.getColor(context, R.color.cardSelected)
        }
        // Depends only on canCancel, so this button and add-to-cart never show together.
        if (purchase.canCancel) {
            cancelButton.visibility = View.VISIBLE
        } else {
            cancelButton.visibility = View.GONE
        }
        pointMaterialCardView.setCardBackgroundColor(color)
        orderStatusTextView.setTextColor(color)
    }

    override fun getItemCount(): Int {
        return myPurchases.size
    }

    fun setListener(listener: MyPurchaseAdapterListener) {
        this.listener = listener
    }
}
