/*
 * Shows the steps of a tutorial in a RecyclerView. Each row holds a cover image, a step number
 * image, a title and a description taken from one PickOrderTutorial. The list starts empty until
 * setItems replaces it and redraws every row. All binding happens in the holder's bind method,
 * which the adapter calls once per position.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.PickOrderTutorial

class PickOderTutorialAdapter : RecyclerView.Adapter<PickOderTutorialAdapter.PickOderTutorialViewHolder>() {
    private var items = listOf<PickOrderTutorial>()

    class PickOderTutorialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var coverImageImageView: ImageView = view.findViewById(R.id.coverImageImageView)
        var numberImageView: ImageView = view.findViewById(R.id.numberImageView)
        var titleTextView: TextView = view.findViewById(R.id.titleTextView)
        var descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)

        // coverImage and numberImage go to setImageResource, so they must be drawable resource ids
        // rather than URLs or bitmaps.
        fun bind(item: PickOrderTutorial) {
            coverImageImageView.setImageResource(item.coverImage)
            numberImageView.setImageResource(item.numberImage)
            titleTextView.text = item.title
            descriptionTextView.text = item.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickOderTutorialViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pick_oder_tutorial_item, parent, false)
        return PickOderTutorialViewHolder(view)
    }

    /**
     * Position indexes straight into items, which must be the list last passed to setItems.
     */
    override fun onBindViewHolder(holder: PickOderTutorialViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the given list and calls notifyDataSetChanged, so every visible step is rebound even
     * if only one changed.
     */
    fun setItems(items: List<PickOrderTutorial>) {
        this.items = items
        notifyDataSetChanged()
    }
}
