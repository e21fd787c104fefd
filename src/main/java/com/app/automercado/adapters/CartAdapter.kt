/*
 * Shows cart or shopping-list products in a RecyclerView and binds each Product's total price,
 * presentation, quantity, comment and warning text into a swipeable row. Quantity taps change
 * orderDetail.quantity in place and redraw at once. The matching listener calls run later through
 * debounced Helper callbacks that take this adapter as their CoroutineScope. A delete tap calls
 * onUndoDeletedProduct right away and calls onDelete only if setUndo has not been called before
 * the 2000 ms delay ends. Set the listeners before rows are bound, since click handlers are
 * attached only while a listener is non-null.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.Product
import com.app.automercado.utils.Helper
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CartAdapter(val isShoppingList: Boolean = false) : RecyclerView.Adapter<CartAdapter.CartViewHolder>(),
    CoroutineScope {

    /**
     * Any coroutine launched in this scope, including those started by the Helper debounce
     * factories that receive this adapter, runs with Dispatchers.IO as its context.
     */
    override val coroutineContext = Dispatchers.IO
    /**
     * Each row's swipe layout is bound under its salesOrderDetailId string, so the open or closed
     * state follows the order line rather than the recycled view.
     */
    var viewBinderHelper: ViewBinderHelper = ViewBinderHelper()
    private var products: List<Product> = emptyList()
    private var quantitylistener: CartEditProductQuantityListener? = null
    private var listener: CartListener? = null
    /**
     * This one flag is shared by all rows. A delete tap clears it and setUndo sets it, and the
     * debounced delete reads it only when its delay ends.
     */
    private var isUndo = false

    interface CartEditProductQuantityListener {

        fun onAdd(product: Product)
        fun onRemove(product: Product)
    }

    interface CartListener {
        fun onDelete(product: Product)
        fun onUndoDeletedProduct(product: Product)
        fun onComment(product: Product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartAdapter.CartViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_item, parent, false)
        return CartViewHolder(
            view
        )
    }


    override fun getItemCount(): Int {
        return products.size
    }

    class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        var productImage: ImageView = view.findViewById(R.id.productImage)

        var productName: TextView = view.findViewById(R.id.productName)

        var productPresentation: TextView = view.findViewById(R.id.productPresentation)
        var productPresentation2: TextView = view.findViewById(R.id.productPresentation2)

        var productPrice: TextView = view.findViewById(R.id.productPrice)


        var productQuantity: TextView = view.findViewById(R.id.productQuantity)

        var swipe: SwipeRevealLayout = itemView.findViewById(R.id.swipe)

        var deleteButton: ImageView = view.findViewById(R.id.btnDelete)

        var commentButton: ImageView = view.findViewById(R.id.btnComment)

        var productComment: TextView = view.findViewById(R.id.productComment)

        var addQtyButton: ImageButton = view.findViewById(R.id.addQtyButton)
        var removeQtyButton: ImageButton = view.findViewById(R.id.removeQtyButton)

        var layoutAlterQuantity: RelativeLayout = view.findViewById(R.id.layoutAlterQuantity)

        var progressBar: ProgressBar = view.findViewById(R.id.progressBar)

        var productMaterialCardView: MaterialCardView = view.findViewById(R.id.productMaterialCardView)

        var instaLinearLayout: LinearLayout = view.findViewById(R.id.instaLinearLayout)

        var instaWarningTextView: TextView = view.findViewById(R.id.instaWarningTextView)

    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {

        val product: Product = products[position]
        val context = holder.productName.context

        // Total is unit rawPrice times quantity, truncated by toInt. For example, 1250.0 × 1.5
        // gives 1875. The !! throws if orderDetail or its quantity is null.
        val rawTotalPrice = (product.rawPrice * product.orderDetail?.quantity!!).toInt()

        val strPrice = Helper.stringResourceFormat(
            context,
            R.string.colon,
            Helper.moneyFormat(rawTotalPrice)
        )

        val productName = holder.productName
        val productPrice = holder.productPrice
        val productPresentation = holder.productPresentation
        val productPresentation2 = holder.productPresentation2
        val productQuantity = holder.productQuantity
        val productComment = holder.productComment
        val productMaterialCardView = holder.productMaterialCardView
        val instaLinearLayout = holder.instaLinearLayout
        val instaWarningTextView = holder.instaWarningTextView

        // Both presentation views are reset here because holders are recycled. The usedSeals block
        // below may swap them again.
        productPresentation2.visibility = View.GONE
        productPresentation.visibility = View.VISIBLE


        Picasso.get().load(product.icon).into(holder.productImage)

        productName.text = product.name

        productPrice.text = strPrice

        productPresentation.text = Helper.getProductPresentationFormated(context, product)

        // When usedSeals is present, its count, truncated to an Int, replaces the normal
        // presentation line.
        product.orderDetail.usedSeals?.let {
            val sellos = it.toInt()
            productPresentation.visibility = View.GONE
            productPresentation2.visibility = View.VISIBLE
            productPresentation2.text = context.getString(R.string.sellos_total_numero,sellos.toString())
        }

        instaLinearLayout.visibility = View.GONE

        // A textInfo message gives the card an orange stroke and shows the warning row. Without
        // one, the stroke is set back to white, so a recycled card loses an earlier highlight.
        product.orderDetail.textInfo?.let {
            productMaterialCardView.strokeColor = ContextCompat.getColor(context, R.color.orangeColor1)
            instaLinearLayout.visibility = View.VISIBLE
            instaWarningTextView.text = it
        } ?: run {
            productMaterialCardView.strokeColor = ContextCompat.getColor(context, R.color.white)
            instaLinearLayout.visibility = View.GONE
        }


        // The two flags choose the format. With neither set, it is a unit count. With
        // variableWeight only, the whole product is formatted. With customWeight, with or without
        // variableWeight, it is a weight with unit.
        if (!product.variableWeight && !product.customWeight) {

            productQuantity.text =
                Helper.getQuantityWithUnitFormatted(context, product.orderDetail.quantity)

        } else if (product.variableWeight && !product.customWeight) {

            productQuantity.text =
                Helper.getQuantityWithVariableWeightFormatted(context, product)

        } else if (product.variableWeight && product.customWeight) {

            productQuantity.text =
                Helper.getWeightWithUnitFormatted(context, product.orderDetail.quantity)

        } else {//customWeight && !variableWeight

            productQuantity.text =
                Helper.getWeightWithUnitFormatted(context, product.orderDetail.quantity)
        }



        viewBinderHelper.bind(holder.swipe, product.orderDetail?.salesOrderDetailId.toString())

        // Without a comment, the text is cleared and hidden, so a recycled row never shows another
        // product's note.
        if (product.orderDetail?.comment != null) {
            productComment.text = product.orderDetail.comment
            productComment.visibility = View.VISIBLE
        } else {
            productComment.text = ""
            productComment.visibility = View.GONE
        }


        if (listener != null) {

            // The listener hears onUndoDeletedProduct at tap time, and onDelete is only queued
            // behind the 2000 ms debounce.
            holder.deleteButton.setOnClickListener {
                isUndo = false
                listener?.onUndoDeletedProduct(product)
                debounceDeleteEvent(product)
            }

            holder.commentButton.setOnClickListener {
                listener?.onComment(product)
            }
        }

        if (quantitylistener != null) {

            // The local change and redraw happen on every tap, so the row updates before the
            // listener is told.
            holder.addQtyButton.setOnClickListener {
                incraseProductQuantity(product)
                debounceIncreaseEvent(product)
            }

            holder.removeQtyButton.setOnClickListener {

                decreaseProductQuantity(product)
                debounceDecreaseEvent(product)
            }
        }

        // The minus icon turns into a delete icon once quantity is at or below one
        // weightIncrement. For example, with increment 0.5 and quantity 0.5, the test 0.5 > 0.5 is
        // false, so ic_delete is shown.
        if (product.orderDetail?.quantity!! > product.weightIncrement)
            holder.removeQtyButton.setImageResource(R.drawable.ic_baseline_remove_24)
        else
            holder.removeQtyButton.setImageResource(R.drawable.ic_delete)


        // INVISIBLE rather than GONE keeps the row's layout fixed while the progress bar takes the
        // controls' place.
        if (product.isLoading) {
            holder.layoutAlterQuantity.visibility = View.INVISIBLE
            holder.progressBar.visibility = View.VISIBLE
        } else {
            holder.layoutAlterQuantity.visibility = View.VISIBLE
            holder.progressBar.visibility = View.INVISIBLE
        }

    }

    /**
     * The displayed quantity changes on every tap; only the listener call goes through
     * Helper.debounceEach, with a 500 ms window for each product.
     */
    val debounceIncreaseEvent = Helper.debounceEach<Product>(500, this) {
        quantitylistener?.onAdd(it)
    }

    val debounceDecreaseEvent = Helper.debounceEach<Product>(500, this) {
        quantitylistener?.onRemove(it)
    }

    // Deletion is delayed so that an undo within the window cancels it
    val debounceDeleteEvent = Helper.debounce<Product>(2000, this) {
        if (!isUndo)
            listener?.onDelete(it)
    }

    /**
     * Only the list reference is stored. The quantity methods below mutate these same Product
     * objects, so the caller sees those changes.
     */
    internal fun setProducts(products: List<Product>) {
        this.products = products
        notifyDataSetChanged()
    }


    /**
     * Nothing changes when orderDetail is null. Otherwise Helper computes the next quantity from
     * the product, and every row is redrawn.
     */
    private fun incraseProductQuantity(product: Product) {


        if (product.orderDetail != null) {
            product.orderDetail.quantity = Helper.incraseProductQuantity(product)
            notifyDataSetChanged()
        }
    }

    /**
     * The !! throws if orderDetail or its quantity is null. When the result reaches zero or below,
     * the product is marked loading, so the row shows only the progress bar until the caller
     * supplies a new list.
     */
    private fun decreaseProductQuantity(product: Product) {


        if ((product.orderDetail?.quantity!! >= 0.0f)) {
            product.orderDetail.quantity  = Helper.decreaseProductQuantity(product)
            if (product.orderDetail?.quantity!! <= 0.0f)
                product.isLoading = true
            notifyDataSetChanged()
        }
    }

    /**
     * Quantity buttons get click handlers only during binding. Rows bound before this call have
     * none until they are rebound.
     */
    fun setEditProductQuantityListener(listener: CartEditProductQuantityListener) {
        quantitylistener = listener
    }

    /**
     * Delete and comment handlers are attached only while this listener is set, so it must be in
     * place before the rows are bound.
     */
    fun setListener(listener: CartListener) {
        this.listener = listener
    }

    /**
     * Setting the shared flag makes the next delete debounce skip onDelete when its delay ends.
     */
    fun setUndo() {
        isUndo = true
    }
}
