/*
 * Base for product card lists: it holds the products, reports their count and stores the listeners
 * that card holders call to open a product, add it to the cart, change its quantity, comment on it
 * or add it to a shopping list. Subclasses create and bind the holders. setListener gives one
 * object all five roles, while the separate setters let each role go to a different object or be
 * cleared with null. The adapter is also a coroutine scope whose work runs on the IO dispatcher.
 */
package com.app.automercado.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.models.AProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseProductCardAdapter<T:BaseProductCardAdapter.BaseProductCardViewHolder> : RecyclerView.Adapter<T>(), CoroutineScope {
    /**
     * Coroutines launched from this scope run on the IO dispatcher, so any view updates they make
     * must switch back to the main thread.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    protected open val TAG: String = "ProductCardAdapter"
    protected var items: MutableList<AProduct> = ArrayList()
    @JvmField protected var onClickListener: BaseProductCardOnClickListener? = null
    @JvmField protected var onAddCarListener: BaseProductCardOnAddCartListener? = null
    @JvmField protected var onAlterQuantityListener: BaseProductCardOnAlterQuantityListener? = null
    @JvmField protected var onCommentListener: BaseProductCardOnCommentListener? = null
    @JvmField protected var onAddShoppingListListener: BaseProductCardOnAddShoppingListListener? = null
    /**
     * A public flag that subclasses can check while binding; nothing in this base class reads it.
     */
    var addButtonEnebled: Boolean = true

    open class BaseProductCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Does nothing by default; subclasses override it to fill the card from a product.
         */
        open fun bind(product: AProduct) {

        }
    }

    interface BaseProductCardOnClickListener {
        fun onClick(product: AProduct)
    }

    interface BaseProductCardOnAddCartListener {
        fun onAdd(product: AProduct)
    }

    interface BaseProductCardOnAddShoppingListListener {
        fun onAddShoppingList(product: AProduct)
    }

    interface BaseProductCardOnAlterQuantityListener {
        fun onIncrase(product: AProduct)
        fun onDecrease(product: AProduct)
    }

    interface BaseProductCardOnCommentListener {
        fun onComment(product: AProduct)
    }

    /**
     * Lets one object handle every card action, which is what setListener expects.
     */
    interface BaseProductListener:BaseProductCardOnAddCartListener, BaseProductCardOnClickListener, BaseProductCardOnAlterQuantityListener, BaseProductCardOnCommentListener, BaseProductCardOnAddShoppingListListener

    override fun getItemCount(): Int {
        return items.size
    }

    open fun setProducts(products: List<AProduct>) {
        // The cast does not copy the list: the adapter keeps the caller's list, so later changes
        // to it appear after the next refresh, and adding or removing through items can fail if
        // that list is read-only.
        items = products as MutableList<AProduct>
        notifyDataSetChanged()
    }

    open fun setListener(listener: BaseProductListener){
        onClickListener = listener
        onAddCarListener = listener
        onAlterQuantityListener = listener
        onCommentListener = listener
        onAddShoppingListListener = listener
    }

    fun getOnAddCarListener(): BaseProductCardOnAddCartListener? {
        return onAddCarListener
    }

    fun getOnAddShoppingListListener(): BaseProductCardOnAddShoppingListListener? {
        return onAddShoppingListListener
    }

    fun getOnAlterQuantityListener(): BaseProductCardOnAlterQuantityListener? {
        return onAlterQuantityListener
    }

    fun getOnClickListener(): BaseProductCardOnClickListener? {
        return onClickListener
    }

    fun getOnCommentListener(): BaseProductCardOnCommentListener? {
        return onCommentListener
    }

    fun setOnAddCarListener(onAddCarListener: BaseProductCardOnAddCartListener?) {
        this.onAddCarListener = onAddCarListener
    }

    fun setOnAddShoppingListListener(onAddShoppingListListener: BaseProductCardOnAddShoppingListListener?) {
        this.onAddShoppingListListener = onAddShoppingListListener
    }

    fun setOnAlterQuantityListener(onAlterQuantityListener: BaseProductCardOnAlterQuantityListener?) {
        this.onAlterQuantityListener = onAlterQuantityListener
    }

    fun setOnClickListener(onClickListener: BaseProductCardOnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun setOnCommentListener(onCommentListener: BaseProductCardOnCommentListener?) {
        this.onCommentListener = onCommentListener
    }
}
