package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.databinding.ProductCollectibleCardViewBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseDialogListener
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.collectible.components.adapters.CollectibleRedemptionAdapter
import com.app.automercado.ui.fragments.collectible.components.dialogs.ExchangeStampFragment
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.app.automercado.utils.Helper
import com.app.automercado.utils.ProcessStatusDialogListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ProductCollectibleCardView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SharedViewModelAccessor by SharedViewModelInjector(context), CoroutineScope {

    /**
     * The IO dispatcher on which the debounced quantity updates run.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    private val binding: ProductCollectibleCardViewBinding
    var mProduct: Product2? = null
    private val TAG = "CollectibleCardView"
    var user: User? = null
    private val productNameTextView: TextView
    private val productImageImageView: ImageView
    private val editSealTextView: TextView
    private val incraseButton: ImageButton
    private val decreaseButton: ImageButton
    private val addCartButton: MaterialButton
    private val productLinearLayout: LinearLayout
    private val collectibleRecyclerView: RecyclerView
    private val productMaterialCardView: MaterialCardView

    val adapter = CollectibleRedemptionAdapter()

    /**
     * The cartItems observer of the product set up last. Each setup replaces it, and it watches
     * only while this card is attached.
     */
    private var cartItemsObserver: Observer<List<Product2>>? = null

    /**
     * Increase and decrease each have their own debouncer instance, both ending in
     * alterProductQuantity. After 500 ms it sends the product with whatever quantity it holds by
     * then.
     */
    val debounceDecreaseEvent =
        Helper.debounce<Product2>(500L, this, ::alterProductQuantity)

    val debounceIncreaseEvent =
        Helper.debounce<Product2>(500L, this, ::alterProductQuantity)

    init {
        // Passing true attaches the inflated layout as a child of this LinearLayout.
        binding = ProductCollectibleCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        productNameTextView = binding.productNameTextView
        productImageImageView = binding.productImageImageView
        editSealTextView = binding.editSealTextView
        incraseButton = binding.incraseButton
        decreaseButton = binding.decreaseButton
        addCartButton = binding.addCartButton
        productLinearLayout = binding.productLinearLayout
        collectibleRecyclerView = binding.collectibleRecyclerView
        productMaterialCardView = binding.productMaterialCardView
    }

    /**
     * Binds a given Product2 object to the view and updates the associated UI components.
     * When searching, the description, recommendations and redemption methods are taken
     * from the matching product in the shared collectable products map.
     *
     * @param product The Product2 object to be bound to the view.
     * @param isSearching Whether the product comes from a search result.
     */
    fun bind(product: Product2, isSearching: Boolean = false) {
        // Search results lack description, recommendations and redemption methods, so they are
        // copied from the shared map by uuid. A uuid missing from the map sets all three to null.
        if (isSearching) {
            val uuid = product.uuid
            val refProduct = this.sharedViewModel?.collectableProductsMap?.get(uuid)
            val redemptionMethods = refProduct?.redemptionMethods

            product.description = refProduct?.description
            product.recomendations = refProduct?.recomendations
            product.redemptionMethods = redemptionMethods
        }

        // Update the model of the binding
        binding.product = product
        // The user is read once per bind. addCart decides on this snapshot, not on the live value.
        user = this.sharedViewModel?.user?.value
        product.icon?.let {
            Picasso.get().load(it).into(productImageImageView)
        }

        // Configure the UI components
        collectibleRecyclerView.setHasFixedSize(true)
        collectibleRecyclerView.layoutManager = LinearLayoutManager(context)
        collectibleRecyclerView.adapter = adapter

        setupView(product)
        setupListeners(product)
    }

    /**
     * Sets up the initial state of the view components based on the given product.
     * Specifically, it updates the redemption methods adapter and binds the relevant lists.
     *
     * @param product The Product2 object containing the redemption methods to be displayed.
     */
    private fun setupView(product: Product2) {
        setupRedemptionMethods(product)
    }

    /**
     * Sets up the listeners for various UI interactions related to the product.
     * This includes actions for adding to cart, editing seals, and adjusting product quantity.
     *
     * @param product The Product2 object containing data for the listeners to operate on.
     */
    private fun setupListeners(product: Product2) {
        productLinearLayout.setOnClickListener {
            val bundle = Bundle()
            // The product is handed over both as JSON in the arguments and through the shared view
            // model.
            bundle.putString(COLLECTIBLE_SELECTED, product.toJson())
            this.sharedViewModel?.product = product

            navigateTo(R.id.collectibleDetailFragment, bundle)
        }

        addCartButton.setOnClickListener {
            // This flag is read by the stamp dialog's onConfirm to choose between adding a new
            // cart line and editing the seals of an existing one. It must be set before the dialog
            // opens.
            product.isEditingSeals = false
            addCart(context, product)
        }

        editSealTextView.setOnClickListener {
            product.isEditingSeals = true
            showExchangeStampDialog(product)
        }

        incraseButton.setOnClickListener { increaseQuantity(product) }
        decreaseButton.setOnClickListener { decreaseQuantity(product) }
    }

    /**
     * Sets up the redemption methods for a given product by observing the cart items.
     * It updates the UI based on whether the product has redemption methods selected
     * or not, and adjusts the visibility of relevant views accordingly.
     *
     * @param product The Product2 instance containing the details and redemption methods
     *                of the product to be set up.
     */
    private fun setupRedemptionMethods(product: Product2) {
        // The observer is tied to the activity's lifecycle, not to this view. Each call replaces
        // the previous observer on cartItems, and it is removed while this view is detached.
        activity?.let { activity ->
            cartItemsObserver?.let { sharedViewModel?.cartItems?.removeObserver(it) }
            cartItemsObserver = Observer { list ->
                val refProduct = list?.find { it.uuid == product.uuid }
                // A cart item with the same uuid marks the card as selected. Its orderDetail is
                // copied onto the product, and only the chosen redemption, flagged as added, is
                // listed.
                refProduct?.let { cartItem ->
                    cartItem.orderDetail?.redemptionSelected?.let { selectedRedemption ->
                        val collectibleRedemption = CollectibleRedemptionMethod(selectedRedemption)
                        collectibleRedemption.added = true
                        val items = listOf(collectibleRedemption)
                        adapter.items = items
                        showView(editSealTextView, true)
                    }
                    product.orderDetail = cartItem.orderDetail
                    productMaterialCardView.strokeColor = ContextCompat.getColor(context, R.color.cardSelected)
                }?:run {
                    // The product is not in the cart, so any stale orderDetail is cleared, editing
                    // is hidden and every redemption method is offered. A null method list leaves
                    // the adapter's previous items in place.
                    product.orderDetail = null
                    showView(editSealTextView, false)
                    val items = product.redemptionMethods
                    items?.let { adapter.items = it }
                    productMaterialCardView.strokeColor = ContextCompat.getColor(context, R.color.white)
                }
            }
            sharedViewModel?.cartItems?.observe(activity, cartItemsObserver!!)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        activity?.let { activity -> cartItemsObserver?.let { sharedViewModel?.cartItems?.observe(activity, it) } }
    }

    override fun onDetachedFromWindow() {
        cartItemsObserver?.let { sharedViewModel?.cartItems?.removeObserver(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Updates the visibility of a given view based on the provided boolean flag.
     *
     * @param view The view whose visibility needs to be updated.
     * @param status The boolean flag indicating the desired visibility state.
     */
    private fun showView(view: View?, status: Boolean) {
        val visibility = (if (status) View.VISIBLE else View.GONE)
        view?.visibility = visibility
    }

    /**
     * Displays a Toast message with the provided error response, indicating the
     * message details to the user.
     *
     * @param response The ErrorResponse object containing the message to be displayed.
     */
    private fun showMessage(response: ErrorResponse?) {
        Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Navigates to a specific destination with optional arguments.
     *
     * @param destinationId The ID of the destination to navigate to.
     * @param args Optional arguments to be passed to the destination.
     */
    fun navigateTo(destinationId: Int, args: Bundle? = null) {
        sharedViewModel?.navController?.navigateTo(destinationId, args)
    }

    /**
     * Checks if the active user order has a purchase method specified.
     *
     * @return Boolean indicating whether a purchase method exists.
     */
    private fun hasPurchaseMethod(): Boolean {
        // A purchase method counts as chosen once the active order has shipping info.
        return this.sharedViewModel?.activeUserOrder?.value?.shippingInfo != null
    }


    /**
     * Adds a product to the cart and updates the associated UI components accordingly.
     * Processes the response of adding the product to the cart.
     *
     * @param product The product to be added to the cart, represented as a Product2 object.
     */
    internal fun addProduct(product: Product2) {
        activity?.let { activity ->
            sharedViewModel?.addProduct(product,
                object : ApiResponse<Product2, ErrorResponse> {
                    override fun onSuccess(response: Product2?) {
                        // Re-running the setup refreshes the card from the cart. Its new cartItems
                        // observer replaces the previous one.
                        setupRedemptionMethods(product)
                    }

                    override fun onError(error: ErrorResponse?) {
                        // A null error shows nothing here, unlike editProductSeals, which always
                        // shows a Toast.
                        error?.let { response ->
                            BaseBottomDialogFragment.newInstance(response)
                                .show(activity.supportFragmentManager, TAG)
                        }
                    }
                })
        }
    }

    /**
     * Edits the seal information of a given product in the cart and updates the UI accordingly.
     * Handles both success and error responses of the API call.
     *
     * @param product The product whose seal information needs to be edited, represented as a Product2 object.
     */
    internal fun editProductSeals(product: Product2) {
        activity?.let { activity ->
            sharedViewModel?.editProductSeals(product,
                object : ApiResponse<Product2, ErrorResponse> {
                    override fun onSuccess(response: Product2?) {
                        setupRedemptionMethods(product)
                    }

                    override fun onError(error: ErrorResponse?) {
                        showMessage(error)
                    }
                })
        }
    }

    /**
     * Displays a dialog allowing the user to exchange stamps for a given product.
     * The dialog manages the process of exchanging stamps and updates the product information accordingly.
     * Handles the response and adds / edit the product in the cart if necessary.
     *
     * @param product The product for which the stamps are being exchanged, represented as a Product2 object.
     */
    private fun showExchangeStampDialog(product: Product2) {
        activity?.let { activity ->
            val fragment = ExchangeStampFragment.newInstance(product.uuid)
            fragment.listener = object :
                BaseDialogListener<Int,Any?> {
                override fun onConfirm(response: Int?) {
                    // A null count from the dialog changes nothing and sends no request.
                    response?.let {
                        product.seals = response
                        if (!product.isEditingSeals) {
                            addProduct(product)
                        } else {
                            editProductSeals(product)
                        }
                    }
                }

                override fun onClose(response: Any?) {

                }
            }
            fragment.show(activity.supportFragmentManager, TAG)
        }
    }

    /**
     * Handles the addition of a product to the cart. Depending on the user's authentication status
     * or the presence of a purchase method, it either navigates the user to the login screen,
     * allows them to exchange stamps for the product, or prompts them to select a purchase method.
     *
     * @param context The context in which the operation is being performed.
     * @param product The product to be added to the cart, represented as a Product2 object.
     */
    private fun addCart(context: Context, product: Product2) {
        activity?.let { activity ->
            if (user != null && user!!.isGuest) {
                navigateTo(R.id.loginFragment)
            } else if (hasPurchaseMethod()) {
                showExchangeStampDialog(product)
            } else {
                // Without shipping info the stamp dialog is not shown. The result comes back to
                // the activity under LAUNCH_SHOPPING_METHOD_ACTIVITY, and the user must tap add
                // again.
                val intent = Intent(context, PurchaseMethodActivity::class.java)
                activity.startActivityForResult(intent, LAUNCH_SHOPPING_METHOD_ACTIVITY)
            }
        }
    }

    /**
     * Increments the quantity of a given product.
     */
    private fun increaseProductQuantity(product: Product2) {
        product.addQuanity()
    }

    /**
     * Decrements the quantity of a given product.
     */
    private fun decreaseProductQuantity(product: Product2) {
        product.removeQuantity()
    }

    private fun increaseQuantity(product: Product2) {
        // The local quantity changes at once. The server only hears of it once this button has
        // gone 500 ms without a tap.
        increaseProductQuantity(product)
        debounceIncreaseEvent.invoke(product)
    }

    private fun decreaseQuantity(product: Product2) {
        decreaseProductQuantity(product)
        debounceDecreaseEvent.invoke(product)
    }

    private fun alterProductQuantity(product: Product2) {
        sharedViewModel?.alterProductQuantity(product,
            object : ApiResponse<Product2, ErrorResponse> {
                override fun onSuccess(response: Product2?) {
                    // Seal totals are refreshed after a quantity change, and the server's
                    // orderDetail replaces the local one. A null response clears it.
                    sharedViewModel?.getTotalUserSeals()
                    product.orderDetail = response?.orderDetail
                }

                // Every error shows the server message as a Toast, plus the same fixed
                // not-enough-seals dialog.
                override fun onError(error: ErrorResponse?) {
                    showMessage(error)
                    val title = context.getString(R.string.Ups_no_tenes_suficientes_sellos)
                    val description = context.getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)
                    val fragment = ProcessErrorStatusDialogFragment.newInstance(title, description)

                    fragment.setListener(object : ProcessStatusDialogListener {
                        override fun getButtonText(): String
                            = context.getString(R.string.entendido)

                        override fun onConfirm(response: Any?) {
                            fragment.dismiss()
                        }

                        override fun onClose(response: Any?) {
                            fragment.dismiss()
                        }
                    })

                    // The error dialog only appears while this view can reach an activity.
                    activity?.let {
                        fragment.show(it.supportFragmentManager, BaseProductCardListenerHelper.TAG)
                    }
                }
            })
    }
}
