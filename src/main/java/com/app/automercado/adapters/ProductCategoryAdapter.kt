/*
 * Shows a list of products in a RecyclerView, binding each row to its product through data binding
 * and passing taps to two optional listeners. setProducts hands the incoming list to
 * Helper.checkWhichProductsAreInShoppingList and displays whatever list comes back, or the input
 * list on error. onBindViewHolder wires every button on each bind. Add-to-cart goes through
 * session checks before reaching btnAdd. The quantity buttons change the product at once but
 * report to the quantity listener only through per-product debouncers, which run in this adapter's
 * IO coroutine scope. setAddButtonEnebled(false) blocks add, quantity and seal-edit taps;
 * shopping-list, comment and row taps stay active.
 */
package com.app.automercado.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.activities.LoginActivity
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.databinding.ProductCategoryItemBinding
import com.app.automercado.fragments.ExchangeStampFragment
import com.app.automercado.fragments.WarningChangeExpressMethodFragment
import com.app.automercado.holders.ProductCategoryViewHolder
import com.app.automercado.models.AProduct
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.DialogListener
import com.app.automercado.utils.Helper
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ProductCategoryAdapter(
    private val context: Context,
    private var removeParent: Boolean
) : RecyclerView.Adapter<ProductCategoryViewHolder>(), CoroutineScope {
    val TAG = "ProductCategoryAdapter"
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO
    private var layoutInflater: LayoutInflater? = null
    /**
     * Starts empty, so getItemCount is 0 until a setProducts callback replaces this list.
     */
    private var products: MutableList<AProduct> = arrayListOf()
    private var productListener: ProductCategoryAdapterListener? = null
    private var quantityListener: ProductCategoryAdapterQuantityListener? = null
    /**
     * Checked inside the click handlers, not at bind time, so a change applies to rows already on
     * screen without rebinding.
     */
    private var addButtonEnebled = true

    init {
        products = products
    }

    /**
     * Both callbacks cast to MutableList without copying, so on error the adapter holds the
     * caller's own list object.
     */
    internal fun setProducts(products: List<AProduct>) {
        Helper.checkWhichProductsAreInShoppingList(context, products, object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                this@ProductCategoryAdapter.products = data as MutableList<AProduct>
                notifyDataSetChanged()
            }

            override fun onError(exception: Any?) {
                this@ProductCategoryAdapter.products = products as MutableList<AProduct>
                notifyDataSetChanged()
            }

        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCategoryViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        val view = DataBindingUtil.inflate<ProductCategoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.product_category_item, parent, false
        )
        return ProductCategoryViewHolder(view!!)
    }

    override fun getItemCount() = products.size

    /**
     * Listeners are set again on every bind, so each lambda captures the product now at this
     * position rather than one from an earlier use of the recycled row. The local context comes
     * from the row's view, not from the adapter's constructor.
     */
    override fun onBindViewHolder(holder: ProductCategoryViewHolder, position: Int) {
        val product = products[position]
        val context = holder.image.context
        val icon = product.icon

        icon?.let {
            Picasso.get().load(it).into(holder.image)
        }

        holder.productContainer.setOnClickListener {
            productListener?.btnProductContainer(product)
        }

        holder.addProductCommentButton.setOnClickListener {
            productListener?.onCommentProduct(product)
        }
        // Decision order: a guest goes to login, and a user without a purchase method goes to
        // PurchaseMethodActivity. With a purchase method, a plain product goes straight to btnAdd.
        // A collectible goes to the stamp dialog, unless the saved method is EXPRESS; then it gets
        // a warning and nothing is added.
        holder.addCartButton.setOnClickListener {
            if (addButtonEnebled) {
                if (SessionManager.isGuestUser(context!!)) {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                } else if (SessionManager.hasPurchaseMethod(context)) {
                    val purchaseMethod = SessionManager.getUserPurchaseMethod(context)
                    if (product.isCollectible) {
                        if (purchaseMethod != null &&
                            purchaseMethod.method == DeliveryMethod.EXPRESS.value
                        ) {
                            // The cast requires the row's context to be an AppCompatActivity; any
                            // other context throws ClassCastException here.
                            WarningChangeExpressMethodFragment
                                .newInstance()
                                .show((context as AppCompatActivity).supportFragmentManager, TAG)
                        } else {
                            // The dialog gets the product as cart JSON. On confirm, only the
                            // chosen seals are copied back onto this row's product before it is
                            // added.
                            val fragment = ExchangeStampFragment
                                .newInstance(product.toCartProduct().toJson())
                            fragment.setListener(object : DialogListener {
                                override fun onConfirm(data: Any?) {
                                    val selectProduct = data as AProduct
                                    product.seals = selectProduct.seals
                                    // false marks a fresh add; the edit path below sends the same
                                    // callback with true.
                                    product.isEditingSeals = false
                                    productListener?.btnAdd(product)
                                }

                                // Closing the dialog leaves the product untouched and adds
                                // nothing.
                                override fun onClose(data: Any?) {
                                }

                            })
                            fragment.show((context as AppCompatActivity).supportFragmentManager, TAG)
                        }
                    } else {
                        productListener?.btnAdd(product)
                    }
                } else {
                    val i = Intent(context, PurchaseMethodActivity::class.java)
                    // Sets COLLECTIBLE_SELECTED to true on every path that reaches here,
                    // collectible or not.
                    i.putExtra(COLLECTIBLE_SELECTED, true)
                    context.startActivity(i)
                }
            }
        }

        // Only the guest check applies here; the purchase method and addButtonEnebled are not
        // consulted.
        holder.addShoppingListButton.setOnClickListener {
            if (SessionManager.isGuestUser(context!!)) {
                context.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                productListener?.addShoppingList(product)
            }

        }

        // The model changes on every tap, while the listener is reached only through the
        // debouncer. With three quick taps, the displayed quantity moves three times, and the
        // listener gets the product already holding its final quantity.
        holder.removeQtyButton.setOnClickListener {
            if (addButtonEnebled) {
                decreaseProductQuantity(product)
                debounceDecreaseEvent(product)
            }
        }

        holder.addQtyButton.setOnClickListener {
            if (addButtonEnebled) {
                incraseProductQuantity(product)
                debounceIncreaseEvent(product)
            }
        }

        // Visibilities are set in both branches because rows are recycled between collectible and
        // ordinary products.
        if (product.isCollectible) {
            holder.productContent.visibility = View.GONE
            holder.collectibleContent.visibility = View.VISIBLE
            holder.addShoppingListButton.visibility = View.GONE
            holder.commentContainer.visibility = View.GONE
            holder.btnEditSeals.visibility = View.GONE
            val redemptionMethods = arrayListOf<CollectibleRedemptionMethod>()
            // An already selected redemption is shown alone and can be edited; otherwise all methods are listed
            product.orderDetail?.redemptionSelected?.let {
                redemptionMethods.add(CollectibleRedemptionMethod(it).apply { this.added = true })
                holder.btnEditSeals.visibility = View.VISIBLE
                holder.btnEditSeals.setOnClickListener {
                    if (addButtonEnebled) {
                        val fragment = ExchangeStampFragment
                            .newInstance(product.toCartProduct().toJson())
                        fragment.setListener(object : DialogListener {
                            override fun onConfirm(data: Any?) {
                                val selectProduct = data as AProduct
                                product.seals = selectProduct.seals
                                product.isEditingSeals = true
                                productListener?.btnAdd(product)
                            }

                            override fun onClose(data: Any?) {
                            }

                        })
                        fragment.show((context as AppCompatActivity).supportFragmentManager, TAG)
                    }
                }
            } ?: product.redemptionMethods?.let {
                redemptionMethods.addAll(it)
            }
            // A fresh nested adapter is built on every bind from the list assembled above.
            val adapter = CollectibleRedemptionAdapter(context!!, redemptionMethods)
            holder.collectiblesItems.setHasFixedSize(true)
            holder.collectiblesItems.layoutManager = LinearLayoutManager(context)
            holder.collectiblesItems.adapter = adapter
        } else {
            holder.productContent.visibility = View.VISIBLE
            holder.collectibleContent.visibility = View.GONE
            holder.addShoppingListButton.visibility = View.VISIBLE
            holder.commentContainer.visibility = View.VISIBLE
        }

        // Cleared first so that a recycled row does not keep the previous product's tags when this
        // product has no customTags.
        holder.tagRecyclerView.adapter = null
        product.customTags?.let {
            val adapter = CustomProductTagAdapter()
            holder.tagRecyclerView.setHasFixedSize(true)
            holder.tagRecyclerView.layoutManager = LinearLayoutManager(context)
            holder.tagRecyclerView.adapter = adapter
            adapter.setList(it)
        }
        // Hands the product to the layout's data-binding variable, which fills the remaining
        // fields.
        holder.view.item = product

    }

    /**
     * 500 ms debounce for each product on this adapter's scope. The listener gets the product with
     * its quantity already changed.
     */
    val debounceIncreaseEvent = Helper.debounceEach<AProduct>(
        500L, this
    ) { it: AProduct ->
        quantityListener?.onIncrase(it)
    }

    /**
     * Same 500 ms per-product debounce as the increase path, reporting through onDecrease.
     */
    val debounceDecreaseEvent = Helper.debounceEach<AProduct>(
        500L, this
    ) { it: AProduct ->
        quantityListener?.onDecrease(it)
    }


    fun incraseProductQuantity(product: AProduct) {
        product.addQuanity()
    }

    fun decreaseProductQuantity(product: AProduct) {
        product.removeQuantity()
    }


    fun setAddButtonEnebled(addButtonEnebled: Boolean) {
        this.addButtonEnebled = addButtonEnebled
    }

    fun setListener(listener: ProductCategoryAdapterListener?) {
        this.productListener = listener
    }

    fun setQuantityListener(listener: ProductCategoryAdapterQuantityListener?) {
        this.quantityListener = listener
    }

    /**
     * Every call goes through a null-safe reference, so with no listener set the taps do nothing.
     */
    interface ProductCategoryAdapterListener {
        fun btnAdd(product: AProduct)
        fun btnProductContainer(product: AProduct)
        fun onCommentProduct(product: AProduct)
        fun addShoppingList(product: AProduct): Unit
    }

    interface ProductCategoryAdapterQuantityListener {
        fun onIncrase(product: AProduct)
        fun onDecrease(product: AProduct)
    }
}
