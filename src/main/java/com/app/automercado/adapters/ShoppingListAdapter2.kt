/*
 * Lists shopping lists as tappable rows that show an icon, a name, an item count and a money
 * total, and reports a tap to a single selection listener. Each row is inflated from a plain
 * layout, and its child views are looked up once per holder. onBindViewHolder then fills those
 * views directly from the ShoppingList at that position. setList swaps in the whole list and
 * redraws every row.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingListType
import com.app.automercado.utils.Helper
import com.fullstory.FS

class ShoppingListAdapter2
    : RecyclerView.Adapter<ShoppingListAdapter2.ShoppingList2ViewHolder>() {

    var mylist: List<ShoppingList> = emptyList()

    private var listener: ShoppingListAdapter2Listener? = null

    override fun getItemCount(): Int {
        return mylist.size
    }

    fun setList(list: List<ShoppingList>) {
        this.mylist = list
        notifyDataSetChanged()
    }

    fun setListener(listener: ShoppingListAdapter2Listener) {
        this.listener = listener
    }

    interface ShoppingListAdapter2Listener {
        fun onSelected(item: ShoppingList, position: Int)
    }

    // Caches the row's child views by id so that binding does not search the view tree each time;
    // all five ids must be in the layout, because a missing one fails when the holder is created.
    class ShoppingList2ViewHolder(view: View)
        : RecyclerView.ViewHolder(view) {

        var iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var totalItemTextView: TextView = view.findViewById(R.id.totalItemTextView)
        var totalPriceTextView: TextView = view.findViewById(R.id.totalPriceTextView)
        var linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingList2ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.shopping_list_item_2, parent, false)

        return ShoppingList2ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShoppingList2ViewHolder, position: Int) {
        val item = mylist[position]
        val context = holder.iconImageView.context

        val imageView = holder.iconImageView
        val nameTextView = holder.nameTextView
        val totalItemTextView = holder.totalItemTextView
        val totalPriceTextView = holder.totalPriceTextView
        val linearLayout = holder.linearLayout

        val shoppingListTypeIconResourceId = ShoppingListType.getShoppingListTypeIcon(item.type)
        FS.Resources_setImageResource(imageView, shoppingListTypeIconResourceId)

        nameTextView.text = item.name

        totalItemTextView.text = Helper.stringResourceFormat(context, R.string.carrito_total_articulos, item.productsLength.toString())

        // The total is built in three steps: Helper.getCartTotal computes a total from the list's
        // products, Helper.moneyFormat turns it into text, and the colon string resource wraps
        // that text.
        totalPriceTextView.text = Helper.stringResourceFormat(context, R.string.colon, Helper.moneyFormat(Helper.getCartTotal(item.products)))

        // Only the LinearLayout container receives the tap. It is wired only if a listener was set
        // before binding, and it reports the position captured at this bind.
        listener?.let {
            linearLayout.setOnClickListener {
                listener?.onSelected(item, position)
            }
        }
    }
}
