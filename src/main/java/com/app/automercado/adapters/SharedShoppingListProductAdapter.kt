/*
 * Shows the products of a shared shopping list. Each row has an image, name, presentation, a
 * subtotal for the listed quantity, a quantity or weight label, and increase and decrease buttons.
 * setProducts replaces the list and redraws, and onBindViewHolder passes each item to the holder's
 * bind, which does all the formatting. bind only changes the decrease button's icon and attaches
 * no click handling to either button.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.AProduct
import com.app.automercado.utils.Helper
import com.squareup.picasso.Picasso

class SharedShoppingListProductAdapter :
    RecyclerView.Adapter<SharedShoppingListProductAdapter.ShoppingListProductViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; setProducts is the path that also refreshes the
     * rows.
     */
    var products: List<AProduct> = emptyList()

    class ShoppingListProductViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        val incraseButton: ImageButton = view.findViewById(R.id.incraseButton)
        val decreaseButton: ImageButton = view.findViewById(R.id.decreaseButton)
        val productImageImageView: ImageView =
            view.findViewById(R.id.productImageImageView)
        val productNameTextView: TextView = view.findViewById(R.id.productNameTextView)
        val productPriceTextView: TextView = view.findViewById(R.id.productPriceTextView)
        val productQuantityTextView: TextView = view.findViewById(R.id.productQuantityTextView)
        val productPresentationTextView: TextView = view.findViewById(R.id.productPresentationTextView)

        fun bind(item: AProduct) {
            val context = view.context
            // image
            Picasso.get().load(item.icon).into(productImageImageView)

            // name
            productNameTextView.text = item.name

            // presentation
            productPresentationTextView.text = item.presentation

            // price
            val rawPrice = item.rawPrice
            // Requires listDetail and its quantity to be non-null; either one being null throws a
            // NullPointerException while the row is bound.
            val quantity = item.listDetail?.quantity!!
            // The subtotal is price times listed quantity, with any fraction dropped by toInt. For
            // example, a rawPrice of 1000.75 and a quantity of 3 give 3002.25, shown as 3002.
            val subTotal = (rawPrice * quantity).toInt()
            val priceWithCurrencySymbol = Helper.stringResourceFormat(
                context,
                R.string.colon,
                Helper.moneyFormat(subTotal)
            )

            productPriceTextView.text = priceWithCurrencySymbol

            // quantity
            if (!item.variableWeight) {
                val quantityWithUnitMeasurement = Helper.getQuantityWithUnitFormatted(
                    context,
                    item.listDetail!!.quantity
                )
                productQuantityTextView.text = quantityWithUnitMeasurement
            } else {
                val quantityWithUnitMeasurement = Helper.getWeightWithUnitFormatted(
                    context,
                    item.listDetail!!.quantity
                )
                productQuantityTextView.text = quantityWithUnitMeasurement
            }
            // Shows the minus icon when isShowingShoppingListDecreaseButton holds and the delete
            // icon otherwise; the icon is set on every bind, so a recycled row never keeps the
            // previous item's icon.
            if (item.isShowingShoppingListDecreaseButton())
                decreaseButton.setImageResource(R.drawable.ic_baseline_remove_24)
            else
                decreaseButton.setImageResource(R.drawable.ic_delete)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingListProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.shared_shopping_list_product_item,
            parent,
            false
        )
        return ShoppingListProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShoppingListProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Visible only within the module; replaces the whole list and redraws every visible row.
     */
    internal fun setProducts(products: List<AProduct>) {
        this.products = products
        notifyDataSetChanged()
    }

}
