/*
 * Provides a String callback that ignores its argument and returns Unit.
 */
package com.app.automercado.features.paymentmethod.ui.form

private object PaymentMethodUpdatingTextHandler5 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
