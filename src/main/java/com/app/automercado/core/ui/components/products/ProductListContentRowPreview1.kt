package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product
import kotlin.jvm.internal.Lambda

// No-op product callback used by the row preview.
internal object ProductListContentRowPreview1 : Lambda<Unit>(1), (Product) -> Unit {
    /**
     * Discards the product, so calling this changes no state.
     */
    override fun invoke(it: Product) {
    }
}
