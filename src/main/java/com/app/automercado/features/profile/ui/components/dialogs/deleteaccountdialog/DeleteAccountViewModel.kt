/*
 * Backs the delete-account dialog. It loads the deletion reasons when created and lets the user
 * pick a reason or type their own. It then sends the deletion. Every change is a copy of the
 * current DeleteAccountUiState written into one StateFlow, and isLoading blocks edits and repeat
 * submissions.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.domain.usecases.SetBasicObjectSelectedUseCase
import com.app.automercado.features.profile.domain.usecases.DeleteAccountUseCase
import com.app.automercado.features.profile.domain.usecases.GetDeleteAccountReasonsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val deleteAccount: DeleteAccountUseCase,
    private val getDeleteAccountReasons: GetDeleteAccountReasonsUseCase,
    private val setBasicObjectSelected: SetBasicObjectSelectedUseCase
) : ViewModel() {

    private val _state: MutableStateFlow<DeleteAccountUiState> =
        MutableStateFlow(DeleteAccountUiState())
    val state: StateFlow<DeleteAccountUiState> = _state.asStateFlow()

    /**
     * Read afresh on each access, so every copy starts from the latest emitted state rather than
     * an earlier snapshot.
     */
    private val currentState: DeleteAccountUiState get() = state.value

    init {
        getReasons()
    }

    private fun getReasons() {
        viewModelScope.launch(Dispatchers.IO) {

            currentState.copy(isLoading = true).setValue()

            // currentState is read again after the call returns, so the result is merged into the
            // state as it is then; on error, reasons stay unchanged.
            val newState = when (val response = getDeleteAccountReasons()) {
                is ResponseResult.Success -> currentState.copy(reasons = response.data)
                is ResponseResult.Error -> currentState.copy(errorMessage = response.rawResponse.message)
            }
            newState.copy(isLoading = false).setValue()
        }
    }

    fun onDeleteAccount() {
        val reason = currentState.reason
        // Nothing happens until a reason is set, and a call during any load, including the initial
        // reasons load, is ignored.
        if (reason != null && !currentState.isLoading) {

            // isLoading is set before launching, so a second call made before the coroutine runs
            // already sees it and returns.
            currentState.copy(isLoading = true).setValue()

            viewModelScope.launch(Dispatchers.IO) {
                val newState = when (val response = deleteAccount(reason)) {
                    is ResponseResult.Success -> currentState.copy(success = true)
                    is ResponseResult.Error -> currentState.copy(errorMessage = response.rawResponse.message)
                }
                newState.copy(isLoading = false).setValue()
            }
        }
    }

    fun onReasonSelected(item: BasicObject?) {
        if (!currentState.isLoading) {
            // The item, which may be null, and the current list go to setBasicObjectSelected,
            // whose returned list replaces reasons.
            currentState.copy(
                reasons = setBasicObjectSelected(
                    item,
                    currentState.reasons
                )
            ).setValue()
        }
    }

    fun onReasonChanged(value: String) {
        if (!currentState.isLoading) {
            // Stored as typed; onDeleteAccount sends reason, not this field.
            currentState.copy(ownReason = value).setValue()
        }
    }

    private fun DeleteAccountUiState.setValue() {
        _state.value = this
    }

}
