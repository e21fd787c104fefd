/*
 * Holds the form state for the forgot-password dialog; isValid is false for a blank email like "
 * " or any email error.
 */
package com.app.automercado.features.auth.ui.components.dialogs.forgotpassword

import com.app.automercado.core.common.UiTextUtil

data class ForgotPasswordUiState(
    val email: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val emailErrorMessage: UiTextUtil? = null,
    val success: Boolean = false
) {
    val isValid: Boolean
        get() = email.isNotBlank() && emailErrorMessage == null
}
