/*
 * Renders digital stamp entries as plain rows of title, date and amount text, with no mode,
 * coloring or divider handling. setList replaces the shown list and redraws every row.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.StickersDetail

class MyDigitalStampAdapter2 : RecyclerView.Adapter<MyDigitalStampAdapter2.MyDigitalStampHolder>() {
    private var list: List<StickersDetail> = listOf()

    class MyDigitalStampHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val dateTextView: TextView = itemView.findViewById(R.id.dateTextView)
        val stampTextView: TextView = itemView.findViewById(R.id.stampTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDigitalStampHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyDigitalStampHolder(inflater.inflate(R.layout.my_digital_stamp_item_2, parent, false))
    }

    override fun onBindViewHolder(holder: MyDigitalStampHolder, position: Int) {
        val item = list[position]

        holder.titleTextView.text = item.title
        // The date is shown as it is stored in the StickersDetail, without the prefix that
        // MyDigitalStampAdapter adds.
        holder.dateTextView.text = item.date
        holder.stampTextView.text = item.amountText
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The list is kept by reference, so the caller's later changes to it appear only after another
     * setList or notify call.
     */
    fun setList(list: List<StickersDetail>) {
        this.list = list
        notifyDataSetChanged()
    }
}
