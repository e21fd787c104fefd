/*
 * Loads the home screen feed and exposes it as a StateFlow of HomeScreenState. At construction it
 * starts cart syncing in the base class, then launches two IO coroutines: one follows the session
 * user stream for as long as the scope lives, and the other fetches the profile, the home
 * sections, the Insta award section built from them and the products for those sections, in that
 * order. Product changes reported by the base class are written into both the flat product list
 * and the sections.
 */
package com.app.automercado.features.home.ui

import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.product.ProductUseCase
import com.app.automercado.ui.BaseProductViewModel
import com.app.automercado.features.home.data.models.HomeResponse
import com.app.automercado.features.home.domain.usecases.HomeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val useCase: HomeUseCase,
    productUseCase: ProductUseCase,
    getSessionData: GetSessionDataUseCase,
) : BaseProductViewModel(productUseCase) {
    /**
     * Read once so the first state already carries the user before the collector in updateUser
     * emits.
     */
    private val currentUser = getSessionData.userStream.value
    private val _state = MutableStateFlow(HomeScreenState(currentUser = currentUser))
    val state: StateFlow<HomeScreenState> = _state.asStateFlow()
    private val currentState: HomeScreenState
        get() = this.state.value

    init {
        initCartSync()
        updateUser()
        getHome()
    }

    private fun getHome() {
        // Each step runs only after the previous one finishes, because each builds on the sections
        // the one before produced.
        viewModelScope.launch(Dispatchers.IO) {
            // Its result is not used here; the call only has to complete before the home sections
            // are requested.
            useCase.getUserProfile()
            useCase.getHome().let { sectionsResult ->
                var state = when (sectionsResult) {
                    is ResponseResult.Success -> {
                        currentState.copy(
                            sections = sectionsResult.data
                        )
                    }

                    is ResponseResult.Error -> {
                        // On failure the sections stay as they were in the current state, which
                        // starts out empty, so later steps work from that list.
                        currentState.copy(
                            errorMessage = sectionsResult.rawResponse
                        )
                    }
                }

                // If both this step and the home request fail, the Insta error replaces the
                // earlier message, so only the last error is kept.
                getInstSection(state.sections).let { instaSectionResult ->
                    state = when (instaSectionResult) {
                        is ResponseResult.Success -> {
                            state.copy(
                                sections = instaSectionResult.data
                            )
                        }

                        is ResponseResult.Error -> {
                            state.copy(
                                errorMessage = instaSectionResult.rawResponse
                            )
                        }
                    }
                }

                // Loading ends here whether or not an earlier step failed; the fields built above
                // are merged into the latest state only at this point.
                useCase.getAllProductsHomeSections(state.sections).let { products ->
                    state = state.copy(
                        products = products,
                        isLoading = false
                    )
                    // Fixed copy of the built state, so the update lambda reads one settled value
                    // even if it is retried.
                    val loaded = state
                    // Copying from latest rather than from the built state keeps a currentUser set
                    // by updateUser while this load was running.
                    _state.update { latest ->
                        latest.copy(
                            sections = loaded.sections,
                            errorMessage = loaded.errorMessage,
                            products = loaded.products,
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    private fun updateUser() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emitted user replaces only currentUser, in a copy of the state as read at that
            // moment.
            useCase.getSessionData.userStream.collect { user ->
                setCurrentState(currentState.copy(currentUser = user))
            }
        }
    }

    /**
     * On success, wraps the sections returned by getInstaAwardSection from the award data and the
     * given sections; on error, passes the raw response through unchanged.
     */
    private suspend fun getInstSection(sections: List<HomeResponse>): ResponseResult<List<HomeResponse>, String> {
        return useCase.getInstaAwardData().let { response ->
            return@let when (response) {
                is ResponseResult.Success -> ResponseResult.Success(
                    useCase.getInstaAwardSection(
                        response.data,
                        sections
                    )
                )

                is ResponseResult.Error -> ResponseResult.Error(response.rawResponse)
            }
        }
    }

    override fun onAlterProductQuantityError(errorMessage: String) {

    }

    /**
     * The base class reads the products it adjusts through this hook.
     */
    override fun onGetCurrentProducts(): List<Product> {
        return currentState.products
    }

    /**
     * Sections and products are written in one state so the two views of the products stay in
     * step.
     */
    override fun onUpdateCurrentProducts(products: List<Product>) {
        val sections = currentState.sections
        val updatedSections = useCase.updateProductsHomeSections(sections, products)
        setCurrentState(
            currentState.copy(
                sections = updatedSections,
                products = products
            )
        )
    }

    private fun setCurrentState(value: HomeScreenState) {
        // Sets the given value regardless of what the state holds when update runs.
        _state.update { value }
    }
}
