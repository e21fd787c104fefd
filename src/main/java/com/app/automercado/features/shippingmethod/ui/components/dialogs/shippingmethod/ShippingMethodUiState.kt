/*
 * Immutable state for the dialog, whose defaults describe the first render: an empty list, loading
 * on, no messages, and isGuess and hasPlanASubscription both true.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

import com.app.automercado.core.data.models.ShippingMethod

data class ShippingMethodUiState(
    val shippingMethods: List<ShippingMethod> = emptyList(),
    val hasPlanASubscription: Boolean = true,
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val freeShippingMessage: String? = null,
    val isGuess: Boolean = true
)
