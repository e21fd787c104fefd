/*
 * Holds the comment dialog's state for one product, parsed from the JSON stored under PRODUCT in
 * the saved state. It seeds both the single comment and the per-row comment map from that product.
 * The dialog's edits go through onCommentChanged or onSpecialCommentChanged, which only rewrite
 * state. onSave then picks the normal or special use case by product.isSpecialComment(). A Success
 * result swaps in the returned product and sets success, which the dialog watches to report back,
 * and an Error stores the exception message.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.product.domain.usecases.AddProductCommentUseCase
import com.app.automercado.features.product.domain.usecases.AddProductSpecialCommentUseCase
import com.app.automercado.features.product.domain.usecases.UpdateSpecialCommentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProductCommentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addProductComment: AddProductCommentUseCase,
    private val addProductSpecialComment: AddProductSpecialCommentUseCase,
    private val updateSpecialComment: UpdateSpecialCommentUseCase,
) : ViewModel() {

    private val json: String? = savedStateHandle["PRODUCT"]
    private val currentProduct: Product = Product.fromJson(json ?: "")

    /**
     * The initial state mirrors the stored product, so a product that already has comments opens
     * with them filled in, and the dialog may already be valid.
     */
    private val _state = MutableStateFlow(
        ProductCommentUiState(
            product = currentProduct,
            comment = currentProduct.comment,
            comments = currentProduct.getCommentMaps(),
        )
    )
    val state = _state.asStateFlow()

    /**
     * Gives the class read-and-replace access to the state. Callers copy the current value and
     * assign it back, and the setter replaces the whole StateFlow value.
     */
    private var currentState: ProductCommentUiState
        get() = state.value
        set(value) = _state.update { value }

    fun onCommentChanged(value: String) {
        currentState = currentState.copy(comment = value)
    }


    /**
     * updateSpecialComment gets the old map, the row index and the text. Its result replaces the
     * map as a whole, so collectors see a new state value.
     */
    fun onSpecialCommentChanged(index: Int, value: String) {
        val comments = updateSpecialComment(currentState.comments, index, value)
        currentState = currentState.copy(comments = comments)
    }

    /**
     * Runs on Dispatchers.IO. Without an order detail id, it returns before isLoading is set, so
     * nothing is sent and the state stays as it was.
     */
    fun onSave() {
        val product = currentState.product
        viewModelScope.launch(Dispatchers.IO) {
            val salesOrderDetailId = product.orderDetail?.salesOrderDetailId ?: return@launch
            currentState = currentState.copy(isLoading = true)
            if (product.isSpecialComment()) {
                // Blank rows are dropped before sending, in the map's iteration order. For
                // example, {0:"A",1:" ",2:"B"} sends ["A","B"].
                val result = addProductSpecialComment(
                    salesOrderDetailId = salesOrderDetailId,
                    comments = currentState.comments.values.toList()
                        .filter(String::isNotBlank),
                )
                when (result) {
                    is ResponseResult.Success -> {
                        // As in the normal-comment path below, the product is replaced with the
                        // returned data, which carries the saved comments.
                        currentState = currentState.copy(product = result.data, success = true)
                    }

                    is ResponseResult.Error -> {
                        // rawResponse is an Exception. Its message, which may be null, becomes
                        // the error text.
                        currentState = currentState.copy(
                            errorMessage = result.rawResponse.message,
                        )
                    }
                }
            } else {
                // Sends the comment text as typed. For the dialog's save button to be enabled,
                // isValid must already have found it non-blank.
                val result = addProductComment(
                    salesOrderDetailId = salesOrderDetailId,
                    comment = currentState.comment,
                )
                when (result) {
                    is ResponseResult.Success -> {
                        currentState = currentState.copy(product = result.data, success = true)
                    }

                    is ResponseResult.Error -> {
                        // Only the error text is set here. success stays false, so the dialog's
                        // hook does not call addComment.
                        currentState = currentState.copy(
                            errorMessage = result.rawResponse.message,
                        )
                    }
                }
            }
        }
    }
}
