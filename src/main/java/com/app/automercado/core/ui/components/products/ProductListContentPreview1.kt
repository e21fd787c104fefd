/*
 * An empty product callback, usable wherever a (Product) -> Unit handler is required.
 */
package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product

private val ProductListContentPreview1: (Product) -> Unit = {}
