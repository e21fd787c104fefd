/*
 * A RecyclerView adapter that shows at most one product in a row with an image, name,
 * presentation, total price and quantity, plus buttons to raise or lower that quantity.
 * setProducts replaces the list and redraws, and binding reads the first product. The add and
 * remove buttons change the bound Product object in place, redraw the list, and then tell the
 * listener. The buttons are wired only if a listener was set before binding, and the constructor
 * flag decides whether the button row is shown.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.Product
import com.app.automercado.utils.Helper
import com.squareup.picasso.Picasso

class ProductAdapter2(val showingAlterQuantityButton: Boolean = true): RecyclerView.Adapter<ProductAdapter2.ProductAdapter2Holder>() {

    /**
     * Replaced as a whole by setProducts; binding only ever reads index 0 because getItemCount
     * caps the count at 1.
     */
    private var products: List<Product> = emptyList()

    private var listener : ProductAdapter2Listener? = null

    fun setProducts (products: List<Product>){
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * To increase quantity according to whether
     * it is a unit or weight based
     */
    fun incraseProductQuantity(product: Product) {
        // Unit products step by one and variable-weight products step by weightIncrement; a
        // product with customWeight but not variableWeight matches neither branch, so its quantity
        // stays the same while the list still redraws.
        if(!product.variableWeight && !product.customWeight){
            product.quantity++
        }else if (product.variableWeight){
            product.quantity += product.weightIncrement
        }

        this.notifyDataSetChanged()
    }

    /**
     * To decrease quantity according to whether
     * it is a unit or weight based
     */
    fun decreaseProductQuantity(product: Product) {
        // Each kind has a floor: unit products stop at 1, and weight products step down only while
        // quantity exceeds the increment, e.g. increment 250 from 750 gives 500, then 250, then
        // stops.
        if(!product.variableWeight && !product.customWeight && product.quantity > 1){
            product.quantity--
        }else if (product.variableWeight && product.quantity > product.weightIncrement){
            product.quantity -= product.weightIncrement
        }

        this.notifyDataSetChanged()
    }

    /**
     * An empty list gives zero rows, so onBindViewHolder never indexes into an empty list.
     */
    override fun getItemCount(): Int {
        // Shows a single product at most
        return products.size.coerceAtMost(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAdapter2Holder {
        val inflater: LayoutInflater = LayoutInflater.from(parent!!.context)
        val view: View = inflater.inflate(R.layout.product_item_2, parent, false)

        return ProductAdapter2Holder(view)
    }

    override fun onBindViewHolder(holder: ProductAdapter2Holder, position: Int) {
        val product = products[position]
        val context = holder.productName.context

        // The total is rawPrice times quantity, truncated to Int before money formatting, e.g.
        // rawPrice 1250 and quantity 3 give 3750; any fraction is dropped.
        val totalPrice = Helper.stringResourceFormat(context, R.string.colon, Helper.moneyFormat((product.rawPrice * product.quantity).toInt()))

        val productName = holder.productName
        val productPrice = holder.productPrice
        val productPresentation = holder.productPresentation
        val productQuantity = holder.productQuantity
        val alterQuantityButtonLinearLayout = holder.alterQuantityButtonLinearLayout

        Picasso.get()
                .load(product.icon)
                .into(holder.productImage)

        productName.text = product.name
        productPresentation.text = product.presentation
        // Only unit-priced products get the per-unit suffix; weight-based totals are shown without
        // it.
        if(!product.variableWeight && !product.customWeight){
            productPrice.text = "$totalPrice / ud"
        }else{
            productPrice.text = totalPrice
        }

        // Only variableWeight selects weight formatting, so a customWeight-only product is shown
        // with the unit format.
        if(!product.variableWeight){
            productQuantity.text = Helper.getQuantityWithUnitFormatted(context, product.quantity)
        }else{
            productQuantity.text = Helper.getWeightWithUnitFormatted(context, product.quantity)
        }

        // Only if listener set, items will be clickeable
        if (listener != null) {

            // Each click first changes the quantity and redraws, then passes the already-updated
            // product to the listener.
            holder.addQtyButton.setOnClickListener {
                this.incraseProductQuantity(product)
                listener?.onAdd(product)
            }

            holder.removeQtyButton.setOnClickListener {
                this.decreaseProductQuantity(product)
                listener?.onRemove(product)
            }

        }

        // Visibility is set in both branches because recycled holders keep whatever state they
        // were last given.
        if(showingAlterQuantityButton){
            alterQuantityButtonLinearLayout.visibility = View.VISIBLE
        }else{
            alterQuantityButtonLinearLayout.visibility = View.GONE
        }

    }

    /**
     * Binding checks the listener, so rows bound before this call keep unwired buttons until they
     * are bound again.
     */
    fun setListener(listener: ProductAdapter2Listener) {
        this.listener = listener
    }


    /**
     * Looks up every child view once per holder so binding does not search the layout again.
     */
    class ProductAdapter2Holder(view: View): RecyclerView.ViewHolder(view) {
        var productImage: ImageView = view.findViewById(R.id.productImage)
        var productName: TextView = view.findViewById(R.id.productName)
        var productPresentation: TextView = view.findViewById(R.id.productPresentation)
        var productPrice: TextView = view.findViewById(R.id.productPrice)
        var productQuantity: TextView = view.findViewById(R.id.productQuantity)
        var addQtyButton: ImageButton = view.findViewById(R.id.addQtyButton)
        var removeQtyButton: ImageButton = view.findViewById(R.id.removeQtyButton)
        var alterQuantityButtonLinearLayout: LinearLayout = view.findViewById(R.id.alterQuantityButtonLinearLayout)
    }

    /**
     * Both callbacks receive the product after the adapter has already changed its quantity.
     */
    interface ProductAdapter2Listener {
        fun onAdd(product: Product)

        fun onRemove(product: Product)
    }

}
