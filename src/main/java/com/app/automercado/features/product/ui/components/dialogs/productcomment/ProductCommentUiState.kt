/*
 * Holds the dialog's state as an immutable value that the view model replaces by copy, and derives
 * isValid on every read so it always matches the current text.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment

import com.app.automercado.core.data.models.product.Product

data class ProductCommentUiState(
    val product: Product = Product(),
    val errorMessage: String? = null,
    val comment: String = "",
    val isLoading: Boolean = false,
    val success: Boolean = false,
    val comments: Map<Int, String> = HashMap(),
) {
    // Special comments need one non-blank entry per ordered unit.
    val isValid: Boolean
        get() = if (product.isSpecialComment()) {
            // Elvis binds tighter than ==, so the 1 is the fallback quantity, not the result. With
            // quantity 3 and comments {0:"A",1:"",2:"B"}, two entries are non-blank, 2 != 3, and
            // saving stays disabled. With no order detail, exactly one non-blank entry is needed.
            comments.values.toList()
                .filter(String::isNotBlank)
                .size == product.orderDetail?.quantity?.toInt() ?: 1
        } else {
            comment.isNotBlank()
        }
}
