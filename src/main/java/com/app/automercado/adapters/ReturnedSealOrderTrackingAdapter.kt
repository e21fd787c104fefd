/*
 * Lists the products whose seals were returned, one text row each, built from the product name and
 * its stickersConsumptionQuantity. setItems filters the incoming list and redraws, and
 * onBindViewHolder binds rows only from that stored list.
 */
package com.app.automercado.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Product

class ReturnedSealOrderTrackingAdapter :
    RecyclerView.Adapter<ReturnedSealOrderTrackingAdapter.ReturnedSealOrderTrackingViewHolder>() {

    /**
     * Only setItems filters this list; if it is assigned directly, a product with a null quantity
     * would reach bind and be shown as the text null.
     */
    var items: List<Product> = emptyList()

    class ReturnedSealOrderTrackingViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)

        @SuppressLint("StringFormatMatches")
        fun bind(item: Product) {
            val name = item.name
            // Passed to the string resource as text, after the name.
            val returnedSealsQuantity = item.stickersConsumptionQuantity.toString()
            textView.text = view.context.getString(
                R.string.el_articulo_envase_refractario_de_plastico_grande_no_se_encuentra_disponible_en_este_momento_por_lo_que_se_te_devolvieron_x_sellos,
                name,
                returnedSealsQuantity
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReturnedSealOrderTrackingViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.returned_seal_order_tracking_item,
            parent,
            false
        )

        return ReturnedSealOrderTrackingViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReturnedSealOrderTrackingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Keeps only the products that returned seals
    @JvmName("setItems1")
    fun setItems(items: List<Product>) {
        // The explicit JvmName avoids a JVM signature clash with the setter that the public var
        // items already generates. For example, quantities null, 0 and 3 keep only the product
        // with 3.
        this.items = items.filter {
            val stickersReturnQuantity = it.stickersConsumptionQuantity
            stickersReturnQuantity != null && stickersReturnQuantity > 0
        }
        notifyDataSetChanged()
    }

}
