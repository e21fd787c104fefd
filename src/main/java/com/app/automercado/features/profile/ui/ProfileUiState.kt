/*
 * Holds the profile screen's state as one immutable value of user, loading, error and cancellation
 * flags.
 */
package com.app.automercado.features.profile.ui

import com.app.automercado.core.data.models.User

/**
 * The defaults describe an idle screen with an empty user and no error.
 */
data class ProfileUiState(
    val currentUser: User = User(),
    val isLoading: Boolean = false,
    val isNewPlanA: Boolean = false,
    val errorMessage: String? = null,
    val hasCancelIncident : Boolean = false,
    val isCreatingCancelationIncident: Boolean = false,
    val isCancelationInProcess: Boolean = false
)
