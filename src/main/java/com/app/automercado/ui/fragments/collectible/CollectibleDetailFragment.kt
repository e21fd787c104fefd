/*
 * Shows one collectible product taken from the shared view model and lets the user change its
 * quantity, choose how many stamps (seals) to spend, and add it to the cart. setupView copies the
 * shared product into this fragment's view model, keeps the views and attaches the
 * redemption-method adapter. setupListeners then observes that product and routes clicks. The cart
 * button sends guests to login, users without shipping info to the purchase-method screen, and
 * everyone else to the stamp dialog. Server replies feed back through updateProduct or onto the
 * product's orderDetail.
 */
package com.app.automercado.ui.fragments.collectible

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.databinding.FragmentCollectibleDetailBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseDialogListener
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.fragments.collectible.components.adapters.CollectibleRedemption2Adapter
import com.app.automercado.ui.fragments.collectible.components.dialogs.ExchangeStampFragment
import com.app.automercado.ui.fragments.components.views.ImageSliderView
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.app.automercado.utils.Helper
import com.app.automercado.utils.ProcessStatusDialogListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Implements CoroutineScope so that it can pass itself as the scope for Helper.debounce.
 */
class CollectibleDetailFragment : BaseViewModelBindingFragment<CollectibleDetailViewModel, FragmentCollectibleDetailBinding>(), CoroutineScope {

    /**
     * Holds the same object as sharedViewModel.product until the observer replaces it; the
     * quantity buttons and the stamp dialog mutate this reference directly.
     */
    private var product: Product2? = null
    private var closeImageView: ImageView? = null
    private var addCartButton: Button? = null
    private var incraseButton: ImageButton? = null
    private var decreaseButton: ImageButton? = null
    private var editSealTextView: TextView? = null
    private var imageSliderView: ImageSliderView? = null

    private var adapter: CollectibleRedemption2Adapter = CollectibleRedemption2Adapter();

    var user: User? = null;

    private val TAG = "CollectibleDetailFragment"

    /**
     * Plain Dispatchers.IO with no Job; it serves only as the scope that the two debouncers
     * receive as `this`.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    // Quantity changes are sent to the server only after 500 ms without further clicks
    val debounceIncreaseEvent: (Product2) -> Unit = Helper.debounce(
        500L, this) { product: Product2 ->
        alterProductQuantity(product)
    }

    /**
     * This is a separate debouncer from the increase one, so each direction keeps its own pending
     * call, and both send the product whose quantity was already changed locally.
     */
    val debounceDecreaseEvent: (Product2) -> Unit = Helper.debounce(
        500L, this) { product: Product2 ->
        alterProductQuantity(product)
    }

    companion object {
        fun newInstance(): CollectibleDetailFragment {
            val fragment = CollectibleDetailFragment()
            return fragment
        }
    }

    override fun getLayoutResourceId(): Int  = R.layout.fragment_collectible_detail

    /**
     * Attaches the adapter before calling updateProduct, so the first product's redemption methods
     * land in a list that is already bound.
     */
    override fun setupView(viewBinding: FragmentCollectibleDetailBinding?) {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()

        viewModel.product.value = sharedViewModel.product;
        product = sharedViewModel.product

        user = sharedViewModel.user.value;

        editSealTextView = viewBinding?.editSealTextView
        closeImageView = viewBinding?.closeImageView
        addCartButton = viewBinding?.addCartButton
        incraseButton = viewBinding?.incraseButton
        decreaseButton = viewBinding?.decreaseButton
        imageSliderView = viewBinding?.imageSliderView
        viewBinding?.collectibleRedemptionRecyclerView?.apply {
            adapter  =  this@CollectibleDetailFragment.adapter;
            layoutManager = LinearLayoutManager(requireContext())
        }

        updateProduct(product)
    }

    override fun setupListeners() {
        // Fires once with the product set in setupView and again on any later change. It rebinds
        // the view model and gives the slider a clone rather than the object the buttons mutate.
        viewModel.product.observe(viewLifecycleOwner, Observer { newProduct ->
            binding?.viewModel = viewModel
            product = newProduct
            product?.clone()?.let { imageSliderView?.bind(it) }
        })

        closeImageView?.setOnClickListener {
            navigateToPopBackStack()
        }

        addCartButton?.setOnClickListener {
            // A false flag makes the stamp dialog's confirm call addProduct; a true flag, set
            // below, makes it call editProductSeals.
            product?.isEditingSeals = false
            product?.let { addCart(requireContext(), it) }
        }

        editSealTextView?.setOnClickListener {
            product?.isEditingSeals =  true
            product?.let { showExchangeStampDialog(it) }
        }

        incraseButton?.setOnClickListener{
            product?.let {
                increaseQuantity(it)
            }
        }

        decreaseButton?.setOnClickListener{
            product?.let {
                decreaseQuantity(it)
            }
        }
    }


    /**
     * Returns false when there is no active order or its shippingInfo is null, which sends addCart
     * to the purchase-method screen.
     */
    private fun hasPurchaseMethod(): Boolean {
        val activeUserOrder = sharedViewModel.activeUserOrder.value
        return activeUserOrder?.shippingInfo != null
    }

