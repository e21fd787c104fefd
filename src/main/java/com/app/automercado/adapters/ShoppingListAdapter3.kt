/*
 * Displays shopping lists as rows with an icon, a name, an item count and a money total, with no
 * tap handling. setList1 swaps in a new list and redraws all rows. Each holder fills its
 * data-bound layout from its item in bind.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.ShoppingListItem3Binding
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingListType
import com.app.automercado.utils.Helper
import com.fullstory.FS

class ShoppingListAdapter3
    : RecyclerView.Adapter<ShoppingListAdapter3.ShoppingList3ViewHolder>() {

    var list: List<ShoppingList> = emptyList()

    fun setList1(list: List<ShoppingList>) {
        this.list = list
        notifyDataSetChanged()
    }

    class ShoppingList3ViewHolder(
        var viewBinding: ShoppingListItem3Binding
    )
        : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: ShoppingList) {
            val context = viewBinding.root.context

            // Sets the binding's item variable; the text views below are still set explicitly
            // after this.
            viewBinding.item = item

            val shoppingListTypeIconResourceId = ShoppingListType.getShoppingListTypeIcon(item.type)
            FS.Resources_setImageResource(viewBinding.iconImageView, shoppingListTypeIconResourceId)

            viewBinding.nameTextView.text = item.name
            // The count here is the number of entries in products, and the total on the next line
            // is computed from the same list.
            viewBinding.totalItemTextView.text = Helper.stringResourceFormat(context, R.string.carrito_total_articulos, item.products.size.toString())
            viewBinding.totalPriceTextView.text = Helper.stringResourceFormat(context, R.string.colon, Helper.moneyFormat(Helper.getCartTotal(item.products)))

            // Applies pending binding updates immediately, so a recycled row shows this item's
            // values in the current frame.
            viewBinding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingList3ViewHolder {
        val viewBinding = ShoppingListItem3Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ShoppingList3ViewHolder(viewBinding)
    }

    private fun setupListeners() {

    }

    override fun onBindViewHolder(holder: ShoppingList3ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
