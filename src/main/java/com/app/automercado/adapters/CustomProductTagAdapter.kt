/*
 * Shows a list of ProductInfoTag entries as tappable chips in a RecyclerView. setList replaces the
 * whole list and asks for a full redraw. Each bind copies the tag's name and its optional text and
 * background colors onto the inflated item. A tap opens a MultipleDiscountBottomDialogFragment
 * built from that tag, and the adapter keeps no state beyond the current list.
 */
package com.app.automercado.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.dialogs.MultipleDiscountBottomDialogFragment
import com.app.automercado.models.ProductInfoTag
import com.google.android.material.card.MaterialCardView

class CustomProductTagAdapter(): RecyclerView.Adapter<CustomProductTagAdapter.CustomProductTagHolder>(){

    private val TAG = "CustomProductTagAdapter"

    /**
     * Starts empty, so getItemCount reports 0 until setList is called; setList stores the caller's
     * list reference as is.
     */
    private var list: List<ProductInfoTag> = emptyList()

    /**
     * Looks up the four child views once per inflated item so each bind can reuse them; every id
     * must exist in custom_product_tag_item.
     */
    class CustomProductTagHolder(view: View): RecyclerView.ViewHolder(view){
        val linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)
        val materialCardView: MaterialCardView = view.findViewById(R.id.materialCardView)
        val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        val nameTextView: TextView = view.findViewById(R.id.nameTextView)
    }

    /**
     * Replaces the list wholesale and calls notifyDataSetChanged with no diffing, so even a list
     * with one changed tag redraws every visible chip.
     */
    fun setList(list: List<ProductInfoTag>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomProductTagHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_product_tag_item, parent, false)
        return CustomProductTagHolder(itemView)
    }

    override fun onBindViewHolder(holder: CustomProductTagHolder, position: Int) {
        val item = list[position]

        val linearLayoutView = holder.linearLayout
        val materialCardView = holder.materialCardView
        val iconImageView = holder.iconImageView
        val nameTextView = holder.nameTextView

        val context = nameTextView.context

        // Text color is applied only when textColor is set. The getTextColor1() string goes
        // through Color.parseColor, which throws IllegalArgumentException unless it is a #RRGGBB
        // or #AARRGGBB value or a known color name. The icon is tinted with SRC_IN in the same
        // color so it matches the label.
        item.textColor?.also {
            val color = Color.parseColor(item.getTextColor1())
            nameTextView.setTextColor(color)
            iconImageView.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
        }

        nameTextView.text = item.name

        // Skipped when backgroundColor is null; otherwise the getBackgroundColor1() string is
        // parsed the same way and set on the card.
        item.backgroundColor?.also {
            materialCardView.setCardBackgroundColor(Color.parseColor(item.getBackgroundColor1()))
        }

        // The text view's context is cast to AppCompatActivity to reach supportFragmentManager, so
        // the list must live in an AppCompatActivity context or the tap throws ClassCastException.
        // Each tap shows a new dialog for the tapped tag.
        linearLayoutView.setOnClickListener {
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            MultipleDiscountBottomDialogFragment
                .newInstance(item).apply {
                    show(fragmentManager, TAG)
                }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
