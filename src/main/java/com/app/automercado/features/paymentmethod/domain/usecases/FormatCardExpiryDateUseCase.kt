/*
 * Adds a slash after the month while the user types an expiry date, and caps the text at seven
 * characters.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import javax.inject.Inject

class FormatCardExpiryDateUseCase @Inject constructor() {
    operator fun invoke(oldValue: String, newValue: String): String {
        val maxLength = 7
        if (newValue.length > maxLength) return oldValue

        return if (newValue.length > 1) {
            // Only growing input is reformatted, so deletes pass through; for example, old 0 and
            // new 05 give 05/, and old 05 and new 052 give 05/2.
            if (newValue.length > oldValue.length) newValue.split("/").let { if (it.size > 1) it[0] + "/" + it[1] else newValue.take(2) + "/" + newValue.drop(2) } else newValue
        } else newValue
    }
}
