/*
 * Supplies two factory functions that build product-card listeners: one for ordinary products and
 * one for collectibles bought with seals. Each listener turns a card action (add, increase,
 * decrease, comment, open, add to list) into a call on the cart view model and passes an
 * ApiResponse callback that handles the result. On success the data is cast to Product or Intent
 * and drives follow-up UI on the given activity: award sheets, a terms dialog, a max-amount
 * warning or a detail screen. The collectible listener also refreshes the user's seal total
 * through the collectibles view model, redraws the adapter, and disables the adapter's add button
 * while a quantity request is running.
 */
package com.app.automercado.utils

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R
import com.app.automercado.activities.CollectibleDetailActivity
import com.app.automercado.activities.ProductDetailActivity
import com.app.automercado.adapters.BaseProductCardAdapter
import com.app.automercado.adapters.ProductCardCollectibleAdapter
import com.app.automercado.dialogs.AcceptConditionBottomDialogFragment
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.WarningMaxAmountInstaProductFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.OrderDetail
import com.app.automercado.models.Product
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.CollectiblesHomeActivityViewModel
import com.fullstory.FS
import com.google.gson.internal.LinkedTreeMap

class BaseProductCardListenerHelper {
    companion object {
        /**
         * Used as the fragment tag for every bottom sheet and dialog shown here, except the
         * comment dialog, which has its own tag.
         */
        val TAG = "BaseProductCardListenerHelper"
        /**
         * Each call returns a new anonymous listener that captures this activity and view model,
         * so every dialog and screen it opens goes through that activity's supportFragmentManager
         * or startActivity.
         */
        fun getProductCardListener(
            activity: AppCompatActivity,
            cartViewModel: CartActivityViewModel
        ): BaseProductCardAdapter.BaseProductListener {

            return object :
                BaseProductCardAdapter.BaseProductListener {
                override fun onAdd(product: AProduct) {

                    // When nothing is stored for the key, acceptTerms is left unchanged, possibly
                    // null, which lets the success path below offer the terms dialog. Once an
                    // answer is stored, every later add sets acceptTerms from it before the
                    // request is sent.
                    val accepted = SessionManager.get(activity, INSTA_TERMS_CONDITIONS_ACCEPTED)
                    accepted?.also {
                        product?.also { variation ->
                            variation.acceptTerms = it.toBoolean()
                        }
                    }

                    // The success data is cast straight to Product, the cart line returned by the
                    // server. Any other type fails the cast with a ClassCastException.
                    cartViewModel.addProduct(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            val addedProduct: Product = data as Product
                            // Award info on the returned product is shown in a generic bottom
                            // sheet by setting modalData before show().
                            addedProduct?.instaAwardInfo?.also { modal ->

                                val fragment = BaseBottomDialogFragment.newInstance()
                                fragment.modalData = modal
                                fragment.show(activity.supportFragmentManager, TAG)
                            }

                            // Terms are only offered while the user has not answered them yet
                            if (product.acceptTerms == null) {
                                // The terms text comes from the server response, not from the
                                // tapped card. Only onConfirm stores true under the session key,
                                // so later adds skip this dialog. If the sheet is closed any other
                                // way, nothing is stored and the dialog appears again on the next
                                // add.
                                addedProduct.terms?.also { terms ->
                                    val fragment = AcceptConditionBottomDialogFragment.newInstance(terms)
                                    fragment.listener =
                                        object :
                                            AcceptConditionBottomDialogFragment.AcceptConditionBottomDialogFragmentListener {
                                            override fun onConfirm() {
                                                SessionManager.set(
                                                    activity,
                                                    INSTA_TERMS_CONDITIONS_ACCEPTED,
                                                    true
                                                )
                                                fragment.dismiss()

                                            }
                                        }
                                    fragment.show(activity.supportFragmentManager, TAG)
                                }

                            }
                            // A textInfo on the returned order detail is the trigger for the
                            // max-amount warning, which reads the same textInfo again.
                            addedProduct?.orderDetail?.textInfo?.also { modal ->
                                showWarningMaxAmountInstaProduct(activity, addedProduct.orderDetail)

                            }



                        }

                        // Only ErrorResponse, shown as a bottom sheet, and String, shown as a
                        // short toast, produce feedback; any other error object shows nothing.
                        override fun onError(exception: Any?) {

                            if (exception is ErrorResponse)
                                BaseBottomDialogFragment.newInstance(exception)
                                    .show(activity.supportFragmentManager, TAG)
                            else if (exception is String)
                                Toast.makeText(activity, exception, Toast.LENGTH_SHORT).show()

                        }
                    })
                }

                override fun onAddShoppingList(product: AProduct) {
                    // Helper builds the create-shopping-list Intent. On success the tapped product
                    // is attached as cart-product JSON and the screen is started for result with
                    // LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY, so the outcome reaches the calling
                    // activity's onActivityResult.
                    Helper.getCreateShoppingListForm(
                        activity,
                        cartViewModel.shoppingListService,
                        product,
                        object : ApiResponse<Any, Any> {
                            override fun onSuccess(data: Any?) {
                                val intent = data as Intent
                                intent.putExtra(
                                    PRODUCT_SELECTED,
                                    product.toCartProduct().toJson()
                                )
                                activity.startActivityForResult(
                                    intent,
                                    LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
                                )
                            }

                            override fun onError(exception: Any?) {
                                if (exception is ErrorResponse)
                                    BaseBottomDialogFragment.newInstance(exception)
                                        .show(activity.supportFragmentManager, TAG)
                                else if (exception is String)
                                    Toast.makeText(activity, exception, Toast.LENGTH_SHORT).show()
                            }
                        })
                }

                override fun onClick(product: AProduct) {
                    val bundle = Bundle()
                    // The detail screen gets both the uuid under "productId" and the full product
                    // JSON under PRODUCT_SELECTED.
                    bundle.putString("productId", product.uuid)
                    bundle.putString(PRODUCT_SELECTED, product.toJson())
                    val intent = Intent(activity, ProductDetailActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }

                override fun onIncrase(product: AProduct) {
                    cartViewModel.onIncrease(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            // This local product shadows the parameter, so the warning check uses
                            // the server's returned product, not the tapped card.
                            val product: Product =
                                data as Product
                            product.orderDetail?.textInfo?.also { modal ->
                                showWarningMaxAmountInstaProduct(activity, product.orderDetail)

                            }

                        }

                        override fun onError(exception: Any?) {
                        }
                    })
                }

