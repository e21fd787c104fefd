package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product
import kotlin.jvm.internal.Lambda

// No-op two-argument callback used by the row preview.
internal object ProductListContentRowPreview2 : Lambda<Unit>(2), (Product, (() -> Unit) -> Unit) -> Unit {
    /**
     * Never calls the passed callback, so its follow-up action never runs.
     */
    override fun invoke(product: Product, callback: (() -> Unit) -> Unit) {
    }
}
