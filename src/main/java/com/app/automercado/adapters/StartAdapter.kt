/*
 * Draws a fixed row of five star buttons in which the first numFilledStarts stars are filled and
 * the rest are empty, optionally at a reduced size. setStars changes the count and redraws all
 * stars. A listener set through setListener receives the tapped star's value, from 1 to 5.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R

class StartAdapter(val context: Context, var numFilledStarts: Int = 0, val showSmall: Boolean = false) : RecyclerView.Adapter<StartAdapter.StartViewHolder>() {

    interface StartAdapterListener{
        fun onSelected(value: Int)
    }

    /**
     * Star values one to five. A tap reports this value, not the zero-based position.
     */
    var stars: List<Int> = listOf(1,2,3,4,5)
    private var listener: StartAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StartViewHolder {
        return StartViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.start_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StartViewHolder, position: Int) {
        val item = stars[position]

        // Shrinks the star and the spacer width to 9dp, rounded to the nearest pixel. At density
        // 2.0 this gives 9 * 2.0 + 0.5 = 18.5, truncated to 18px. showSmall is fixed at
        // construction, so rows are never restored to full size.
        if (showSmall){
            val displayMetrics = holder.startButton.context.resources.displayMetrics
            val sizeInDp = 9
            val sizeInPx = (sizeInDp * displayMetrics.density + 0.5f).toInt()
            val params = holder.startButton.layoutParams
            val paramsSpacer = holder.spacerView.layoutParams
            params.height = sizeInPx
            params.width = sizeInPx
            paramsSpacer.width = sizeInPx
            holder.startButton.layoutParams = params
            holder.spacerView.layoutParams = paramsSpacer
        }

        // The click handler is attached only if a listener was set before this bind.
        if (listener != null){
            holder.startButton.setOnClickListener {
                listener?.onSelected(item)
            }
        }

        // With numFilledStarts set to 3, positions 0 to 2 are filled and positions 3 and 4 are
        // empty. A value of 0 leaves all five empty, and any value above 5 fills all five.
        if (position + 1 <= numFilledStarts){
            holder.startButton.setImageResource(R.drawable.ic_start_filled)
        }else{
            holder.startButton.setImageResource(R.drawable.ic_start_empty)
        }
    }

    override fun getItemCount(): Int {
        return stars.size
    }

    fun setStars(num: Int){
        numFilledStarts = num
        notifyDataSetChanged()
    }

    fun setListener(listener: StartAdapterListener){
        this.listener = listener
    }

    class StartViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var startButton: ImageView = view.findViewById(R.id.startButton)
        var spacerView: View = view.findViewById(R.id.spacerView)
    }
}
