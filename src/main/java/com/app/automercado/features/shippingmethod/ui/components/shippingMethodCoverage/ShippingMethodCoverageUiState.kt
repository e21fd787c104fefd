/*
 * Holds whether the current user is authenticated; defaults to false.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage

data class ShippingMethodCoverageUiState(
    val isAuthenticated: Boolean = false
)
