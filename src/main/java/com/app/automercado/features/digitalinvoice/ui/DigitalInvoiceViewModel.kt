/*
 * Keeps the state of a digital invoice settings screen in one StateFlow and routes server calls
 * and user edits through it. On creation it loads the stored invoice, the ecologic invoice flag
 * and the document type list on the IO dispatcher and merges them into one DigitalInvoiceUiState.
 * The field handlers validate name, document and email at once and store each value together with
 * its error text, and a document type change revalidates both document and name. Save, the
 * ecologic toggle and switching electronic invoice off call use cases in the background, return
 * early while isLoading is true, and report through succeed or errorMessage.
 */
package com.app.automercado.features.digitalinvoice.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.domain.usecases.GetEcologicInvoiceStatusUseCase
import com.app.automercado.core.domain.usecases.GetElectronicInvoiceUseCase
import com.app.automercado.core.domain.usecases.GetInvoiceDocumentTypesUseCase
import com.app.automercado.core.domain.usecases.SaveElectronicInvoiceUseCase
import com.app.automercado.core.domain.usecases.SetDocumentTypeSelectedUseCase
import com.app.automercado.core.domain.usecases.SetEcologicInvoiceStatusUseCase
import com.app.automercado.core.domain.usecases.validations.EmailValidationUseCase
import com.app.automercado.features.digitalinvoice.domain.usecases.InvoiceDocumentValidationUseCase
import com.app.automercado.features.digitalinvoice.domain.usecases.InvoiceFullNameValidationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use cases that validate fields, read and save the electronic invoice, and read
 * and write the ecologic status.
 */
