/*
 * Invoking this object performs no work, because its body is empty.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterWeightQuantitySectionPreview1 : Function0<Unit> {
    override fun invoke() {

    }
}
