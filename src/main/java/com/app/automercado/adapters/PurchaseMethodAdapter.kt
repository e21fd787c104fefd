/*
 * Binds a list of PurchaseMethod models into selectable cards for a RecyclerView and reports taps
 * on available ones through a listener. The caller supplies data with setPurchaseMethods, which
 * redraws every row, and can register a listener and toggle an express flag; both are read during
 * binding, so they affect only rows bound after they are set. onBindViewHolder first restores a
 * recycled holder's default look, then fills text and icon, and switches the row to a greyed
 * warning state when the method is unavailable. The holder captures each text view's inflated
 * colors once so that restore step has something to return to.
 */
package com.app.automercado.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.PurchaseMethod
import com.bumptech.glide.Glide
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import pl.droidsonroids.gif.GifImageView

class PurchaseMethodAdapter : RecyclerView.Adapter<PurchaseMethodAdapter.PurchaseMethodViewHolder>() {
    private var purchaseMethodList: List<PurchaseMethod> = emptyList()
    private var listener: PurchaseMethodAdapterListener? = null

    /**
     * Read only when binding the express row; it defaults to true, so express stays selectable
     * until the caller disables it.
     */
    private var expressEnabled: Boolean = true

    interface PurchaseMethodAdapterListener {
        fun onSelected(purchaseMethod: PurchaseMethod, position: Int)
    }

    /**
     * Keeps the caller's list reference as given and rebinds every row, since notifyDataSetChanged
     * carries no finer change information.
     */
    internal fun setPurchaseMethods(list: List<PurchaseMethod>) {
        purchaseMethodList = list
        notifyDataSetChanged()
    }
    fun setListener(listener: PurchaseMethodAdapterListener) {
        this.listener = listener
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their look until they are
     * rebound, for example after setPurchaseMethods.
     */
    fun setExpressEnabled(expressEnabled: Boolean) {
        this.expressEnabled = expressEnabled
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: PurchaseMethodViewHolder, position: Int) {
        val context: Context = holder.iconGifImageView.context
        val purchaseMethod: PurchaseMethod = purchaseMethodList[position]
        val iconGifImageView = holder.iconGifImageView
        val nameTextView = holder.nameTextView
        val infoTextView = holder.infoTextView
        val priceTextView = holder.priceTexView
        val maxProductTextView = holder.maxProductTextView
        val expressWarningLinearLayout = holder.expressWarningLinearLayout
        val iconImageView = holder.iconImageView

        // Holders are recycled, so views and colors a previous unavailable row changed are restored
        // before this row decides.
        expressWarningLinearLayout.visibility = View.GONE
        iconImageView.visibility = View.GONE
        iconGifImageView.visibility = View.VISIBLE
        nameTextView.setTextColor(holder.nameDefaultColors)
        infoTextView.setTextColor(holder.infoDefaultColors)
        priceTextView.setTextColor(holder.priceDefaultColors)
        maxProductTextView.setTextColor(holder.maxProductDefaultColors)

        purchaseMethod.icon?.let {
            // Load icon image using Glide
            Glide.with(iconGifImageView.context)
                .load(it)
                .into(iconGifImageView)
        }

        nameTextView.text = purchaseMethod.name
        infoTextView.text = purchaseMethod.info
        priceTextView.text = purchaseMethod.value
        // For the express method the model's own info text is replaced by a fixed string resource.
        if (purchaseMethod.id == DeliveryMethod.EXPRESS.value) {
            infoTextView.text = context.getString(R.string.maximo_12_articulos_diferentes)
        }

        if (purchaseMethod.id == DeliveryMethod.EXPRESS.value) {
            // This writes into the model itself, not just the view: the click check below and
            // every later bind see available as false, and this adapter never sets it back to true
            // when express is enabled again.
            if(!expressEnabled)
                purchaseMethod.available = false
        }
        // Set the click listener
        if (listener != null) {
            // The handler is attached only if a listener was registered before this bind. It
            // captures this row's position and rechecks availability on each tap, so taps on an
            // unavailable row do nothing. A null available counts as neither selectable nor greyed
            // out, since both checks compare against an explicit value.
            holder.linearLayout.setOnClickListener {
                if (purchaseMethod.available == true) {
                    listener?.onSelected(purchaseMethod, position)
                }
            }
        }

        // Method unavailable: display message and disable selection
        if (purchaseMethod.available == false) {

            val lightColor = ContextCompat.getColor(context, R.color.colorGray)
            val lightColor2 = ContextCompat.getColor(context, R.color.colorRed5)

            // Show "No Disponible" message
            nameTextView.text = context.getString(R.string.NO_DISPONIBLE)

            // Gray out text
            nameTextView.setTextColor(lightColor)
            infoTextView.setTextColor(lightColor)
            priceTextView.setTextColor(lightColor)
            maxProductTextView.setTextColor(lightColor2)

            // The warning row and the static inactive icon replace the GIF; the reset block at the
            // top of this method undoes these view changes on the next bind.
            expressWarningLinearLayout.visibility = View.VISIBLE

            iconGifImageView.visibility = View.GONE
            FS.Resources_setImageResource(iconImageView, R.drawable.express_inactive)
            iconImageView.visibility = View.VISIBLE
        }

        // Selected cards get the cardSelected stroke color and all others white.
        holder.cardView.strokeColor = if (purchaseMethod.selected) {
            ContextCompat.getColor(context,R.color.cardSelected)
        } else {
            ContextCompat.getColor(context,R.color.white)
        }

        // Set stroke color based on selection state
        holder.cardView.strokeColor = if (purchaseMethod.selected) {
            ContextCompat.getColor(context,R.color.cardSelected)
        } else {
            ContextCompat.getColor(context,R.color.white)
        }
    }

    override fun getItemCount(): Int {
        return purchaseMethodList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseMethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.purchase_method_item, parent, false)
        return PurchaseMethodViewHolder(view)
    }

    /**
     * Looks up every child view once, when the holder is created, so binding does no view lookups.
     */
    class PurchaseMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linearLayout: LinearLayout = itemView.findViewById(R.id.purchaseMethodItemLinearLayout)
        var cardView: MaterialCardView = itemView.findViewById(R.id.purchaseMethodItemCardView)
        var iconGifImageView: GifImageView = itemView.findViewById(R.id.iconGifImageView)
        var nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        var maxProductTextView: TextView = itemView.findViewById(R.id.maxProductTextView)
        var priceTexView: TextView = itemView.findViewById(R.id.priceTextView)
        var infoTextView: TextView = itemView.findViewById(R.id.infoTextView)
        var expressWarningLinearLayout: LinearLayout = itemView.findViewById(R.id.expressWarningLinearLayout)
        var iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        /**
         * Colors as inflated from the layout, kept so onBindViewHolder can undo the grey applied
         * to unavailable rows.
         */
        val nameDefaultColors = nameTextView.textColors
        val infoDefaultColors = infoTextView.textColors
        val priceDefaultColors = priceTexView.textColors
        val maxProductDefaultColors = maxProductTextView.textColors
    }
}
