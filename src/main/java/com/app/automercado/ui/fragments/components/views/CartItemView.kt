/*
 * A cart row that shows one Product2 inside a swipe-to-reveal card and turns button taps into cart
 * updates through the shared view model. bind fills the layout from the product first, then wires
 * the buttons to that same product. Quantity taps change the product locally at once, and a
 * debounced action later sends it to the server. Results come back through ApiResponse callbacks,
 * which update the order detail, refresh subscription benefits and may open dialogs. Dialogs are
 * shown only while activity is non-null, and nothing is sent while sharedViewModel is null.
 */
package com.app.automercado.ui.fragments.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.app.automercado.R
import com.app.automercado.databinding.CartItemViewBinding
import com.app.automercado.features.product.ui.components.dialogs.productcomment.ProductCommentDialogFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.WarningMaxAmountInstaProductFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.Helper
import com.app.automercado.utils.ProcessStatusDialogListener
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CartItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), CoroutineScope, SharedViewModelAccessor {
    // region Properties
    private val TAG = CartItemView::class.java.simpleName
    /**
     * Supplies activity and sharedViewModel; the overriding properties below read and write
     * through it, so the view keeps no separate copy.
     */
    private val delegate = SharedViewModelInjector(context)

    /**
     * The view passes itself as the scope to Helper.debounce, so coroutines launched from this
     * scope inherit this dispatcher.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO


    override val activity: FragmentActivity?
        get() = delegate.activity

    override var sharedViewModel: SharedViewModel?
        get() = delegate.sharedViewModel
        set(model) { delegate.sharedViewModel = model }

    // Properties
    var addButtonEnebled: Boolean = true
    /**
     * Keeps open/closed swipe state per key; setupView keys each row by salesOrderDetailId as a
     * string, so a product with no order detail gets the key "null".
     */
    var viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    private fun increaseProductQuantity(product: Product2) {
        product.addQuanity()
    }

    private fun decreaseProductQuantity(product: Product2) {
        product.removeQuantity()
    }

    // Quantity changes are sent to the server only after 500 ms without further taps
    val debounceIncreaseEvent = Helper.debounce(500L, this) { product: Product2 ->
        alterProductQuantity(product)
    }
    /**
     * A separate instance from the increase action, so each direction has its own debounce; both
     * send the product as it stands after the local changes.
     */
    val debounceDecreaseEvent = Helper.debounce(500L, this) { product: Product2 ->
        alterProductQuantity(product)
    }

    /**
     * Inflated with attachToRoot true so the layout becomes this LinearLayout's child; it must
     * come before the view fields below, because property initializers run in order.
     */
    private val binding = CartItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val productImageView = binding.productImageView
    private val productNameTextView = binding.productNameTextView
    private val productPresentationTextView = binding.productPresentationTextView
    private val productPresentation2TextView = binding.productPresentation2TextView
    private val productPriceTextView = binding.productPriceTextView
    private val productQuantity = binding.productQuantity
    private val deleteButton = binding.deleteButton
    private val commentButton = binding.commentButton
    private val productCommentTextView = binding.productCommentTextView
    private val incraseButton = binding.incraseButton
    private val decreaseButton = binding.decreaseButton
    private val progressBar = binding.progressBar
    private val productMaterialCardView = binding.productMaterialCardView
    private val instaLinearLayout = binding.instaLinearLayout
    private val instaWarningTextView = binding.instaWarningTextView
    var swipeRevealLayout: SwipeRevealLayout = binding.swipeRevealLayout
    private val productBasePriceTextView = binding.productBasePriceTextView
    // endregion

    // region Binding
    fun bind(product: Product2) {
        // Listeners capture this product, so calling bind again rebinds them to the new one.
        setupView(product)
        setupListeners(product)
    }

    private fun setupView(product: Product2) {
        binding.product = product  // Uso del binding
        // Hides the optional rows first, so a second bind doesn't keep rows that were shown for a
        // previous product.
        showView(productPresentationTextView, false)
        showView(productPresentation2TextView, false)
        showView(productCommentTextView, false)

        viewBinderHelper.bind(swipeRevealLayout, product.orderDetail?.salesOrderDetailId.toString())
        Picasso.get().load(product.icon).into(productImageView)
        productNameTextView.text = product.name
        productBasePriceTextView.text = product.priceCurrencyFormat

        // A blank presentation such as "  " leaves the row hidden.
        product.presentation?.takeIf { it.isNotBlank() }?.let {
            productPresentationTextView.text = product.presentation
            showView(productPresentationTextView, true)
        }

        // Runs after the presentation step on purpose: when seals were used, the seal count
        // replaces the presentation line.
        product.orderDetail?.usedSeals?.let {
            showView(productPresentationTextView, false)
            showView(productPresentation2TextView, true)
            productPresentation2TextView.text = context.getString(R.string.sellos_total_numero, it.toString())
        }


        showView(instaLinearLayout, false)
        // Warning text decides the card style: an orange stroke with the warning box when present,
        // otherwise a white stroke with the box hidden.
        product.orderDetail?.textInfo ?.let {
            val orangeColor = ContextCompat.getColor(context, R.color.orangeColor1)
            productMaterialCardView.setStrokeColor(orangeColor)
            showView(instaLinearLayout, true)
            instaWarningTextView.text = it
        } ?: run {
            val white = ContextCompat.getColor(context, R.color.white)
            productMaterialCardView.setStrokeColor(white)
            showView(instaLinearLayout, false)
        }
    }
    // endregion


    // region Listeners
    fun setupListeners(product: Product2) {
        // Comment and delete close the revealed swipe panel, animated, before acting.
        commentButton.setOnClickListener {
            swipeRevealLayout.close(true)
            commentProduct(product)
        }

        // These go through addButtonEnebled, so both buttons stop working while it is false.
        incraseButton.setOnClickListener { increaseQuantity(product) }
        decreaseButton.setOnClickListener { decreaseQuantity(product) }
        deleteButton.setOnClickListener {
            swipeRevealLayout.close(true)
            deleteProduct(product)
        }
    }
    // endregion

    // region Actions
    private fun alterProductQuantity(product: Product2) {
        // Only orderDetail is copied from the server result; a null result sets it to null. After
        // that, a max-amount warning, a benefits refresh and the special-comment dialog may follow
        // in that order.
        sharedViewModel?.alterProductQuantity(product, object : ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                product.orderDetail = data?.orderDetail
                showWarningMaxAmountInstaProduct(product)
                sharedViewModel?.getSubscriptionBenefits()
                showSpecialCommentProduct(product)
            }

            override fun onError(exception: ErrorResponse) {
                // Shows the server message as a toast, then the seal dialog when the product has
                // seals.
                showMessage(exception)
                showSealError(product, exception)
            }
        })
    }

    private fun deleteProduct(product: Product2) {
        sharedViewModel?.deleteProduct(product, object : ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                // A successful delete only refreshes subscription benefits here.
                sharedViewModel?.getSubscriptionBenefits()
            }

            override fun onError(exception: ErrorResponse) {
                showMessage(exception)
            }
        })
    }


    private fun increaseQuantity(product: Product2) {
        if (addButtonEnebled) {
            // The local change comes first and the server call is scheduled after it, so three
            // quick taps raise the quantity by three locally and lead to one call once 500 ms pass
            // without taps.
            increaseProductQuantity(product)
            debounceIncreaseEvent(product)
        }
    }

    private fun decreaseQuantity(product: Product2) {
        if (addButtonEnebled) {
            decreaseProductQuantity(product)
            debounceDecreaseEvent(product)
        }
    }

    /**
     * Opens the comment dialog on every tap, unlike showSpecialCommentProduct, which checks
     * conditions first.
     */
    private fun commentProduct(product: Product2) {
        sharedViewModel?.product = product
        activity?.let {
            val dialog = ProductCommentDialogFragment.newInstance(product)
            dialog.show(it.supportFragmentManager, TAG)
        }
    }

    internal fun showSpecialCommentProduct(product: Product2) {
        // Opens only when the product both counts as special-comment and already has one.
        if (product.isSpecialComment() && product.hasSpecialComment) {
            sharedViewModel?.product = product
            activity?.let {
                val dialog = ProductCommentDialogFragment.newInstance(product)
                dialog.show(it.supportFragmentManager, TAG)
            }
        }
    }

    internal fun showWarningMaxAmountInstaProduct(product: Product2?) {
        // Any warning text on the updated order detail opens the warning dialog, tagged with the
        // shared helper's TAG.
        product?.orderDetail?.textInfo?.let { textInfo ->
            activity?.let {
                val fragment = WarningMaxAmountInstaProductFragment.newInstance(textInfo)
                fragment.show(it.supportFragmentManager, BaseProductCardListenerHelper.TAG)
            }
        }
    }

    internal fun showSealError(product: Product2, response: ErrorResponse) {
        // Shown only when the order detail has seals; both dialog buttons just dismiss it.
        product.orderDetail?.seals?.let {
            val subtitle = context.getString(R.string.Ups_no_tenes_suficientes_sellos)
            val script = context.getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)

            val fragment = ProcessErrorStatusDialogFragment.newInstance(subtitle, script)
            fragment.setListener(object : ProcessStatusDialogListener {
                override fun getButtonText(): String = context.getString(R.string.entendido)
                override fun onConfirm(data: Any?) = fragment.dismiss()
                override fun onClose(data: Any?) = fragment.dismiss()
            })

            activity?.let {
                fragment.show(it.supportFragmentManager, BaseProductCardListenerHelper.TAG)
            }
        }
    }


    private fun showMessage(errorResponse: ErrorResponse?) {
        Toast.makeText(context, errorResponse?.message, Toast.LENGTH_SHORT).show()
    }

    private fun showView(view: View?, isVisible: Boolean) {
        // GONE rather than INVISIBLE, so hidden rows take no space in the card.
        view?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    // endregion
}
