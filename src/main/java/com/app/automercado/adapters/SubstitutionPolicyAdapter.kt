/*
 * Lists substitution policy choices as cards. setSubstitutionPolicies swaps the whole list. Each
 * bind picks an icon by item id and colors the icon and card stroke from the item's selected flag.
 * Taps are forwarded to the listener with the item and its position. The adapter only reads
 * selected and never changes it, so moving the highlight needs updated items passed in again or a
 * notify call.
 */
package com.app.automercado.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.GenericAdapterItem
import com.google.android.material.card.MaterialCardView

class SubstitutionPolicyAdapter : RecyclerView.Adapter<SubstitutionPolicyAdapter.SubstitutionPolicyHolder>() {

    private var list = listOf<GenericAdapterItem>()
    private var listener: SubstitutionPolicyAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstitutionPolicyHolder {
        val context = parent.context
        return SubstitutionPolicyHolder(LayoutInflater.from(context).inflate(R.layout.substitution_policy_item, parent, false))
    }

    override fun onBindViewHolder(holder: SubstitutionPolicyHolder, position: Int) {
        val context = holder.linearLayout.context
        val item = list[position]

        val cardView = holder.cardView
        val iconImageView = holder.iconImageView
        holder.nameTextView.text = item.name

        // Marks the holder as not recyclable, so RecyclerView does not hand it to another position
        // from the pool.
        holder.setIsRecyclable(false)

        // Ids other than 1, 2 or 3 set no icon and leave whatever image the inflated layout
        // provides.
        when(item.id){
            1 -> iconImageView.setImageResource(R.drawable.ic_apple_exclude)
            2 -> iconImageView.setImageResource(R.drawable.ic_apple_replace)
            3 -> iconImageView.setImageResource(R.drawable.ic_call_us)
        }

        // The check happens at bind time. If setListener is called after rows are bound, those
        // rows get no click handler until they are rebound. The handler itself reads the current
        // field on each tap.
        if(listener != null){
            holder.linearLayout.setOnClickListener {
                listener?.onSelected(item, position)
            }
        }

        // A selected item gets a primary-colored icon and a cardSelected stroke. Otherwise the
        // icon uses inputBorderFocused and the stroke is white, which blends the border away.
        if(item.selected) {
            val cardSelectedColor = ContextCompat.getColor(context, R.color.cardSelected)
            val iconColor = ContextCompat.getColor(context, R.color.colorPrimary)

            iconImageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            cardView.setStrokeColor(cardSelectedColor)
        }else{
            val white = ContextCompat.getColor(context, R.color.white)
            val iconColor = ContextCompat.getColor(context, R.color.inputBorderFocused)

            iconImageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

            cardView.setStrokeColor(white)
        }
    }

    override fun getItemCount(): Int = list.size

    internal fun setSubstitutionPolicies(list: List<GenericAdapterItem>){
        this.list = list
        notifyDataSetChanged()
    }

    class SubstitutionPolicyHolder(view: View) : RecyclerView.ViewHolder(view){
        var linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)
        var cardView: MaterialCardView = view.findViewById(R.id.cardView)
        var iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
    }

    fun setListener(listener: SubstitutionPolicyAdapterListener){
        this.listener = listener
    }

    interface SubstitutionPolicyAdapterListener {
        fun onSelected(genericAdapterItem: GenericAdapterItem, position: Int)
    }
}
