/*
 * Holds the digital invoice form state and derives both a validity flag and the Invoice to submit,
 * each based on the selected entry of documentTypes.
 */
package com.app.automercado.features.digitalinvoice.ui

import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.data.models.Invoice

data class DigitalInvoiceUiState(
    val fullName: String = "",
    val email: String = "",
    val document: String = "",
    val documentTypes: List<DocumentType> = emptyList(),
    val isLoading: Boolean = false,
    val documentErrorMessage: UiTextUtil? = null,
    val fullNameErrorMessage: UiTextUtil? = null,
    val emailErrorMessage: UiTextUtil? = null,
    val errorMessage: String? = null,
    val succeed: Boolean = false,
    val isElectronicInvoice: Boolean = false,
    val isEcologicInvoice: Boolean = false,
    val documentTypeId: Int = 0,
) {
    /**
     * Computed once per instance, so every copy() recomputes it; as a body property it is left out
     * of equals and copy.
     */
    val isValid: Boolean =
        documentErrorMessage == null && fullNameErrorMessage == null &&
                emailErrorMessage == null && fullName.isNotBlank() && email.isNotBlank() &&
                document.isNotBlank() && documentTypeId > 0 && getDocumentType() != null
    fun getDocumentType() : DocumentType?{
        // Returns the first entry flagged selected, or null if none is flagged or the list is
        // empty.
        return this.documentTypes.firstOrNull { it.selected }
    }

    fun getInvoice() : Invoice {
        // The id comes from the selected entry rather than documentTypeId, and is null when
        // nothing is selected.
        val documentType = getDocumentType()
        return Invoice(
            documentType = documentType?.id,
            document = document,
            fullName = fullName,
            email = email,
            isElectronicInvoice = isElectronicInvoice,
        )
    }
}