                override fun onDecrease(product: AProduct) {
                    cartViewModel.onDecrease(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            // As in onIncrase, the returned product shadows the parameter, and
                            // only its order detail decides whether the max-amount warning opens.
                            val product: Product =
                                data as Product
                            product.orderDetail?.textInfo?.also { modal ->
                                showWarningMaxAmountInstaProduct(activity, product.orderDetail)

                            }
                        }

                        override fun onError(exception: Any?) {

                        }
                    })
                }

                override fun onComment(product: AProduct) {

                    // The dialog edits a cart-product copy. The comment sent to the server is read
                    // from the product the dialog hands back, while the request itself is made for
                    // the original card product. A null product fails the !! check before any
                    // dialog opens.
                    val fragment =
                        CartCommentDialogFragment.newInstance(product!!.toCartProduct())
                    fragment.show(activity.supportFragmentManager, "CartCommentDialog")
                    fragment.listener =
                        object : CartCommentDialogFragment.CartCommentDialogListener {
                            override fun onConfirm(commentedProduct: Product) {
                                val comment = commentedProduct.orderDetail?.comment
                                cartViewModel.commentProduct(product, comment, object : ApiResponse<Any, Any> {
                                    override fun onSuccess(data: Any?) {
                                    }

                                    override fun onError(exception: Any?) {
                                        // A failed comment request only shows a generic error
                                        // toast; the comment the user entered is not reapplied.
                                        Toast.makeText(activity, R.string.ups_ocurrio_un_error, Toast.LENGTH_SHORT).show()
                                    }
                                })
                            }
                        }

                }

            }
        }

        /**
         * Works against the given collectible adapter, redrawing it and toggling its add button,
         * and against the collectibles view model, which recomputes the seal total after changes.
         */
        fun getProductCardCollectible(
            activity: AppCompatActivity,
            cartViewModel: CartActivityViewModel,
            collectiblesViewModel: CollectiblesHomeActivityViewModel,
            adapter: ProductCardCollectibleAdapter
        ): BaseProductCardAdapter.BaseProductListener {

            return object :
                BaseProductCardAdapter.BaseProductListener {
                override fun onAdd(product: AProduct) {
                    // isEditingSeals chooses between adding a new cart line with addProduct and
                    // changing the seals of an existing one with editProductSeals.
                    if (!product.isEditingSeals) {
                        cartViewModel.addProduct(product, object : ApiResponse<Any, Any> {
                            override fun onSuccess(data: Any?) {
                                val product: Product = data as Product
                                // The seal total and the list are refreshed only when the returned
                                // order detail carries seals.
                                product.orderDetail?.seals?.also {
                                    collectiblesViewModel.getTotalUserSeals()
                                    adapter?.notifyDataSetChanged()
                                }

                                product?.instaAwardInfo?.also { modal ->

                                    val fragment = BaseBottomDialogFragment.newInstance()
                                    fragment.modalData = modal
                                    fragment.show(activity.supportFragmentManager, TAG)
                                }
                            }

                            override fun onError(exception: Any?) {
                                if (exception is ErrorResponse)
                                    BaseBottomDialogFragment.newInstance(exception)
                                        .show(activity.supportFragmentManager, TAG)
                                else if (exception is String)
                                    Toast.makeText(activity, exception, Toast.LENGTH_SHORT).show()
                            }
                        })
                    } else {
                        // processing stays true until the edit fails or the seals total refresh
                        // finishes. It is cleared on both the success and the error result of that
                        // refresh.
                        product.processing = true
                        cartViewModel.editProductSeals(product, object : ApiResponse<Any, Any> {
                            override fun onSuccess(data: Any?) {
                                // The adapter is redrawn only after the total refresh succeeds. On
                                // a refresh error, processing is cleared without a redraw.
                                collectiblesViewModel.getTotalUserSeals(object : ApiResponse<Any, Any> {
                                    override fun onSuccess(data: Any?) {
                                        product.processing = false
                                        adapter?.notifyDataSetChanged()
                                    }

                                    override fun onError(exception: Any?) {
                                        product.processing = false
                                    }
                                })
                            }

                            override fun onError(exception: Any?) {
                                product.processing = false
                                // A failed edit clears processing and shows a generic toast; no
                                // redraw is requested here.
                                Toast.makeText(activity, R.string.ups_ocurrio_un_error, Toast.LENGTH_SHORT).show()
                            }
                        })
                    }

                }

                override fun onAddShoppingList(product: AProduct) {
                }

                /**
                 * The collectible screen receives only the cart-product JSON under
                 * COLLECTIBLE_SELECTED, without a separate id.
                 */
                override fun onClick(product: AProduct) {
                    val bundle = Bundle()
                    bundle.putString(
                        COLLECTIBLE_SELECTED,
                        product.toCartProduct().toJson()
                    )
                    val intent = Intent(activity, CollectibleDetailActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }

                override fun onIncrase(product: AProduct) {
                    // The add button stays disabled from here until the request returns, on
                    // success or on error, which blocks repeated taps during the call.
                    adapter?.addButtonEnebled = false
                    // Logs the order line id through the FullStory SDK at debug level.
                    FS.log_d("_log", "the product is ${product?.orderDetail?.salesOrderDetailId}")
                    cartViewModel.onIncrease(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            adapter?.addButtonEnebled = true
                            // The seal total is refreshed only when the card's order detail has
                            // seals. No adapter redraw is requested on this path.
                            product.orderDetail?.seals?.also {
                                collectiblesViewModel.getTotalUserSeals()
                            }
                        }

                        override fun onError(exception: Any?) {
                            // The error payload is a Gson LinkedTreeMap holding the server's
                            // current quantity. Gson reads JSON numbers in such maps as Double, so
                            // a value of 3 arrives as 3.0 and becomes 3.0f. The card's quantity is
                            // rolled back to it; a null orderDetail stays null.
                            val data =
                                (exception as LinkedTreeMap<String, Any>)
                            val currentQuantity: Float = (data["currentQuantity"] as Double).toFloat()
                            product.orderDetail = product?.orderDetail?.apply {
                                this.quantity = currentQuantity
                            }
                            // The error dialog reports that there are not enough seals. Both its
                            // confirm and close actions only dismiss it.
                            val errorTitle =
                                activity.getString(R.string.Ups_no_tenes_suficientes_sellos)
                            val errorMessage =
                                activity.getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)
                            val fragment =
                                ProcessErrorStatusDialogFragment.newInstance(
                                    errorTitle,
                                    errorMessage
                                )
                            fragment.setListener(
                                object : ProcessStatusDialogListener {
                                    override fun getButtonText(): String {
                                        return activity.getString(R.string.entendido)
                                    }

                                    override fun onConfirm(data: Any?) {
                                        fragment.dismiss()
                                    }

                                    override fun onClose(data: Any?) {
                                        fragment.dismiss()

                                    }
                                })
                            fragment.show(activity.supportFragmentManager, TAG)
                            // The button is re-enabled only after the quantity rollback and the
                            // dialog are in place.
                            adapter?.addButtonEnebled = true

                        }
                    })
                }

                override fun onDecrease(product: AProduct) {
                    adapter?.addButtonEnebled = false

                    // Unlike increase, every successful decrease refreshes the seal total and
                    // redraws the list, whether or not the line has seals.
                    cartViewModel.onDecrease(product, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            adapter?.addButtonEnebled = true
                            collectiblesViewModel.getTotalUserSeals()
                            adapter?.notifyDataSetChanged()
                        }

                        override fun onError(exception: Any?) {
                            adapter?.addButtonEnebled = true

                        }
                    })
                }

                override fun onComment(product: AProduct) {

                }

            }
        }

        /**
         * Callers check that textInfo is non-null before calling. The warning fragment is built
         * from that textInfo and shown under TAG.
         */
        private fun showWarningMaxAmountInstaProduct(
            activity: AppCompatActivity,
            orderDetail: OrderDetail
        ) {
            val fragment =
                WarningMaxAmountInstaProductFragment.newInstance(orderDetail.textInfo)
            fragment.show(activity.supportFragmentManager, TAG)
        }

    }
}
