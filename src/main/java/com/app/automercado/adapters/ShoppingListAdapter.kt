/*
 * Shows each shopping list as a swipeable row and passes its detail, add-to-cart and delete taps
 * to one listener. setList replaces the data and redraws every row. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder fills it through ShoppingListViewHolder.bind, wires the
 * taps and restores the row's swipe state through the shared ViewBinderHelper. The listener must
 * be set before rows are bound, because handlers are attached only during binding.
 */
package com.app.automercado.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.ShoppingListItemBinding
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingListType
import com.app.automercado.utils.Helper
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.fullstory.FS

class ShoppingListAdapter
    : RecyclerView.Adapter<ShoppingListAdapter.ShoppingListViewHolder>() {

    var mylist: List<ShoppingList> = emptyList()
    // Records each row's swipe open or closed state by item id, so the state survives row
    // recycling; all rows of this adapter share this one instance.
    var viewBinderHelper = ViewBinderHelper()

    private var listener: ShoppingListAdapterListener? = null

    override fun getItemCount(): Int {
        return mylist.size
    }

    fun setList(list: List<ShoppingList>) {
        this.mylist = list
        // Stores the list as passed, without copying it, and redraws all rows because no per-item
        // change is computed.
        notifyDataSetChanged()
    }

    fun setListener(listener: ShoppingListAdapterListener) {
        this.listener = listener
    }

    interface ShoppingListAdapterListener {
        fun onDetail(item: ShoppingList, position: Int)
        fun onDelete(item: ShoppingList, position: Int)
        fun onAddToCart(item: ShoppingList, position: Int)
    }

    class ShoppingListViewHolder(
        var viewBinding: ShoppingListItemBinding
    )
        : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: ShoppingList) {
            val context = viewBinding.root.context

            viewBinding.item = item

            val shoppingListTypeIconResourceId = ShoppingListType.getShoppingListTypeIcon(item.type)
            FS.Resources_setImageResource(viewBinding.iconImageView, shoppingListTypeIconResourceId)

            viewBinding.totalItemTextView.text = Helper.stringResourceFormat(context, R.string.carrito_total_articulos, item.productsLength.toString())

            // A row with at least one product shows the cart icon and label in the primary color,
            // and a count of 0 or less greys them out; for example, productsLength 3 gives
            // colorPrimary and 0 gives colorGray.
            if (item.productsLength > 0) {
                val color = ContextCompat.getColor(context, R.color.colorPrimary)
                viewBinding.cartIconImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                viewBinding.addCartTextView.setTextColor(color)
            } else {
                val color = ContextCompat.getColor(context, R.color.colorGray)
                viewBinding.cartIconImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                viewBinding.addCartTextView.setTextColor(color)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListViewHolder {
        val viewBinding = ShoppingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ShoppingListViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ShoppingListViewHolder, position: Int) {
        val item = mylist[position]
        val context = holder.viewBinding.cartIconImageView.context

        holder.bind(item)

        // Handlers are attached only when a listener exists at bind time, and each one captures
        // the item and position from this bind.
        listener?.let {
            holder.viewBinding.seeDetailButton.setOnClickListener {
                listener?.onDetail(item, position)
            }
            holder.viewBinding.addToCartLinearLayout.setOnClickListener {
                listener?.onAddToCart(item, position)
            }
            holder.viewBinding.btnDelete.setOnClickListener {
                listener?.onDelete(item, position)
            }
        }

        // Keys the swipe layout by the item's id, so a recycled row shows the swipe state saved
        // for its new item; items with equal ids would share that state.
        this.viewBinderHelper.bind(holder.viewBinding.swipe, item.id.toString())
        // Applies the bound item to the layout now instead of on the next frame, so a recycled row
        // does not briefly show the previous item.
        holder.viewBinding.executePendingBindings()
    }
}
