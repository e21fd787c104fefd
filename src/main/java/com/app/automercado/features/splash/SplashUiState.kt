/*
 * Holds the splash state. authenticated stays null until the user-data check finishes.
 */
package com.app.automercado.features.splash

data class SplashUiState(
    val isLoading: Boolean = true,
    val authenticated: Boolean? = null,
    val errorMessage: String?= null
)
