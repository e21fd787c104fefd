/*
 * Calling this function object has no effect; its body is empty.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterUnitQuantitySectionPreview2 : Function0<Unit> {
    override fun invoke() {

    }
}
