/*
 * A singleton function object accepting a Product and performing no action.
 */
package com.app.automercado.core.ui.components

import com.app.automercado.core.data.models.product.Product

private object PreviewProductAction5 : ((Product) -> Unit) {
    override fun invoke(it: Product) {}
}
