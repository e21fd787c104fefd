/*
 * Provides a parameterless callback that does nothing and returns Unit.
 */
package com.app.automercado.features.paymentmethod.ui.form

private object PaymentMethodFormScreenNoopAction1 : () -> Unit {
    override fun invoke() = Unit
}
