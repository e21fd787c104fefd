/*
 * Shows a product comment dialog by hosting a Compose UI driven by ProductCommentViewModel's
 * state, with comment edits and saving handed to that view model. When a save succeeds, the order
 * detail of the returned product is copied onto the shared view model's product through a Gson
 * round trip into Product2. The active order is then reloaded, and the dialog closes only if that
 * reload succeeds. Callers pass the product in as a JSON string under the "PRODUCT" argument
 * through either newInstance overload.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.network.intefaces.ApiResponse
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCommentDialogFragment : Hilt_ProductCommentDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the state survives configuration changes but is
     * cleared when the dialog is removed for good.
     */
    private val viewModel: ProductCommentViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the Compose content draw its own shape without the
        // default dialog frame showing around it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This must run before any content is set on the window, which is why it sits in
        // onCreateDialog rather than onCreateView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses while the view's lifecycle is below STARTED, so a hidden
                // dialog does not recompose on state changes.
                val state by viewModel.state.collectAsStateWithLifecycle()
                ProductCommentDialog(
                    state = state,
                    navigateToBack = { dismiss() },
                    onCommentChanged = viewModel::onCommentChanged,
                    onSave = viewModel::onSave,
                    onSuccess = {
                        //Actualizamos el producto cargado en sharedviewmodel
                        val gson = Gson()
                        val jsonProduct = gson.toJson(it)
                        val jsonProductShared = gson.toJson(sharedViewModel.product)
                        val tempProduct = Product2.fromJson(jsonProduct)
                        val sharedTempProduct = Product2.fromJson(jsonProductShared)
                        val orderDetail = tempProduct?.orderDetail
                        sharedViewModel.product?.orderDetail = orderDetail
                        sharedViewModel.getActiveOrder(
                            object: ApiResponse<ActiveUserOrder, ErrorResponse> {
                                // Dismissing only after the active order reloads keeps the dialog
                                // open when that reload fails.
                                override fun onSuccess(data: ActiveUserOrder?) {
                                    dismiss()
                                }

                                // On error the dialog stays open and the error is shown to the
                                // user instead.
                                override fun onError(exception: ErrorResponse) {
                                    showMessage(exception)
                                }

                            }
                        )

                    },
                    onSpecialCommentChanged = viewModel::onSpecialCommentChanged
                )
            }
        }
    }

    override fun setupListeners() {

    }

    override fun setupView() {

    }

    companion object {
        /**
         * The product is stored as JSON in the fragment arguments, so it survives fragment
         * recreation.
         */
        fun newInstance(product: Product): ProductCommentDialogFragment {
            val productJson = Gson().toJson(product)
            return ProductCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("PRODUCT", productJson)
                }
            }
        }

        /**
         * This overload writes the same "PRODUCT" key as the Product overload, so either product
         * type produces the same kind of argument.
         */
        fun newInstance(product: Product2): ProductCommentDialogFragment {
            val productJson = Gson().toJson(product)
            return ProductCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("PRODUCT", productJson)
                }
            }
        }
    }
}
