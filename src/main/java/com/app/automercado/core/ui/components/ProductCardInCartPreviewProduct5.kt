/*
 * Private product callback that ignores its argument and does nothing.
 */
package com.app.automercado.core.ui.components

import com.app.automercado.core.data.models.product.Product

private val ProductCardInCartPreviewProduct5: (Product) -> Unit = {}
