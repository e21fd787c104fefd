/*
 * Checks a digits-only CVC or CVV entry and decides whether the field accepts it, flags it, or
 * keeps the previous value.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.R
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.common.ValidationField
import javax.inject.Inject

class CvcValidationUseCase @Inject constructor() {
    operator fun invoke(oldValue: String, newValue: String): ValidationField {
        // The pattern is rebuilt on every call, unlike the other validators, which keep it in a
        // field.
        val pattern = Regex("^[0-9]*\$")

        // A blank input gives an Error with no data, and input containing non-digits returns
        // Success with the previous value.
        return if (newValue.isNotBlank()) {
            if (pattern.matches(newValue)) {
                when {
                    (newValue.length in 3..4) -> ValidationField.Success(newValue)
                    // One or two digits keep the typed text with the error; five or more fall
                    // through and keep the previous value.
                    newValue.length <= 2 -> ValidationField.Error(
                        errorMessage = UiTextUtil.StringResource(R.string.se_requiere_un_cvc_cvv_valido),
                        data = newValue
                    )

                    else -> ValidationField.Success(oldValue)
                }
            } else ValidationField.Success(oldValue)
        } else ValidationField.Error(
            errorMessage = UiTextUtil.StringResource(R.string.se_requiere_un_cvc_cvv_valido)
        )
    }
}
