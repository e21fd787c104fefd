package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product
import kotlin.jvm.internal.Lambda

// No-op product callback used by the row preview.
internal object ProductListContentRowPreview4 : Lambda<Unit>(1), (Product) -> Unit {
    /**
     * Ignores the product and returns at once, with no side effect.
     */
    override fun invoke(it: Product) {
    }
}
