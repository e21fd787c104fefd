/*
 * Shows the products of a shopping list in swipeable rows built with data binding, with delete,
 * add-to-cart and quantity controls. Tapping plus or minus changes the product's quantity at once
 * and redraws all rows. It then hands the product to a Helper.debounceEach function, scoped to
 * this adapter's IO coroutine context, which calls the EditQuantityListener. Delete and
 * add-to-cart taps go straight to ShoppingListProductAdapterListener. One ViewBinderHelper is
 * shared by every holder so that swipe state follows product ids, and both listeners must be set
 * before rows are bound.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.databinding.ShoppingListProductItem2Binding
import com.app.automercado.models.AProduct
import com.app.automercado.utils.Helper
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ShoppingListProductAdapter :
    RecyclerView.Adapter<ShoppingListProductAdapter.ShoppingListProductViewHolder>(),
    CoroutineScope {

    private var listener: ShoppingListProductAdapterListener? = null
    private var quantitylistener: EditQuantityListener? = null

    var products: List<AProduct> = emptyList()
    /**
     * Serves as the scope that the debounce properties below receive through this; it is declared
     * above them, so it is initialized before they are built.
     */
    override val coroutineContext = Dispatchers.IO
    private val viewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingListProductViewHolder {

        val binding = ShoppingListProductItem2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Replaces the holder's own ViewBinderHelper with the adapter's single instance, so the
        // open or closed state of the swipe rows is tracked in one place for all rows rather than
        // per view.
        return ShoppingListProductViewHolder(binding).also { it.viewBinderHelper = viewBinderHelper }
    }

    override fun onBindViewHolder(holder: ShoppingListProductViewHolder, position: Int) {
        val product = products[position]
        holder.bind(product)

        val incraseButton = holder.incraseButton
        val decreaseButton = holder.decreaseButton

        if (listener != null) {
            holder.viewBinding.layoutDelete.setOnClickListener {
                listener?.onDelete(product, position)
            }

            holder.viewBinding.addCartTextView.setOnClickListener {
                listener?.onAddToCart(product, position)
            }
        }

        if (quantitylistener != null) {
            incraseButton.setOnClickListener {
                // The local change shows immediately; the listener is reached only through the
                // debounced function, built with 500 as its delay argument.
                incraseProductQuantity(product)
                debounceIncreaseEvent(product)
            }

            decreaseButton.setOnClickListener {
                decreaseProductQuantity(product)
                debounceDecreaseEvent(product)
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    internal fun setProducts(products: List<AProduct>) {
        this.products = products
        notifyDataSetChanged()
    }

    private fun incraseProductQuantity(product: AProduct) {
        product.addQuantityShoppingListItem()
        // Redraws every row so that the quantity-dependent total price in bind is recalculated.
        notifyDataSetChanged()
    }

    private fun decreaseProductQuantity(product: AProduct) {
        product.removeShoppingListItem()
        notifyDataSetChanged()
    }

    val debounceIncreaseEvent = Helper.debounceEach<AProduct>(500, this) { product ->
        quantitylistener?.onIncrase(product)
    }

    val debounceDecreaseEvent = Helper.debounceEach<AProduct>(500, this) { product ->
        quantitylistener?.onDecrease(product)
    }

    val debounceDeleteEvent = Helper.debounce<AProduct>(2000, this) { }

    fun editProductQuantityListener(callback: EditQuantityListener) {
        this.quantitylistener = callback
    }

    interface EditQuantityListener {
        fun onIncrase(product: AProduct)
        fun onDecrease(product: AProduct)
    }

    class ShoppingListProductViewHolder(var viewBinding: ShoppingListProductItem2Binding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        var viewBinderHelper = ViewBinderHelper()
        val incraseButton: ImageButton = viewBinding.incraseButton
        val decreaseButton: ImageButton = viewBinding.decreaseButton
        val productImageImageView: ImageView = viewBinding.productImageImageView
        val productPriceTextView: TextView = viewBinding.productPriceTextView
        val productBasePriceTextView: TextView = viewBinding.productBasePriceTextView

        fun bind(item: AProduct) {

            val mContext = viewBinding.root.context
            viewBinding.product = item

            // Only a non-blank icon is loaded; a null or blank icon clears the image view.
            if (item.icon.isNullOrBlank()) {
                // Cancels any pending Picasso load into this view, so an image requested for a
                // previous product does not arrive after the view was cleared.
                Picasso.get().cancelRequest(productImageImageView)
                productImageImageView.setImageDrawable(null)
            }
            item.icon?.let { icon ->
                if (icon.isNotBlank()) {
                    Picasso.get().load(item.icon).into(productImageImageView)
                }
            }
            val rawPrice = item.rawPrice
            val listDetail = item.listDetail
            // Prices are written only when listDetail is present; otherwise both texts are
            // cleared.
            productPriceTextView.text = ""
            productBasePriceTextView.text = ""
            listDetail?.let {
                // The total is rawPrice times the detail quantity, cut to an Int by toInt:
                // rawPrice 1250 with quantity 3 gives moneyFormat(3750), while the base price text
                // below shows 1250.
                productPriceTextView.text = Helper.stringResourceFormat(
                    mContext,
                    R.string.colon,
                    Helper.moneyFormat(
                        (rawPrice * it.quantity).toInt()
                    )
                )
                productBasePriceTextView.text = Helper.stringResourceFormat(
                    mContext,
                    R.string.colon,
                    Helper.moneyFormat(rawPrice)
                )
            }

            // Keys the swipe layout by the product id, so the shared helper restores that
            // product's open or closed state whenever the row is bound again.
            viewBinderHelper.bind(
                viewBinding.swipe,
                item.id.toString()
            )

            // Applies the product variable to the bound views now instead of on the next frame, so
            // the row is complete before it is drawn.
            viewBinding.executePendingBindings()
        }
    }

    interface ShoppingListProductAdapterListener {
        fun onDelete(item: AProduct, position: Int)
        fun onAddToCart(item: AProduct, position: Int)
    }

    fun setListener(listener: ShoppingListProductAdapterListener) {
        this.listener = listener
    }
}
