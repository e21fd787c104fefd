/*
 * Clears focus through the injected FocusManager on each call, ignoring the Offset, matching
 * Compose's tap-callback shape.
 */
package com.app.automercado.features.paymentmethod.ui.form

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

private class PaymentMethodFormScreenClearFocusHandler(
    private val localFocusManager: FocusManager
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        localFocusManager.clearFocus()
    }
}
