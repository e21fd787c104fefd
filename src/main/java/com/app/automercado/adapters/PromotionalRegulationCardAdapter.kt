/*
 * Shows promotional regulation cards, each with a name, an optional banner and a link to the
 * regulation document. Tapping the link sends an ACTION_VIEW intent for the document's URL.
 * Tapping the banner opens it in PhotoImageViewDialogFragment. Assigning `items` replaces the data
 * and redraws in one step.
 */
package com.app.automercado.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.dialogs.PhotoImageViewDialogFragment
import com.app.automercado.models.PromotionalRegulation
import com.squareup.picasso.Picasso

class PromotionalRegulationCardAdapter :
    RecyclerView.Adapter<PromotionalRegulationCardAdapter.PromotionalRegulationCardViewHolder>() {

    var items: List<PromotionalRegulation> = emptyList()
        set(value) {
            // Any assignment, even of an equal list, redraws every card.
            field = value

            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionalRegulationCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.promotional_regulation_card_item, parent, false)

        return PromotionalRegulationCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: PromotionalRegulationCardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class PromotionalRegulationCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Taken from the item view. The banner dialog casts it to AppCompatActivity, so this
         * adapter must live inside one.
         */
        val context = view.context
        val nameTextView: TextView = view.findViewById(R.id.nameTextView)
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val showRegulationTextView: TextView = view.findViewById(R.id.showRegulationTextView)

        fun bind(item: PromotionalRegulation) {
            nameTextView.text = item.reglamentName

            // Without a banner, any pending Picasso load is cancelled and the image cleared. This
            // stops a recycled card from keeping, or later receiving, the previous item's banner.
            item.banner?.let {
                Picasso.get().load(it).into(imageView)
            } ?: run {
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }

            showRegulationTextView.setOnClickListener {
                // With no document the click does nothing. The URL comes from the document's
                // getUrl using this context.
                item.reglamentDocument?.let {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.getUrl(context)))

                        context.startActivity(intent)
                    } catch (_: Exception) {
                        // Nothing can open the document; ignore the click
                    }
                }
            }

            imageView.setOnClickListener {
                // Only a card with a banner opens the dialog; the fixed string is the fragment
                // tag.
                item.banner?.let {
                    PhotoImageViewDialogFragment.newInstance(it)
                        .show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "PromotionalRegulationCardAdapter",
                        )
                }
            }
        }
    }
}
