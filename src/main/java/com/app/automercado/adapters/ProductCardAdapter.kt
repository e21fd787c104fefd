/*
 * Binds product cards in a RecyclerView and routes each card's taps to listeners inherited from
 * BaseProductCardAdapter, redirecting guests to login and users without a purchase method to
 * purchase-method setup. Quantity taps change the product model at once, but listeners are
 * notified through debounced callbacks. When a new product list is set, it is checked against the
 * shopping list asynchronously, and the result replaces the items before a full refresh.
 */
package com.app.automercado.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.activities.LoginActivity
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.databinding.ProductCardItemBinding
import com.app.automercado.models.AProduct
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.Helper
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

class ProductCardAdapter(
    private val context: Context
) : BaseProductCardAdapter<ProductCardAdapter.ProductCardViewHolder>() {

    override val TAG: String = "ProductCardAdapter"

    /**
     * Built once in init and shared by every card, so the debounce applies across all products.
     */
    val debounceIncreaseEvent: (AProduct) -> Unit
    val debounceDecreaseEvent: (AProduct) -> Unit

    init {
        // The adapter itself is the coroutine scope for the debounced quantity events
        debounceIncreaseEvent = Helper.debounceEach(500L, this) { product: AProduct ->
            onAlterQuantityListener?.onIncrase(product)
        }

        debounceDecreaseEvent = Helper.debounceEach(500L, this) { product: AProduct ->
            onAlterQuantityListener?.onDecrease(product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val viewBinding = ProductCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductCardViewHolder(viewBinding)
    }

    /**
     * Every listener is reattached on each bind because holders are recycled, and each lambda must
     * capture the product now at this position, not the one the holder showed before.
     */
    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        val product = this.items[position]
        holder.bind(product)

        holder.apply {
            val context = addCartButton.context

            commentButton.setOnClickListener {
                commentProduct(
                    product
                )
            }
            incraseButton.setOnClickListener {
                incraseQuantity(
                    product
                )
            }
            decreaseButton.setOnClickListener {
                decreaseQuantity(
                    product
                )
            }

            addShoppingListButton.setOnClickListener { addShoppingList(
                context,
                product
            ) }

            productLinearLayout.setOnClickListener {
                onClickListener?.onClick(
                    product
                )
            }

            // Tags
            tagRecyclerView.adapter = null
            // The adapter was cleared just above, so a recycled holder shows no stale tags when
            // this product has none. A fresh CustomProductTagAdapter is built per bind.
            product.customTags?.let { tags ->

                val adapter = CustomProductTagAdapter()

                tagRecyclerView.setHasFixedSize(true)
                tagRecyclerView.layoutManager = LinearLayoutManager(context)
                tagRecyclerView.adapter = adapter
                adapter.setList(tags)
            }

            // InstaAwardDate
            instaLinearLayout.visibility = View.GONE
            // The layout is hidden above and shown only here, so a recycled card never keeps the
            // previous product's award date.
            product.instaAwardDate?.let { instaAwardDate ->
               instaLinearLayout.visibility = View.VISIBLE
               instaDateTextView.text = instaAwardDate.name
                // The color is stored without a leading hash, so "FF8800" becomes "#FF8800" before
                // parsing. Color.parseColor throws IllegalArgumentException on a format it does
                // not accept.
                instaAwardDate.backgroundColor?.let { color ->
                    instaDateMaterialCardView.setCardBackgroundColor(Color.parseColor("#$color"))
                }
            }

            // The context comes from the button's view, so the activities started by addCart
            // launch from the screen hosting this list.
            addCartButton.setOnClickListener { addCart(context, product) }
        }
    }

    class ProductCardViewHolder(
        var viewBinding: ProductCardItemBinding
    ) : BaseProductCardAdapter.BaseProductCardViewHolder(
        viewBinding.root
    ) {
        var productNameTextView: TextView = viewBinding.productNameTextView
        var productImageImageView: ImageView = viewBinding.productImageImageView
        var addCartButton: MaterialButton = viewBinding.addCartButton
        var commentButton: RelativeLayout = viewBinding.commentButton
        var incraseButton: ImageButton = viewBinding.incraseButton
        var decreaseButton: ImageButton = viewBinding.decreaseButton
        var addShoppingListButton: ImageView = viewBinding.addShoppingListButton
        var tagRecyclerView: RecyclerView = viewBinding.tagRecyclerView

        var productLinearLayout: LinearLayout = viewBinding.productLinearLayout

        var instaLinearLayout: LinearLayout = viewBinding.instaLinearLayout
        var instaDateTextView: TextView = viewBinding.instaDateTextView
        var instaDateMaterialCardView: MaterialCardView = viewBinding.instaDateMaterialCardView

        /**
         * Does only the per-product data work; click handling and the tag and award sections stay
         * in onBindViewHolder.
         */
        override fun bind(product: AProduct) {
            val context = viewBinding.root.context

            // Hands the model to the data-binding layout, which fills the remaining card fields.
            viewBinding.product = product

            // With no icon URL, nothing is loaded into the image view.
            product.icon?.let { url ->
                Picasso.get().load(url).into(productImageImageView)
            }
        }
    }

    // Data source
    override fun setProducts(products: List<AProduct>) {
        // The parent stores the raw list first, so the cards can show before the shopping-list
        // check returns.
        super.setProducts(products)

        // Validate if its in a List
        Helper.checkWhichProductsAreInShoppingList(context, products, object : ApiResponse<Any,Any> {
            override fun onSuccess(data: Any?) {
                // On success, the checked list from the helper replaces the items and the whole
                // list is redrawn.
                items = data as MutableList<AProduct>
                notifyDataSetChanged()
            }

            override fun onError(exception: Any?) {
                // On failure, the cards fall back to the unchecked list passed in.
                items = products as MutableList<AProduct>
                notifyDataSetChanged()
            }

        })

    }

    // Quantity Changes
    private fun incraseProductQuantity(
        product: AProduct
    ) {
        product.addQuanity()
    }

    private fun decreaseProductQuantity(
        product: AProduct
    ) {
        product.removeQuantity()
    }

    // Click responses
    private fun incraseQuantity(
        product: AProduct
    ) {
        // The model changes right away so the card shows the new count at once. Only the listener
        // call goes through the debounce.
        if (addButtonEnebled) {
            incraseProductQuantity(product)
            debounceIncreaseEvent.invoke(product)
        }
    }

    private fun decreaseQuantity(
        product: AProduct
    ) {
        if (addButtonEnebled) {
            decreaseProductQuantity(product)
            debounceDecreaseEvent.invoke(product)
        }
    }


    // Button actions
    private fun addCart(
        context: Context,
        product: AProduct
    ) {
        // When addButtonEnebled is false, the tap does nothing. The shopping-list action below
        // does not check this flag.
        if (addButtonEnebled) {
            // Guests go to login, and the listener is not called.
            if (SessionManager.isGuestUser(context)) {
                context.startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
            } else {
                // Only signed-in users with a saved purchase method reach onAdd. Others open
                // PurchaseMethodActivity with COLLECTIBLE_SELECTED set to true, and the product is
                // not added.
                if (SessionManager.hasPurchaseMethod(context)) {
                    onAddCarListener?.onAdd(
                        product
                    )
                } else {
                    Intent(
                        context,
                        PurchaseMethodActivity::class.java
                    ).also { purchaseMethodIntent ->
                        purchaseMethodIntent.putExtra(
                            COLLECTIBLE_SELECTED,
                            true
                        )
                        context.startActivity(
                            purchaseMethodIntent
                        )
                    }
                }
            }
        }
    }

    private fun addShoppingList(
        context: Context,
        product: AProduct
    ) {
        // Guests go to login instead of reaching the shopping-list listener.
        if (SessionManager.isGuestUser(context)) {
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
        } else {
            onAddShoppingListListener?.onAddShoppingList(
                product
            )
        }
    }

    /**
     * Forwards the tap unchanged. It does nothing when no comment listener is set.
     */
    private fun commentProduct(product: AProduct) {
        onCommentListener?.onComment(
            product
        )
    }
}
