/*
 * Lists side menu entries in a RecyclerView. Each row delegates its appearance to a
 * SideMenuItemView and shows a separator below every entry except the last. Assigning items
 * rebinds all rows, and a tap on the row's item view reports that item through the listener's
 * onSelected.
 */
package com.app.automercado.ui.fragments.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.SideMenuItem
import com.app.automercado.ui.base.BaseAdapterListener
import com.app.automercado.ui.fragments.components.views.sidemenu.SideMenuItemView

class SideMenuItemAdapter : RecyclerView.Adapter<SideMenuItemAdapter.SideMenuItemViewHolder>() {

    var listener: BaseAdapterListener<SideMenuItem>? = null

    /**
     * Assigning a list triggers a full rebind, so the row that used to be last gets its separator
     * back when the list grows.
     */
    var items: List<SideMenuItem> = ArrayList()

        set(value) {
            field = value

            notifyDataSetChanged()
        }

    class SideMenuItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(
        view
    ) {

        private val bottomSeparatorView = view.findViewById<View>(R.id.bottomSeparatorView)
        private val sideMenuItemView = view.findViewById<SideMenuItemView>(R.id.sideMenuItemView)

        /**
         * The extension is null-safe, so it does nothing if the layout lacks the view. Hiding uses
         * GONE, so the separator takes no space.
         */
        private fun View?.showView(isVisible: Boolean) {
            this?.visibility = when(isVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        fun bind(
            item: SideMenuItem,
            showBottomSeparatorView: Boolean,
            listener: BaseAdapterListener<SideMenuItem>? = null
        ) {

            bottomSeparatorView.showView(showBottomSeparatorView)

            sideMenuItemView.bind(item)

            // The click listener is replaced on each bind, so it always reports the item bound to
            // this row.
            sideMenuItemView.setOnClickListener {
                listener?.onSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuItemViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.side_menu_item_adapter_item, parent, false)

        return SideMenuItemViewHolder(view)
    }

    /**
     * For example, with 3 items, positions 0 and 1 pass true and position 2 passes false.
     */
    override fun onBindViewHolder(holder: SideMenuItemViewHolder, position: Int) {
        // The last item has no separator below it
        holder.bind(items[position], position != items.size - 1, listener)
    }

    override fun getItemCount() = items.size
}
