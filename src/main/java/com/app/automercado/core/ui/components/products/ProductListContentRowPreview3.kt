package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product
import kotlin.jvm.internal.Lambda

// No-op two-argument callback used by the row preview.
internal object ProductListContentRowPreview3 : Lambda<Unit>(2), (Product, (() -> Unit) -> Unit) -> Unit {
    /**
     * Ignores both arguments; the passed callback is never called.
     */
    override fun invoke(product: Product, callback: (() -> Unit) -> Unit) {
    }
}