    fun addProduct(product: Product2){
        sharedViewModel.addProduct(product, object : ApiResponse<Product2, ErrorResponse>{
            override fun onSuccess(data: Product2?) {
                updateProduct(data)
            }

            override fun onError(exception: ErrorResponse?) {
                // Shows the bottom-sheet error only for a non-null error, while showMessage below
                // is called in both cases.
                exception?.let { BaseBottomDialogFragment.newInstance(exception).show(requireActivity().supportFragmentManager, TAG) }
                showMessage(exception)
            }

        })
    }

    fun editProductSeals(product: Product2) {
        sharedViewModel.editProductSeals(product, object: ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                updateProduct(data)
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })

    }

    /**
     * Does nothing for null. When redemptionMethods is present, it replaces the adapter's items
     * and selection. Otherwise only the selection is updated, and the items already shown stay in
     * place.
     */
    private fun updateProduct(product: Product2?) {
        product?.let { product ->
            if(product?.orderDetail != null){
                product.orderDetail?.redemptionSelected = product.orderDetail?.redemptionSelected
            }
            val it = product.redemptionMethods
            if(it != null) {
                product.redemptionMethods = it

                adapter?.items = it;
                adapter?.redemptionSelected = product?.orderDetail?.redemptionSelected;
            }
            else {
                if(product?.orderDetail != null){
                    product.orderDetail?.redemptionSelected = product.orderDetail?.redemptionSelected
                }
                adapter.redemptionSelected = product.orderDetail?.redemptionSelected;
            }
        }
    }


    private fun showExchangeStampDialog(product: Product2) {
        // The dialog gets only the product's uuid, and the chosen stamp count comes back through
        // onConfirm.
        val exchangeStampFragment = ExchangeStampFragment.newInstance(product.uuid)

        exchangeStampFragment.listener = object : BaseDialogListener<Int, Any?>{
            override fun onConfirm(data: Int?) {
                // A null count is ignored. Otherwise the count is written to product.seals before
                // the server call, so the request carries it.
                data?.let { seals ->
                    product.seals = seals!!

                    if(!product.isEditingSeals) {
                        addProduct(product)
                    }else{
                        editProductSeals(product)
                    }
                }
            }

            override fun onClose(data: Any?) {

            }

        }

        exchangeStampFragment.show(requireActivity().supportFragmentManager, TAG)
    }

    /**
     * Checks run in order: a guest goes to login, then a missing shipping method goes to
     * PurchaseMethodActivity, and only then does the stamp dialog open.
     */
    private fun addCart(context: Context, product: Product2) {

        if (user?.isGuest == true) {
            navigateTo(R.id.loginFragment)
        } else {

            if (hasPurchaseMethod()) {
                showExchangeStampDialog(product)
            } else {
                val intent = Intent(context, PurchaseMethodActivity::class.java)
                // This is launched from the activity, so the result goes to the activity's
                // onActivityResult, not to this fragment.
                requireActivity().startActivityForResult(intent,
                    LAUNCH_SHOPPING_METHOD_ACTIVITY)


            }

        }
    }


    private fun increaseProductQuantity(product: Product2) {
        product.addQuanity()
    }

    private fun decreaseProductQuantity(product: Product2) {
        product.removeQuantity()
    }


    /**
     * Changes the quantity locally first and then schedules the server update. For example, three
     * quick taps raise the quantity by 3 on screen, and a single request carrying the final
     * quantity follows 500 ms after the last tap.
     */
    private fun increaseQuantity(product: Product2) {

        increaseProductQuantity(product)
        debounceIncreaseEvent.invoke(product)


    }


    private fun decreaseQuantity(product: Product2) {
        decreaseProductQuantity(product)
        debounceDecreaseEvent.invoke(product)

    }


    /**
     * On success it refreshes the user's total stamps and copies the returned orderDetail onto the
     * product, without going through updateProduct.
     */
    private fun alterProductQuantity(product: Product2) {
        sharedViewModel.alterProductQuantity(product, object : ApiResponse<Product2, ErrorResponse>{
            override fun onSuccess(data: Product2?) {
                    sharedViewModel.getTotalUserSeals()
                    product.orderDetail = data?.orderDetail
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
                // Stops after showMessage if the fragment is no longer attached, because the
                // strings and the dialog need a context.
                val context = context ?: return
                val title: String = context.getString(R.string.Ups_no_tenes_suficientes_sellos)
                val message: String = context.getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)
                val processErrorStatusDialogFragment = ProcessErrorStatusDialogFragment.newInstance(title, message)
                processErrorStatusDialogFragment.setListener(object : ProcessStatusDialogListener{

                    override fun getButtonText(): String {
                        return context.getString(R.string.entendido);
                    }

                    override fun onConfirm(data: Any?) {
                        processErrorStatusDialogFragment.dismiss();
                    }

                    override fun onClose(data: Any?) {
                        processErrorStatusDialogFragment.dismiss();
                    }

                });
                // The insufficient-stamps dialog is shown only while an activity is available, and
                // both its buttons just dismiss it.
                activity?.let {
                    processErrorStatusDialogFragment.show(it.supportFragmentManager, BaseProductCardListenerHelper.TAG)
                }
            }

        })

    }


}
