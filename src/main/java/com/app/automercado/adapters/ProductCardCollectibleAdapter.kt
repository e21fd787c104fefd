/*
 * Shows collectible products as RecyclerView cards, each with a nested list of redemption methods,
 * plus/minus buttons and an add-to-cart button. onCreateViewHolder inflates the binding, and
 * onBindViewHolder fills the nested list with either the product's already chosen redemption or
 * every method it offers, then wires the clicks. Quantity taps change the product at once, while
 * listener calls go through per-product debouncers. Adding to cart sends guests to login and users
 * without a purchase method to PurchaseMethodActivity; otherwise ExchangeStampFragment opens, and
 * its confirmation copies seals into the product before onAddCarListener is told.
 */
package com.app.automercado.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.activities.LoginActivity
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.databinding.ProductCardCollectibleItemBinding
import com.app.automercado.fragments.ExchangeStampFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.DialogListener
import com.app.automercado.utils.Helper
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso

class ProductCardCollectibleAdapter : BaseProductCardAdapter<ProductCardCollectibleAdapter.ProductCardCollectibleViewHolder>() {

    /**
     * Also used as the fragment tag when the stamp exchange dialog is shown.
     */
    override val TAG: String = "ProductCardCollectibleAdapter"
    /**
     * The quantity change on the product happens at once in incraseQuantity. The listener call
     * goes through Helper.debounceEach with 500 ms for each product.
     */
    val debounceIncreaseEvent = Helper.debounceEach<AProduct>(500L, this) {
        onAlterQuantityListener?.onIncrase(it)
    }
    /**
     * A separate debouncer for decreases, with the same 500 ms window per product.
     */
    val debounceDecreaseEvent = Helper.debounceEach<AProduct>(500L, this) {
        onAlterQuantityListener?.onDecrease(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardCollectibleViewHolder {
        val binding = ProductCardCollectibleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductCardCollectibleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductCardCollectibleViewHolder, position: Int) {
        // items comes from BaseProductCardAdapter and is indexed by the adapter position.
        val product = items[position]

        holder.bind(product)
        val context = holder.editSealTextView.context
        val editSealTextView = holder.editSealTextView
        val collectibleRecyclerView = holder.collectibleRecyclerView
        val addCartButton = holder.addCartButton
        val incraseButton = holder.incraseButton
        val decreaseButton = holder.decreaseButton
        val productLinearLayout = holder.productLinearLayout

        // Built again on every bind, so a recycled holder lists only this product's methods.
        val methodItems = mutableListOf<CollectibleRedemptionMethod>()
        val adapterCollectibles = CollectibleRedemptionAdapter(context, methodItems)
        collectibleRecyclerView.setHasFixedSize(true)
        collectibleRecyclerView.setLayoutManager(LinearLayoutManager(context))
        collectibleRecyclerView.setAdapter(adapterCollectibles)

        addCartButton.setOnClickListener { addCart(context, product) }

        // Reset first because a recycled holder may still show the link from an earlier product.
        editSealTextView.visibility = View.GONE
        // With a redemption already chosen in the order detail, only that method is listed, marked
        // added, and the edit link is shown; otherwise the fallback branch lists all offered
        // methods.
        product.orderDetail?.redemptionSelected?.let {
            val methodSelected = CollectibleRedemptionMethod(it)
            methodSelected.added = true
            methodItems.add(methodSelected)
            editSealTextView.visibility = View.VISIBLE
            editSealTextView.setOnClickListener {
                if (addButtonEnebled) {
                    val activity = (context as AppCompatActivity)
                    // The product is turned into a cart product and serialized to JSON to pass it
                    // to the dialog.
                    val fragment = ExchangeStampFragment.newInstance(product.toCartProduct().toJson())
                    fragment.setListener(object : DialogListener {
                        override fun onConfirm(data: Any?) {
                            // The dialog must hand back an AProduct; any other type makes this
                            // cast throw ClassCastException.
                            val productHeader = data as AProduct
                            product.seals = productHeader.seals
                            // True here and false in addCart, so the onAdd listener can tell a
                            // seal edit from a first add.
                            product.isEditingSeals = true
                            onAddCarListener?.onAdd(product)
                        }

                        override fun onClose(data: Any?) {
                        }
                    })
                    fragment.show(activity.supportFragmentManager, TAG)
                }
            }
        } ?: run {
            // A null redemptionMethods leaves the nested list empty.
            product.redemptionMethods?.let(methodItems::addAll)
        }

        incraseButton.setOnClickListener { incraseQuantity(product) }

        decreaseButton.setOnClickListener { decreaseQuantity(product) }

        productLinearLayout.setOnClickListener {
            onClickListener?.onClick(product)
        }
    }

    private fun incraseProductQuantity(product: AProduct) {
        product.addQuanity()
    }

    private fun decreaseProductQuantity(product: AProduct) {
        product.removeQuantity()
    }

    /**
     * Two taps in a row raise the product quantity by two right away; when onIncrase runs is left
     * to the debouncer.
     */
    private fun incraseQuantity(product: AProduct) {
        if (addButtonEnebled) {
            incraseProductQuantity(product)
            debounceIncreaseEvent.invoke(product)
        }
    }

    private fun decreaseQuantity(product: AProduct) {
        if (addButtonEnebled) {
            decreaseProductQuantity(product)
            debounceDecreaseEvent.invoke(product)
        }
    }

    /**
     * Nothing happens while addButtonEnebled is false.
     */
    private fun addCart(context: Context, product: AProduct) {
        if (addButtonEnebled) {
            // Verifica si el usuario es invitado
            if (SessionManager.isGuestUser(context)) {
                context.startActivity(Intent(context, LoginActivity::class.java))
            } else if (SessionManager.hasPurchaseMethod(context)) {
                SessionManager.getUserPurchaseMethod(context)
                // A product that is not collectible opens no dialog.
                if (product.isCollectible) {
                    // The card's context must be an AppCompatActivity, or this cast throws
                    // ClassCastException.
                    val activity = (context as AppCompatActivity)
                    val fragment = ExchangeStampFragment.newInstance(product.toCartProduct().toJson())
                    fragment.setListener(object : DialogListener {
                        override fun onConfirm(data: Any?) {
                            val productHeader = data as AProduct
                            product.seals = productHeader.seals
                            product.isEditingSeals = false
                            onAddCarListener?.onAdd(product)
                        }

                        override fun onClose(data: Any?) {
                        }
                    })
                    fragment.show(activity.supportFragmentManager, TAG)
                }
            } else {
                // Si el método de compra no está seleccionado, redirige a PurchaseMethodActivity
                val intent = Intent(context, PurchaseMethodActivity::class.java)
                // The started activity receives true under COLLECTIBLE_SELECTED.
                intent.putExtra(COLLECTIBLE_SELECTED, true)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Keeps the binding's views as fields so onBindViewHolder can attach listeners to them.
     */
    class ProductCardCollectibleViewHolder(var viewBinding: ProductCardCollectibleItemBinding) : BaseProductCardViewHolder(viewBinding.root) {

        var productNameTextView: TextView = viewBinding.productNameTextView
        var productImageImageView: ImageView = viewBinding.productImageImageView
        var addCartButton: MaterialButton = viewBinding.addCartButton
        var editSealTextView: TextView = viewBinding.editSealTextView
        var collectibleRecyclerView: RecyclerView = viewBinding.collectibleRecyclerView
        var incraseButton: ImageButton = viewBinding.incraseButton
        var decreaseButton: ImageButton = viewBinding.decreaseButton
        var productLinearLayout: LinearLayout = viewBinding.productLinearLayout

        override fun bind(product: AProduct) {
            val context = viewBinding.root.context

            // Sets the layout's data-binding variable, so binding expressions in the layout read
            // this product.
            viewBinding.product = product
            // Picasso loads the icon only when one is set.
            product.icon?.let { Picasso.get().load(it).into(productImageImageView) }
        }
    }
}
