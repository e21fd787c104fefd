/*
 * Dialog state that starts out loading, with empty terms and no error.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

data class TermsConditionsUiState(
    val isLoading: Boolean = true,
    val terms: String = "",
    val errorMessage: String? = null,
)
