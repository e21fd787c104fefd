/*
 * Accepts a product and a quantity-change callback and ignores both, never calling the callback.
 */
package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product

private val ProductListContentPreview2: (
    product: Product,
    onAlterQuantity: (() -> Unit) -> Unit
) -> Unit = { _, _ -> }
