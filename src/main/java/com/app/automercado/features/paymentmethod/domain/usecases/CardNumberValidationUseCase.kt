/*
 * Checks a digits-only card number and decides whether the field accepts the new value, flags it,
 * or keeps the previous value.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.R
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.common.ValidationField
import javax.inject.Inject

class CardNumberValidationUseCase @Inject constructor() {
    private val pattern = Regex("^[0-9]*\$")

    /**
     * A blank input gives an Error with no data, and input containing non-digits returns Success
     * with the previous value, so the field does not change.
     */
    operator fun invoke(oldValue: String, newValue: String): ValidationField {
        return if (newValue.isNotBlank()) {
            if (pattern.matches(newValue)) {
                when {
                    (newValue.length in 15..16) -> ValidationField.Success(newValue)
                    // Lengths 1 to 14 are still in progress and keep the typed text with the
                    // error; 17 or more digits fall through and keep the previous value.
                    newValue.length <= 14 -> ValidationField.Error(
                        errorMessage = UiTextUtil.StringResource(R.string.tarjeta_no_valida),
                        data = newValue
                    )

                    else -> ValidationField.Success(oldValue)
                }
            } else ValidationField.Success(oldValue)
        } else ValidationField.Error(
            errorMessage = UiTextUtil.StringResource(R.string.tarjeta_no_valida)
        )
    }
}
