/*
 * Shows a list of Recipe items in a RecyclerView. Assigning items redraws the whole list, and
 * onCreateViewHolder inflates one card per row. onBindViewHolder hands each recipe and the current
 * listener to the holder, which fills in the text, the HTML description and the photo, then
 * forwards card taps to the listener.
 */
package com.app.automercado.ui.fragments.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Recipe
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

class RecipeAdapter : RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder>() {

    interface RecipeAdapterListener {
        fun onClick(item: Recipe)
    }

    /**
     * The listener is read when a row is bound, so changing it only affects rows bound afterwards.
     */
    var listener: RecipeAdapterListener? = null

    /**
     * Assigning a new list rebinds every row; changing the contents of the list object already
     * assigned does not notify the adapter.
     */
    var items: List<Recipe> = ArrayList()
        set(value) {
            field = value

            notifyDataSetChanged()
        }

    class RecipeViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(
        view
    ) {

        private val materialCardView = view.findViewById<MaterialCardView>(R.id.materialCardView)
        private val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        private val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)
        private val imageView = view.findViewById<ImageView>(R.id.imageView)
        private val preparationTimeTextView = view.findViewById<TextView>(R.id.preparationTimeTextView)
        private val portionTextView = view.findViewById<TextView>(R.id.portionTextView)

        fun bind(
            item: Recipe,
            listener: RecipeAdapterListener? = null
        ) {

            // Each field falls back to an alternative: a missing ingredients value uses message,
            // and a missing title uses name.
            val ingredients = item.ingredients ?: item.message
            val title = item.title ?: item.name
            val preparationTime = item.preparationTime
            val portion = item.portion

            titleTextView.text = title

            // The text is parsed as HTML, so tags are rendered rather than shown. A null value
            // clears the view so that a recycled row keeps no old description.
            descriptionTextView.text = if (ingredients == null) null else HtmlCompat.fromHtml(
                ingredients,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            preparationTimeTextView.text = preparationTime

            portionTextView.text = portion

            // With no photo, the pending Picasso request is cancelled so that a load started for
            // the item this recycled holder showed before cannot replace the fallback image.
            item.photo?.also { photo ->

                Picasso.get()
                    .load(photo)
                    .placeholder(R.drawable.no_product_photo)
                    .into(imageView)
            } ?: run {
                Picasso.get().cancelRequest(imageView)
                imageView.setImageResource(R.drawable.no_product_photo)
            }

            // The click listener is replaced on every bind, so a tap reports the item currently
            // shown in the row.
            materialCardView.setOnClickListener {
                listener?.onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.recipe2_item, parent, false)

        return RecipeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount() = items.size
}
