/*
 * Checks a card expiry date typed as digits only, in either MMYYYY or MMYY form, and returns a
 * ValidationField for it. The date must fall in the current month or later, judged by the device
 * clock. Input that is not all digits, or is longer than six digits, returns Success with the
 * previous value. The caller can then keep the field unchanged instead of showing an error.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.R
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.common.ValidationField
import java.util.Calendar
import javax.inject.Inject

class CardExpiryDateValidationUseCase @Inject constructor() {
    /**
     * Matches an empty or digits-only string, so any other character, such as a slash, fails.
     */
    private val pattern = Regex("^[0-9]*\$")

    /**
     * A blank input gives an Error with no data attached, while a short input gives an Error that
     * still carries the typed text.
     */
    operator fun invoke(oldValue: String, newValue: String): ValidationField {
        return if (newValue.isNotBlank()) {
            if (pattern.matches(newValue)) {
                when {
                    newValue.length == 6 -> {
                        val year = newValue.substring(2)
                        // Calendar.MONTH counts from zero, so the next step adds one to compare
                        // against the 1 to 12 month typed by the user.
                        val yearNow = Calendar.getInstance().get(Calendar.YEAR)
                        val month = newValue.substring(0, 2).toInt()
                        val monthNow = Calendar.getInstance().get(Calendar.MONTH) + 1
                        // A date in the current month passes because only an earlier month in the
                        // same year fails; for example, 052030 gives month 5 and year 2030.
                        if (month !in 1..12 || year.toInt() < yearNow ||
                            (year.toInt() == yearNow && month < monthNow)
                        ) ValidationField.Error(
                            newValue,
                            UiTextUtil.StringResource(R.string.invalid_card_month)
                        ) else ValidationField.Success(newValue)
                    }

                    newValue.length == 4 -> {
                        // Expands the two-digit year with a 20 prefix, so 0528 becomes 052028 and
                        // the year compared is 2028.
                        val date =
                            newValue.substring(0, 2) + "20" + newValue.substring(2)
                        val year = date.substring(2)
                        val yearNow = Calendar.getInstance().get(Calendar.YEAR)
                        val month = date.substring(0, 2).toInt()
                        val monthNow = Calendar.getInstance().get(Calendar.MONTH) + 1
                        if (month !in 1..12 || year.toInt() < yearNow ||
                            (year.toInt() == yearNow && month < monthNow)
                        ) ValidationField.Error(
                            newValue,
                            UiTextUtil.StringResource(R.string.invalid_card_month)
                        ) else ValidationField.Success(newValue)
                    }

                    // Lengths 1 to 3 and 5 reach this branch, because 4 and 6 are handled above.
                    newValue.length < 6 -> {
                        ValidationField.Error(
                            newValue,
                            UiTextUtil.StringResource(R.string.invalid_card_month)
                        )
                    }

                    else -> ValidationField.Success(oldValue)
                }
            } else ValidationField.Success(oldValue)
        } else ValidationField.Error(
            errorMessage = UiTextUtil.StringResource(R.string.invalid_card_month)
        )
    }

    private fun validateYear() {

    }
}
