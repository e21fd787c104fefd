/*
 * Holds the delete-account form state; the selected reason is derived from the reasons list, and
 * isValid requires a non-blank resulting reason.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import com.app.automercado.core.data.models.BasicObject

data class DeleteAccountUiState(
    val reasons: List<BasicObject> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val ownReason: String = "",
    val success: Boolean = false,
) {
    val currentReason: BasicObject?
        get() = reasons.firstOrNull { it.selected }

    val isOtherReasonSelected: Boolean
        get() = currentReason?.value?.lowercase()?.contains("otro") ?: false

    val reason: String?
        get() = currentReason?.let {
            if (isOtherReasonSelected) ownReason else it.value
        }

    val isValid: Boolean
        get() = !reason.isNullOrBlank()
}
