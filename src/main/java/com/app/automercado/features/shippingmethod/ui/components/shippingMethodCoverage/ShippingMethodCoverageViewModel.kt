/*
 * Exposes a read-only state flow for the coverage screen. Its authentication flag is read once
 * from the session data when the view model is created.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage

import androidx.lifecycle.ViewModel
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ShippingMethodCoverageViewModel @Inject constructor(
    getSessionDataUseCase: GetSessionDataUseCase
) : ViewModel() {

    /**
     * The flag is a snapshot taken at construction; nothing in this class writes to _state
     * afterwards.
     */
    private val _state = MutableStateFlow(
        ShippingMethodCoverageUiState(
            isAuthenticated = getSessionDataUseCase.currentUser.authenticated
        )
    )
    val state: StateFlow<ShippingMethodCoverageUiState> = _state.asStateFlow()
}
