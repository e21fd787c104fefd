/*
 * Immutable form state for the restore-password dialog, replaced through copy by its view model on
 * each edit or request step.
 */
package com.app.automercado.features.auth.ui.components.dialogs.restorepassword

import com.app.automercado.core.common.UiTextUtil

data class RestorePasswordUiState(
    val token: String? = null,
    val password: String = "",
    val confirmPassword: String = "",
    val success: Boolean = false,
    val passwordError: UiTextUtil? = null,
    val confirmPasswordError: UiTextUtil? = null,
    val errorMessage: String? = null,
    val isLoading:Boolean = false
) {
    /**
     * True whenever neither field error is set, so the untouched default state with empty fields
     * also counts as valid.
     */
    val isValid: Boolean
        get() =
            passwordError == null && confirmPasswordError == null
}