@HiltViewModel
class DigitalInvoiceViewModel @Inject constructor(
    private val emailValidation: EmailValidationUseCase,
    private val setDocumentTypeSelected: SetDocumentTypeSelectedUseCase,
    private val saveElectronicInvoice: SaveElectronicInvoiceUseCase,
    private val getInvoiceDocumentTypes: GetInvoiceDocumentTypesUseCase,
    private val getElectronicInvoice: GetElectronicInvoiceUseCase,
    private val getEcologicInvoiceStatus: GetEcologicInvoiceStatusUseCase,
    private val setEcologicInvoiceStatus: SetEcologicInvoiceStatusUseCase,
    private val invoiceFullNameValidation: InvoiceFullNameValidationUseCase,
    private val invoiceDocumentValidation: InvoiceDocumentValidationUseCase,

    ) : ViewModel() {
    /**
     * The only mutable copy of the screen state. Every write goes through setCurrentState, and the
     * UI observes the read-only state below.
     */
    private val _state = MutableStateFlow(DigitalInvoiceUiState())
    val state: StateFlow<DigitalInvoiceUiState> = _state.asStateFlow()

    /**
     * Reads the latest value on each access. A copy built after a suspending call therefore starts
     * from the state at that moment and keeps any field edits made during the request.
     */
    private val currentState get() = state.value

    init{
        // Runs once for each ViewModel instance, so the data is loaded as soon as the screen's
        // ViewModel is created.
        fetchData()
    }

    // Loads the invoice, the ecologic status and the document types in sequence;
    // an error in one step is recorded and the next step still runs.
    private fun fetchData(){
        viewModelScope.launch(Dispatchers.IO) {

            // isLoading is set inside the coroutine, so the guarded handlers see it only after
            // this write.
            setCurrentState(currentState.copy(isLoading = true))

            // On success, null fields fall back to an empty string, false or document type id 1.
            // For example, a stored invoice with a null documentType is shown with id 1. On error,
            // the other fields keep their current values and the raw response becomes
            // errorMessage.
            val dataState = when (val invoice = getElectronicInvoice()) {
                is ResponseResult.Success -> {
                    val data = invoice.data

                    currentState.copy(
                        fullName = data.fullName ?: "",
                        email = data.email ?: "",
                        document = data.document ?: "",
                        isElectronicInvoice = data.isElectronicInvoice ?: false,
                        documentTypeId = data.documentType ?: 1
                    )
                }

                is ResponseResult.Error -> {
                    currentState.copy(errorMessage = invoice.rawResponse)
                }
            }

            // Both branches only copy the flag, which is the same as copy(isEcologicInvoice =
            // value).
            val ecologicInvoiceMapping: (DigitalInvoiceUiState, Boolean) -> DigitalInvoiceUiState =
                { digitalInvoiceUiState, value ->
                    when (value) {
                        false -> digitalInvoiceUiState.copy(isEcologicInvoice = false)
                        true -> digitalInvoiceUiState.copy(isEcologicInvoice = true)
                    }
                }

            // Matches the list against the documentTypeId chosen in the first step. When no id
            // matches, firstOrNull gives null, and setDocumentTypeSelected receives null together
            // with the whole list.
            val documentTypesMapping: (DigitalInvoiceUiState, List<DocumentType>) -> DigitalInvoiceUiState =
                { digitalInvoiceUiState, listDocumentTypes ->
                    val documentTypeItem =
                        listDocumentTypes.firstOrNull { item -> item.id == digitalInvoiceUiState.documentTypeId }
                    digitalInvoiceUiState.copy(documentTypes = setDocumentTypeSelected(documentTypeItem,listDocumentTypes))
                }

            // Each step builds on the previous step's result rather than on currentState, so the
            // three results end up in one state.
            val ecologicState = when (val ecologicInvoice = getEcologicInvoiceStatus()) {
                is ResponseResult.Success -> {
                    ecologicInvoiceMapping(
                        dataState,
                        ecologicInvoice.data,
                    )
                }

                is ResponseResult.Error -> {
                    // errorMessage holds one value. A later failing step replaces the message of
                    // an earlier one, so only the last failure is shown.
                    dataState.copy(errorMessage = ecologicInvoice.rawResponse)
                }
            }

            val documentTypesState = when (val documentTypes = getInvoiceDocumentTypes()) {
                is ResponseResult.Success -> {
                    documentTypesMapping(
                        ecologicState,
                        documentTypes.data
                    )
                }

                is ResponseResult.Error -> {
                    ecologicState.copy(errorMessage = documentTypes.rawResponse)
                }
            }

            // This whole state replaces the current one, and it was built from a copy read before
            // the first request. A field changed through onNameChanged, onDocumentChanged or
            // onEmailChanged while the load runs is therefore replaced by the loaded value.
            // isLoading is cleared only here, after all three steps.
            setCurrentState(
                documentTypesState.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * Ignored while a load or save runs. A null item stands for type id 1. The stored document and
     * full name are validated again against the new type, because both validations take the type
     * id.
     */
    fun onDocumentTypeChanged(item: DocumentType?){

        if(currentState.isLoading)
            return

        val documentTypes = setDocumentTypeSelected(item,currentState.documentTypes)
        val documentTypeId = item?.id ?: 1
        val document = currentState.document
        val fullName = currentState.fullName


        // Starts from currentState, and the document is written back unchanged. Only its error
        // message can change here.
        val documentValidationMapping =
            { documentValidationValue: ResponseResult<Unit, UiTextUtil> ->
                when(documentValidationValue){
                    is ResponseResult.Success -> {
                        currentState.copy(
                            document = document,
                            documentErrorMessage = null
                        )
                    }
                    is ResponseResult.Error -> {
                        currentState.copy(
                            document = document,
                            documentErrorMessage = documentValidationValue.rawResponse
                        )
                    }
                }
            }

        // Takes the state from the document step as input, so both error messages end up in the
        // same copy.
        val fullNameValidationMapping: (DigitalInvoiceUiState, ResponseResult<Unit, UiTextUtil>) -> DigitalInvoiceUiState =
            { digitalInvoiceUiState, fullNameValue ->
                when(fullNameValue){
                    is ResponseResult.Success -> {
                        digitalInvoiceUiState.copy(
                            fullName = fullName,
                            fullNameErrorMessage = null
                        )
                    }
                    is ResponseResult.Error -> {
                        digitalInvoiceUiState.copy(
                            fullName = fullName,
                            fullNameErrorMessage = fullNameValue.rawResponse
                        )
                    }
                }
            }

        // For example, switching to type 2 with document "123" calls the validation with ("123",
        // 2). If it fails, the error is stored while the text stays as it is.
        val documentState = documentValidationMapping(
            invoiceDocumentValidation(
                document,
                documentTypeId
            )
        )

        val fullNameState = fullNameValidationMapping(
            documentState,
            invoiceFullNameValidation(
                fullName,
                documentTypeId
            )
        )

        // The new list and id are written only after both validations, which already used the new
        // id directly.
        setCurrentState(
            fullNameState.copy(
                documentTypes = documentTypes,
                documentTypeId = documentTypeId
            )
        )
    }

    /**
     * Validates against the stored type id and stores the text even when it is invalid, with the
     * error message beside it. This handler does not check isLoading.
     */
    fun onDocumentChanged(value: String){

        val documentTypeId = currentState.documentTypeId

        val documentValidationMapping =
            { documentValidationValue: ResponseResult<Unit, UiTextUtil> ->
                when (documentValidationValue) {
                    is ResponseResult.Success -> {
                        currentState.copy(
                            document = value,
                            documentErrorMessage = null
                        )
                    }

                    is ResponseResult.Error -> {
                        currentState.copy(
                            document = value,
                            documentErrorMessage = documentValidationValue.rawResponse
                        )
                    }
                }
            }

        setCurrentState(
            documentValidationMapping(
                invoiceDocumentValidation(
                    value,
                    documentTypeId
                )
            )
        )
    }

    /**
     * Works like onDocumentChanged for the full name. The result of the name validation also
     * depends on the stored document type id.
     */
    fun onNameChanged(value: String){

        val documentTypeId = currentState.documentTypeId

        val fullNameValidationMapping: (ResponseResult<Unit, UiTextUtil>) -> DigitalInvoiceUiState =
            { fullNameValue: ResponseResult<Unit, UiTextUtil> ->
                when (fullNameValue) {
                    is ResponseResult.Success -> {
                        currentState.copy(
                            fullName = value,
                            fullNameErrorMessage = null
                        )
                    }

                    is ResponseResult.Error -> {
                        currentState.copy(
                            fullName = value,
                            fullNameErrorMessage = fullNameValue.rawResponse
                        )
                    }
                }
            }


        setCurrentState(
            fullNameValidationMapping(
                invoiceFullNameValidation(
                    value,
                    documentTypeId
                )
            )
        )
    }

    /**
     * Email validation takes only the text, so changing the document type never clears or sets
     * this error.
     */
    fun onEmailChanged(value: String){
        val digitalInvoiceUiState = when(val email = emailValidation(value)){
            is ResponseResult.Success -> {
                currentState.copy(
                    email = value,
                    emailErrorMessage = null
                )
            }
            is ResponseResult.Error -> {
                currentState.copy(
                    email = value,
                    emailErrorMessage = email.rawResponse
                )
            }
        }
        setCurrentState(
            digitalInvoiceUiState
        )
    }

    /**
     * Only switching off is saved at once. Switching on just sets the local flag, which reaches
     * the server through the next onSave.
     */
    fun electronicInvoiceStatusChanged(value: Boolean){

        if(currentState.isLoading)
            return

        when(value) {
            false -> {
                // succeed is reset before the request, so a success sets it from false to true as a
                // new event.
                setCurrentState(currentState.copy(isLoading = true, succeed = false))

                viewModelScope.launch(Dispatchers.IO) {

                    // The request is built from a copy with the flag off, while the visible state
                    // keeps its previous flag until the save succeeds.
                    val digitalInvoiceUiState = currentState.copy(isElectronicInvoice = false)

                    val digitalInvoiceUi = when(val result = saveElectronicInvoice(digitalInvoiceUiState.getInvoice())){
                        is ResponseResult.Success -> {
                            // The flag turns off only here. On error, isElectronicInvoice keeps
                            // its previous value and errorMessage is set.
                            currentState.copy(
                                isElectronicInvoice = false,
                                succeed = true
                            )
                        }
                        is ResponseResult.Error -> {
                            currentState.copy(
                                errorMessage = result.rawResponse
                            )
                        }
                    }

                    setCurrentState(
                        digitalInvoiceUi.copy(isLoading = false)
                    )
                }
            }
            true -> {
                setCurrentState(
                    currentState.copy(
                        isElectronicInvoice = true
                    )
                )
            }
        }
    }

    /**
     * Saves the ecologic choice at once. isEcologicInvoice changes only when the call succeeds, so
     * on error the toggle keeps its old value.
     */
    fun ecologicInvoiceStatusChanged(value: Boolean){

        if(currentState.isLoading)
            return

        setCurrentState(currentState.copy(isLoading = true))

        viewModelScope.launch(Dispatchers.IO) {

            // The UI state is not changed before this call, so the screen shows the old value
            // until the result arrives.
            val digitalInvoiceUi = when(val result = setEcologicInvoiceStatus(value)){
                is ResponseResult.Success -> {
                    currentState.copy(
                        isEcologicInvoice = value
                    )
                }
                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = result.rawResponse
                    )
                }
            }

            setCurrentState(
                digitalInvoiceUi.copy(isLoading = false)
            )
        }
    }

    /**
     * Sends the invoice that getInvoice builds from the state current when the coroutine runs. The
     * field error messages are not consulted first.
     */
    fun onSave(){

        if(currentState.isLoading)
            return

        // Clearing succeed first means each successful save shows up as a fresh change from false
        // to true.
        setCurrentState(currentState.copy(isLoading = true, succeed = false))

        viewModelScope.launch(Dispatchers.IO) {

            // currentState is read twice, once for the request and once for the result. Edits made
            // during the request are kept in the state, but they are not part of what was saved.
            val digitalInvoiceUi = when(val result = saveElectronicInvoice(currentState.getInvoice())){
                is ResponseResult.Success -> {
                    currentState.copy(
                        succeed = true
                    )
                }
                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = result.rawResponse
                    )
                }
            }

            setCurrentState(
                digitalInvoiceUi.copy(isLoading = false)
            )
        }
    }

    /**
     * Replaces the whole state with a value computed earlier, without merging. Any write made
     * between that earlier read and this call is lost.
     */
    private fun setCurrentState(value: DigitalInvoiceUiState){
        _state.update { value }
    }

}
