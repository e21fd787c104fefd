/*
 * Invoking this function object has no effect; its body holds no statements.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityControlPreview2 : Function0<Unit> {
    override fun invoke() {

    }
}
