/*
 * Renders digital stamp entries, one row each, with a title, an amount and a date whose prefix
 * word depends on the adapter's mode. isRedeemed fixes the mode for the adapter's whole life: true
 * for redeemed entries, null for transfers, false for accumulated entries. setList swaps in a new
 * list and redraws all rows.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.StickersDetail

class MyDigitalStampAdapter (val isRedeemed: Boolean? = null) : RecyclerView.Adapter<MyDigitalStampAdapter.MyDigitalStampHolder>() {
    private var list: List<StickersDetail> = listOf()

    class MyDigitalStampHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val divider: View = itemView.findViewById(R.id.divider)
        val stampTextView: TextView = itemView.findViewById(R.id.stampTextView)
        val dateTextView: TextView = itemView.findViewById(R.id.dateTextView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        // Captured when the holder is built, before any bind recolors the text. It therefore keeps
        // the layout's own colors, which are used to undo red on a reused holder.
        val defaultStampColors = stampTextView.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDigitalStampHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyDigitalStampHolder(inflater.inflate(R.layout.my_digital_stamp_item, parent, false))
    }

    override fun onBindViewHolder(holder: MyDigitalStampHolder, position: Int) {
        val context = holder.divider.context
        val item = list[position]

        var prefixDate = context.getString(R.string.Acumulados)

        // Only the last row hides its divider. With three items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        if (position == list.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        holder.titleTextView.text = item.title
        holder.stampTextView.text = item.amountText

        if (isRedeemed == true) {
            prefixDate = context.getString(R.string.Canjeados)
            holder.stampTextView.setTextColor(ContextCompat.getColor(holder.stampTextView.context, R.color.colorRed))
        }
        // In transfer mode a negative ammount such as -5 shows red, while zero, positive or null
        // shows the saved default colors. In false mode the color is never touched.
        if (isRedeemed == null) {
            prefixDate = context.getString(R.string.transferidos)
            val ammount = item.ammount
            if (ammount != null && ammount < 0){
                holder.stampTextView.setTextColor(ContextCompat.getColor(holder.stampTextView.context, R.color.colorRed))
            } else {
                holder.stampTextView.setTextColor(holder.defaultStampColors)
            }
        }

        holder.dateTextView.text = "$prefixDate: ${item.date}"
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: List<StickersDetail>) {
        this.list = list
        notifyDataSetChanged()
    }
}
