/*
 * Shows stories in a RecyclerView, each row a CircleImageView, a name and a circle view whose
 * background is tinted. Views come from the generated HomeStoryItemBinding rather than
 * findViewById. Assigning items redraws the list. Each bind loads the story image with Picasso,
 * tints the circle by whether the story was displayed, and makes the row's tap report the story to
 * the listener it was bound with.
 */
package com.app.automercado.ui.fragments.home.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.HomeStoryItemBinding
import com.app.automercado.models.Story2
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class HomeStoryAdapter : RecyclerView.Adapter<HomeStoryAdapter.HomeStoryViewHolder>() {

    interface HomeStoryAdapterListener {
        fun onClick(item: Story2)
    }

    var items: List<Story2> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: HomeStoryAdapterListener? = null

    class HomeStoryViewHolder(val binding: HomeStoryItemBinding): RecyclerView.ViewHolder(binding.root) {

        val imageView: CircleImageView = binding.imageView
        val nameTextView: TextView = binding.nameTextView
        val linearLayout: LinearLayout = binding.linearLayout
        val circleView: View = binding.circleView

        fun bind(item: Story2, listener: HomeStoryAdapterListener? = null) {

            Picasso.get().load(item.displayImage).into(imageView)

            nameTextView.text = item.name

            // Stories not yet displayed get the primary color and displayed ones gray; both
            // branches tint, so a recycled row never keeps the other state's color.
            if (!item.displayed){
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same background resource.
                val background = circleView.background.mutate()
                background.setTint(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                circleView.background = background
            } else {
                val background = circleView.background.mutate()
                background.setTint(ContextCompat.getColor(binding.root.context, R.color.colorGray))
                circleView.background = background
            }

            linearLayout.setOnClickListener {
                listener?.onClick(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeStoryViewHolder {
        return HomeStoryViewHolder(HomeStoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeStoryViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size
}
