/*
 * Shows stories in a RecyclerView. setStories replaces the whole list and redraws every row. Each
 * bound row loads the story's image with Picasso and shows its name. It tints the circle behind
 * the row primary while the story is not displayed and gray once it is. Taps on the row go to the
 * listener that was current when the row was bound.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.StoryItemBinding
import com.app.automercado.models.Story
import com.squareup.picasso.Picasso

class StoryAdapter : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {

    private var stories: List<Story> = listOf()
    var listener: StoryAdapterListener? = null

    interface StoryAdapterListener{
        fun onClick(item: Story)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val itemBinding = StoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val item = stories[position]
        // The listener is passed by value, so setting StoryAdapter.listener after this bind does
        // not reach this row until it is bound again.
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int = stories.size

    fun setStories(stories: List<Story>){
        this.stories = stories
        notifyDataSetChanged()
    }

    class StoryViewHolder(val binding: StoryItemBinding) : RecyclerView.ViewHolder(binding.root){
        val imageView = binding.imageView
        val nameTextView = binding.nameTextView
        val linearLayout = binding.linearLayout
        val circleView = binding.circleView

        fun bind(story: Story, listener: StoryAdapterListener? = null) {
            val image = story.displayImage
            Picasso.get().load(image).into(imageView)
            nameTextView.text = story.name

            // Both branches tint the circle's existing background drawable in place and set it
            // back. The displayed flag alone picks the color, so a row reused for another story
            // always gets its tint reset.
            if(!story.displayed) {
                val background = circleView.background
                background.setTint(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                circleView.background = background
            }else{
                val background = circleView.background
                background.setTint(ContextCompat.getColor(binding.root.context, R.color.colorGray))
                circleView.background = background
            }

            linearLayout.setOnClickListener {
                listener?.onClick(story)
            }
        }
    }
}
