/*
 * Filters document input by document type. It returns the new text when that text is acceptable
 * and otherwise returns the old text.
 */
package com.app.automercado.core.domain.usecases.validations

import com.app.automercado.core.data.models.DocumentType
import javax.inject.Inject

class DocumentValidationUseCase @Inject constructor() {
    operator fun invoke(oldDocument: String, newDocument: String, documentType: DocumentType): String {
        val isValidNumber: Boolean
        if (documentType.id == 2) {
            // For type 2, a lone _ or - is cleared. Otherwise the text may mix letters, digits,
            // underscores, spaces and hyphens, and an empty value is allowed.
            if (newDocument == "_" || newDocument == "-") return ""
            val regex = "^(?![\\s\\S]*[^\\w -]+)[\\s\\S]*?$".toRegex()
            isValidNumber = regex.matches(newDocument)
        } else {
            val regex = "^[0-9]*$".toRegex()
            isValidNumber = regex.matches(newDocument)
            // Other types allow digits only. Type 3 also caps the length at 12, so a 13-digit
            // entry keeps oldDocument.
            if (documentType.id == 3 && newDocument.length > 12) {
                return oldDocument
            }
        }
        return if (isValidNumber) {
            newDocument
        } else {
            oldDocument
        }
    }
}
