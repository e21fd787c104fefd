/*
 * Checks that a cardholder name is long enough and returns it wrapped as Success, or as an Error
 * carrying the text.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.R
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.common.ValidationField
import javax.inject.Inject

class CardOwnerNameValidationUseCase @Inject constructor() {
    operator fun invoke(value: String): ValidationField {
        // Needs at least six characters that are not all whitespace; for example, abcdef passes
        // and abcde fails.
        return if (value.isNotBlank() && value.length > 5) {
            ValidationField.Success(value)
        } else ValidationField.Error(
            errorMessage = UiTextUtil.StringResource(R.string.invalid_card_name_length),
            data = value
        )
    }
}
