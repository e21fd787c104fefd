/*
 * Shows shopping lists as cards with a type icon and name, and turns taps into listener calls. The
 * constructor flag isRemoving sets the mode for the adapter's whole life. In normal mode row 0 is
 * a create-list entry that calls onCreate. In removal mode every row is selectable and the check
 * badge uses the removal drawable. Callers replace the data through setList1, which redraws every
 * row, and must call setListener before rows are bound, because click handlers are attached only
 * while binding.
 */
package com.app.automercado.adapters

import android.graphics.PorterDuff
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
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingListType
import com.google.android.material.card.MaterialCardView

class ShoppingListAdapter4(private val isRemoving: Boolean = false) :
    RecyclerView.Adapter<ShoppingListAdapter4.ShoppingList4ViewHolder>() {

    private var listener: ShoppingListAdapter4Listener? = null

    /**
     * Public and mutable; assigning it directly skips the notifyDataSetChanged that setList1
     * performs, so the rows are not redrawn.
     */
    var list: List<ShoppingList> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingList4ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.shopping_list_item_4, parent, false)

        return ShoppingList4ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShoppingList4ViewHolder, position: Int) {

        val item = list[position]
        val iconImageView = holder.iconImageView
        val nameTextView = holder.nameTextView
        val mainLayout = holder.linearLayout
        val checkLayout = holder.checkLinearLayout
        val cardView = holder.cardView
        val defaultBackground = holder.cardDefaultBackground
        val checkImageView = holder.checkImageView

        // Keeps this holder out of the recycle pool, so its views are never rebound for another
        // position. This matters because the styling below is applied only in some branches: row 0
        // in normal mode gets no color filter or check state, so a reused view could keep another
        // row's look.
        holder.setIsRecyclable(false)

        iconImageView.setImageResource(ShoppingListType.getShoppingListTypeIcon(item.type))
        nameTextView.text = item.name

        if (isRemoving) {
            checkImageView.setImageResource(R.drawable.ic_remove_check_rounded_bg_3)
        } else {
            checkImageView.setImageResource(R.drawable.ic_check_rounded_bg_3)
        }

        // Outside removal mode, the first item is the "create list" entry and shows no selection state
        if (position > 0 || isRemoving) {

            if (item.selected) {
                val selectedColor =
                    ContextCompat.getColor(iconImageView.context, R.color.cardSelected)
                iconImageView.setColorFilter(
                    ContextCompat.getColor(iconImageView.context, R.color.greenColor5),
                    PorterDuff.Mode.SRC_IN
                );
                cardView.strokeColor = selectedColor

                checkLayout.visibility = View.VISIBLE
            } else {
                iconImageView.setColorFilter(
                    ContextCompat.getColor(iconImageView.context, R.color.inputBorderFocused),
                    PorterDuff.Mode.SRC_IN
                );
                // Puts back the background drawable captured in the holder's constructor; the
                // stroke color set in the selected branch is not reset here.
                cardView.background = defaultBackground
                checkLayout.visibility = View.GONE
            }

        }

        // With no listener set, rows get no click handlers and row 0 keeps its default text color.
        if (listener != null) {
            if (!isRemoving && position == 0) {
                nameTextView.setTextColor(
                    ContextCompat.getColor(
                        nameTextView.context,
                        R.color.colorPrimary
                    )
                )
                mainLayout.setOnClickListener {
                    listener?.onCreate()
                }
            } else {
                mainLayout.setOnClickListener {
                    // position is captured at bind time; setList1 rebinds every row, so the
                    // captured value stays in step with list after a full replacement.
                    listener?.onSelected(item, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList1(list: List<ShoppingList>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun isRemoving(): Boolean {
        return isRemoving
    }

    class ShoppingList4ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)
        var checkLinearLayout: LinearLayout = view.findViewById(R.id.checkLinearLayout)
        var cardView: MaterialCardView = view.findViewById(R.id.cardView)
        /**
         * Read right after inflation, before any bind changes the card, so it holds the layout's
         * own background for restoring later.
         */
        var cardDefaultBackground: Drawable = cardView.background
        var checkImageView: ImageView = view.findViewById(R.id.checkImageView)

    }

    interface ShoppingListAdapter4Listener {
        fun onSelected(item: ShoppingList, position: Int)
        fun onCreate()
    }

    fun setListener(listener: ShoppingListAdapter4Listener) {
        this.listener = listener
    }
}
