/*
 * Shows shopping list types as icon-and-name cards, tinting the icon and card border according to
 * each entry's selected flag. Callers replace the data with setList1, which redraws every row, and
 * register a listener with setListener, which receives the tapped type and its position. The
 * adapter itself never changes any selected flag, so a new selection appears only after the caller
 * updates the list and the rows are bound again.
 */
package com.app.automercado.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.ShoppingListType
import com.google.android.material.card.MaterialCardView

class ShoppingListTypeAdapter : RecyclerView.Adapter<ShoppingListTypeAdapter.ShoppingListTypeViewHolder>() {

    /**
     * Assigning this property directly does not notify the RecyclerView; setList1 both assigns and
     * redraws.
     */
    var list: List<ShoppingListType> = listOf()
    private var listener: ShoppingListTypeAdapterListener? = null

    interface ShoppingListTypeAdapterListener{
        fun onSelected(shoppingListType: ShoppingListType, position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListTypeViewHolder {
        return ShoppingListTypeViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.list_type_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ShoppingListTypeViewHolder, position: Int) {
        val item = list[position]
        val context = holder.iconImageView.context
        val iconImageView = holder.iconImageView
        val nameTextView = holder.nameTextView
        val linearLayout = holder.linearLayout
        val cardView = holder.cardView
        val defaultBackground = holder.cardDefaultBackground

        // Marked non-recyclable, so this holder is not handed to another position while the flag
        // stays set. This keeps the stroke color set for a selected row from carrying over, since
        // the unselected branch resets the background rather than the stroke.
        holder.setIsRecyclable(false)

        iconImageView.setImageResource(ShoppingListType.getShoppingListTypeIcon(item.id))
        nameTextView.text = item.name

        // The click handler is attached only if a listener was set before this bind, and it keeps
        // the position from this bind.
        if (listener != null){
            linearLayout.setOnClickListener {
                listener?.onSelected(item, position)
            }
        }

        if (item.selected){
            val borderColor = ContextCompat.getColor(context, R.color.cardSelected)
            iconImageView.setColorFilter(ContextCompat.getColor(context, R.color.greenColor5), android.graphics.PorterDuff.Mode.SRC_IN)
            cardView.setStrokeColor(borderColor)
        }else{
            iconImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorGray), android.graphics.PorterDuff.Mode.SRC_IN)
            // Restores the background captured when the holder was created instead of changing the
            // stroke color back.
            cardView.background = defaultBackground
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList1(list: List<ShoppingListType>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setListener(listener: ShoppingListTypeAdapterListener){
        this.listener = listener
    }

    class ShoppingListTypeViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)
        var cardView: MaterialCardView = view.findViewById(R.id.cardView)
        /**
         * Read once from the freshly inflated card, before any binding changes it, so it holds the
         * layout's original background.
         */
        var cardDefaultBackground: Drawable = cardView.background
    }
}
