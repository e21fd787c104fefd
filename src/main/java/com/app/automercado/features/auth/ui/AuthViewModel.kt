/*
 * Drives the sign-in and registration screens by holding one AuthUiState in a StateFlow and
 * replacing it with modified copies as input events and use-case results arrive. Field handlers
 * validate synchronously on the caller's thread. Network actions launch on Dispatchers.IO: they
 * first raise isLoading and clear errorMessage, then map a ResponseResult Success or Error into
 * the next state. A numeric currentStage moves the flow along: stage 2 once document types and
 * terms are requested, stage 3 or 4 after identity validation, stage 5 after a code is sent, and
 * stage 3 again once the code is verified. Every write goes through setCurrentState.
 */
package com.app.automercado.features.auth.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.domain.usecases.GetDocumentTypesUseCase
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.GetTermsConditionsUseCase
import com.app.automercado.core.domain.usecases.SetDocumentTypeSelectedUseCase
import com.app.automercado.core.domain.usecases.validations.ConfirmPasswordValidationUseCase
import com.app.automercado.core.domain.usecases.validations.DocumentValidationUseCase
import com.app.automercado.core.domain.usecases.validations.EmailValidationUseCase
import com.app.automercado.core.domain.usecases.validations.PasswordValidationUseCase
import com.app.automercado.core.domain.usecases.validations.PhoneNumberValidationUseCase
import com.app.automercado.features.auth.domain.usecases.RegisterUserUseCase
import com.app.automercado.features.auth.domain.usecases.SendValidationCodeUseCase
import com.app.automercado.features.auth.domain.usecases.SignInAnonymouslyUseCase
import com.app.automercado.features.auth.domain.usecases.SignInWithEmailAndPasswordUseCase
import com.app.automercado.features.auth.domain.usecases.ValidateIdentityUseCase
import com.app.automercado.features.auth.domain.usecases.VerifyValidationCodeUseCase
import com.app.automercado.utils.TrackerAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Injected by Hilt. Every use case except getSessionData is private; that one is a public
 * property, so callers holding the view model can reach it.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val signInAnonymously: SignInAnonymouslyUseCase,
    private val signInWithEmailAndPassword: SignInWithEmailAndPasswordUseCase,
    private val validateIdentity: ValidateIdentityUseCase,
    private val getDocumentTypes: GetDocumentTypesUseCase,
    private val setDocumentTypeSelected: SetDocumentTypeSelectedUseCase,
    private val registerUser: RegisterUserUseCase,
    private val emailValidation: EmailValidationUseCase,
    private val passwordValidation: PasswordValidationUseCase,
    private val confirmPasswordValidation: ConfirmPasswordValidationUseCase,
    private val phoneNumberValidation: PhoneNumberValidationUseCase,
    private val documentValidation: DocumentValidationUseCase,
    private val getTermsConditions: GetTermsConditionsUseCase,
    private val sendValidationCode: SendValidationCodeUseCase,
    private val verifyValidationCode: VerifyValidationCodeUseCase,
    val getSessionData: GetSessionDataUseCase,
) : ViewModel() {
    /**
     * The only mutable copy of the UI state; state is its read-only view for the UI to collect.
     */
    private val _state: MutableStateFlow<AuthUiState> = MutableStateFlow(AuthUiState())
    val state: StateFlow<AuthUiState> = _state.asStateFlow()
    /**
     * This is a getter, not a stored value, so each access returns whatever state.value holds at
     * that moment, including after a suspend call has returned.
     */
    private val currentState get() = state.value

    /**
     * onPhoneChanged uses this limit both to reject longer input and to flag shorter input.
     */
    private val mMaxPhoneLength = 8

    /**
     * Signs in with the stored email and password. If either is blank, nothing happens and no
     * error is shown. Both values are read before the coroutine starts, so the request uses what
     * was in state when the method was called.
     */
    fun onSignInWithEmailAndPassword() {
        val email = currentState.email
        val password = currentState.password

        if (email.isNotBlank() && password.isNotBlank()) {
            viewModelScope.launch(Dispatchers.IO) {
                setCurrentState(currentState.copy(isLoading = true, errorMessage = null))
                when (val response = signInWithEmailAndPassword(email, password)) {
                    is ResponseResult.Success -> {
                        // Login analytics are recorded only after a successful response.
                        TrackerAnalytics.getInstance().tracker.login()
                        setCurrentState(
                            currentState.copy(
                                isLoading = false,
                                success = true,
                            )
                        )
                    }

                    is ResponseResult.Error -> {
                        // The failure's rawResponse is shown as a dynamic string, and success is
                        // left as it was.
                        setCurrentState(
                            currentState.copy(
                                isLoading = false,
                                errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same loading, success and error handling as the email sign-in, but with no input
     * checks and no analytics call.
     */
    fun onSignInAnonymously() {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(currentState.copy(isLoading = true, errorMessage = null))
            when (val response = signInAnonymously()) {
                is ResponseResult.Success -> {
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            success = true,
                        )
                    )
                }

                is ResponseResult.Error -> {
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                        )
                    )
                }
            }
        }
    }

    /**
     * Registers with the data assembled by AuthUiState.getRegisterData and records a sign-up event
     * on success.
     */
    fun onRegister() {
        viewModelScope.launch(Dispatchers.IO) {
            // The register data is taken before isLoading is set, from the state as it stands when
            // the coroutine starts.
            val registerData = currentState.getRegisterData()
            setCurrentState(currentState.copy(isLoading = true, errorMessage = null))
            when (val response = registerUser(registerData)) {
                is ResponseResult.Success -> {
                    TrackerAnalytics.getInstance().tracker.signUp()
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            success = true,
                        )
                    )
                }

                is ResponseResult.Error -> {
                    setCurrentState(
                        currentState.copy(
                            isLoading = false,
                            errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks up the person by the entered document and the selected document type id, then routes
     * to a stage based on whether they are registered and have a password.
     */
    fun onValidateIdentity() {
        val mDocument = currentState.document
        val mDocumentType = currentState.documentType
        val mDocumentTypeId = mDocumentType?.id

        // Does nothing when the document is null or blank, or when no type with an id is selected.
        if (!mDocument.isNullOrBlank() && mDocumentTypeId != null) {
            // Email, password and the email error are cleared on the calling thread before the
            // request. The email shown afterwards therefore comes from the lookup rather than from
            // earlier input.
            setCurrentState(
                currentState.copy(
                    isLoading = true,
                    email = "",
                    password = "",
                    errorMessage = null,
                    emailErrorMessage = null,
                )
            )

            viewModelScope.launch(Dispatchers.IO) {
                // The when expression builds the new state, and its trailing copy(isLoading =
                // false) clears loading on every branch, including the already-registered one.
                val response = validateIdentity(mDocumentTypeId, mDocument)
                setCurrentState(
                    when (response) {
                        is ResponseResult.Success -> {
                            val data = response.data
                            val mName = data.name
                            val mLastName = data.getFullLastName()
                            val mEmail = data.email
                            val mPhoneNumber = data.phoneNumber
                            val mIsRegistered = data.isRegistered
                            val mHasPassword = data.hasPassword

                            // The comparisons with false and true are null-aware, so a null in
                            // either flag falls through to the else branch and shows the
                            // already-registered message. Example: isRegistered false and
                            // hasPassword false goes to stage 3 with name, last name, phone and
                            // email filled in.
                            if (mIsRegistered == false && mHasPassword == false) {
                                currentState.copy(
                                    currentStage = 3,
                                    isLoading = false,
                                    name = mName,
                                    lastName = mLastName,
                                    phoneNumber = mPhoneNumber,
                                    email = mEmail,
                                )
                            } else if (mIsRegistered == true && mHasPassword == false) {
                                // A registered user without a password goes to stage 4, and the
                                // looked-up email is also kept in currentEmail.
                                currentState.copy(
                                    currentStage = 4,
                                    isLoading = false,
                                    name = mName,
                                    lastName = mLastName,
                                    phoneNumber = mPhoneNumber,
                                    email = mEmail,
                                    currentEmail = mEmail,
                                )
                            } else {
                                // Any other combination, such as hasPassword true, keeps the
                                // current stage and shows the ya_esta_registrado string resource.
                                currentState.copy(
                                    isLoading = false,
                                    errorMessage = UiTextUtil.StringResource(R.string.ya_esta_registrado),
                                )
                            }
                        }

                        is ResponseResult.Error -> {
                            currentState.copy(
                                isLoading = false,
                                errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                            )
                        }
                    }.copy(
                        isLoading = false,
                    ),
                )
            }
        }
    }

    /**
     * Steps one stage back. Stage 1 is the lowest and is left unchanged.
     */
    fun onNavigateBack() {
        val mCurrentStage = currentState.currentStage
        if (mCurrentStage > 1) {
            setCurrentState(
                currentState.copy(
                    currentStage = mCurrentStage - 1,
                )
            )
        }
    }

    /**
     * Opens stage 2. Document types are fetched only while the list is empty. Once they are
     * loaded, later calls just set the stage and do not load terms again.
     */
    fun onNavigateRegisterValidation() {
        if (currentState.documentTypes.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                setCurrentState(currentState.copy(isLoading = true))

                val mState = when (val response = getDocumentTypes()) {
                    is ResponseResult.Success -> {
                        val data = response.data
                        // The first returned type is selected by default; an empty list gives null
                        // here.
                        val mDefaultDocumentType = data.firstOrNull()
                        val mDocumentTypes = setDocumentTypeSelected(
                            item = mDefaultDocumentType,
                            documentTypes = data,
                        )
                        // mState holds the document-type result, so the terms step below builds on
                        // it instead of rereading currentState.
                        currentState.copy(isLoading = false, documentTypes = mDocumentTypes)
                    }

                    is ResponseResult.Error -> {
                        currentState.copy(
                            isLoading = false,
                            errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                        )
                    }
                }

                // Terms are fetched even when loading the document types failed, and stage 2 is
                // set in both branches. If the document types failed and the terms succeed, the
                // earlier errorMessage carried in mState is still shown.
                when (val response = getTermsConditions()) {
                    is ResponseResult.Success -> {
                        setCurrentState(
                            mState.copy(
                                isLoading = false,
                                currentStage = 2,
                                termsConditions = response.data,
                            )
                        )
                    }

                    is ResponseResult.Error -> {
                        // A terms failure replaces any document-type error in mState with its own
                        // message.
                        setCurrentState(
                            mState.copy(
                                isLoading = false,
                                currentStage = 2,
                                errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                            )
                        )
                    }
                }
            }
        } else {
            setCurrentState(currentState.copy(currentStage = 2))
        }
    }

    /**
     * Changing the type clears the entered document, because documentValidation formats the
     * document against a specific type. The call is ignored while isLoading is true, so the
     * selection can't change during a request.
     */
    fun onDocumentTypeSelected(item: DocumentType?) {
        val mDocumentItems = currentState.documentTypes
        if (!currentState.isLoading) {
            setCurrentState(
                currentState.copy(
                    document = "",
                    documentTypes = setDocumentTypeSelected(
                        item = item,
                        documentTypes = mDocumentItems,
                    ),
                )
            )
        }
    }

    /**
     * Skipped when no document type is selected, because documentValidation needs one.
     */
    fun onDocumentChanged(value: String) {
        currentState.documentType?.let { mDocumentType ->
            val mDocument = currentState.document
            // documentValidation receives both the stored document and the new input. Only
            // document is written back.
            setCurrentState(
                currentState.copy(
                    document = documentValidation(
                        oldDocument = mDocument,
                        newDocument = value,
                        documentType = mDocumentType,
                    ),
                )
            )
        }
    }

    fun onNameChanged(value: String) {
        setCurrentState(
            currentState.copy(
                name = value,
            )
        )
    }

    fun onLastNameChanged(value: String) {
        setCurrentState(
            currentState.copy(
                lastName = value,
            )
        )
    }

    /**
     * The trimmed email is stored even when validation fails; only emailErrorMessage depends on
     * the result.
     */
    fun onEmailChanged(value: String) {
        val mValue = value.trim()

        val response = when (val response = emailValidation(mValue)) {
            is ResponseResult.Success -> {
                currentState.copy(email = mValue, emailErrorMessage = null)
            }

            is ResponseResult.Error -> {
                // rawResponse is stored as emailErrorMessage directly, not wrapped in
                // UiTextUtil.DynamicString as the general errorMessage is.
                currentState.copy(email = mValue, emailErrorMessage = response.rawResponse)
            }
        }

        setCurrentState(response)
    }

    /**
     * Input longer than mMaxPhoneLength is dropped entirely, leaving the previous number in place.
     * Example with the limit of 8: "1234567" is stored with the minimum-length message, "12345678"
     * is stored with no message, and "123456789" changes nothing.
     */
    fun onPhoneChanged(value: String) {
        if (value.length <= mMaxPhoneLength) {
            // The length message is computed before validation but is used only if the validator
            // succeeds.
            val mPhoneNumberError = if (value.length < mMaxPhoneLength) {
                UiTextUtil.StringResourceWithArgs(R.string.longitud_minima_de_x_caracteres, mMaxPhoneLength)
            } else {
                null
            }

            val response = when (val response = phoneNumberValidation(value)) {
                is ResponseResult.Success -> {
                    // The stored number is the validator's returned data, not the raw input.
                    currentState.copy(
                        phoneNumber = response.data,
                        phoneNumberErrorMessage = mPhoneNumberError,
                    )
                }

                is ResponseResult.Error -> {
                    // On a validation failure the phone number is not updated, only its error
                    // message. A null rawResponse becomes an empty string.
                    currentState.copy(
                        phoneNumberErrorMessage = UiTextUtil.DynamicString(response.rawResponse.orEmpty()),
                    )
                }
            }

            setCurrentState(response)
        }
    }

    /**
     * On stage 1 the password is stored with no error and no rules are checked; every other stage
     * runs passwordValidation.
     */
    fun onPasswordChanged(value: String) {
        val response = if (currentState.currentStage != 1) {
            when (val response = passwordValidation(value)) {
                is ResponseResult.Success -> {
                    currentState.copy(password = value, passwordErrorMessage = null)
                }

                is ResponseResult.Error -> {
                    currentState.copy(password = value, passwordErrorMessage = response.rawResponse)
                }
            }
        } else {
            currentState.copy(password = value, passwordErrorMessage = null)
        }

        setCurrentState(response)
    }

    /**
     * Checks the confirmation against the password currently in state. confirmPasswordErrorMessage
     * is recomputed only when this field changes, not when the password changes.
     */
    fun onConfirmPasswordChanged(value: String) {
        val mPassword = currentState.password

        val response = when (val response = confirmPasswordValidation.invoke(mPassword, value)) {
            is ResponseResult.Success -> {
                currentState.copy(confirmPassword = value, confirmPasswordErrorMessage = null)
            }

            is ResponseResult.Error -> {
                currentState.copy(confirmPassword = value, confirmPasswordErrorMessage = response.rawResponse)
            }
        }

        setCurrentState(response)
    }

    fun onTermsAcceptedChanged(value: Boolean) {
        setCurrentState(
            currentState.copy(
                termsAccepted = value,
            )
        )
    }

    /**
     * Sends a code for the current document through the channel returned by getValidationType, and
     * moves to stage 5 on success. The document and the channel are read after isLoading is set.
     */
    fun onSendValidationCode() {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(currentState.copy(isLoading = true, errorMessage = null))

            val mDocument = currentState.document
            val mValidationType = currentState.getValidationType()

            setCurrentState(
                when(val response = sendValidationCode(mDocument, mValidationType)) {
                    is ResponseResult.Success -> {
                        currentState.copy(
                            isLoading = false,
                            currentStage = 5
                        )
                    }

                    is ResponseResult.Error -> {
                        currentState.copy(
                            isLoading = false,
                            errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                        )
                    }
                }
            )
        }
    }

    /**
     * Checks the entered code for the current document. Errors from previous attempts are cleared
     * first.
     */
    fun onVerifyValidationCode() {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                currentState.copy(
                    isLoading = true,
                    errorMessage = null,
                    validationCodeError = null,
                )
            )

            val mDocument = currentState.document
            val mValidationCode = currentState.validationCode

            setCurrentState(
                when(val response = verifyValidationCode(mDocument, mValidationCode)) {
                    is ResponseResult.Success -> {
                        // Only an explicit true advances to stage 3. Any other value keeps the
                        // current stage and puts the mismatch message in validationCodeError
                        // rather than errorMessage.
                        if (response.data == true) {
                            currentState.copy(
                                isLoading = false,
                                currentStage = 3
                            )
                        } else {
                            currentState.copy(
                                isLoading = false,
                                validationCodeError = UiTextUtil.StringResource(
                                    R.string.el_codigo_no_coincide_con_el_que_te_enviamos
                                )
                            )
                        }
                    }

                    is ResponseResult.Error -> {
                        currentState.copy(
                            isLoading = false,
                            errorMessage = UiTextUtil.DynamicString(response.rawResponse),
                        )
                    }
                }
            )
        }
    }

    /**
     * Makes email the channel and turns SMS off. It does nothing if email is already chosen, so
     * the two flags act as a radio pair and tapping the selected option doesn't clear it.
     */
    fun onValidationByEmailChanged() {
        val mValidationByEmail = currentState.validationByEmail
        if (!mValidationByEmail) {
            setCurrentState(
                currentState.copy(
                    validationByEmail = true,
                    validationBySms = false,
                )
            )
        }
    }

    /**
     * Does the same as onValidationByEmailChanged, but selects SMS and turns email off.
     */
    fun onValidationBySmsChanged() {
        val mValidationBySms = currentState.validationBySms
        if (!mValidationBySms) {
            setCurrentState(
                currentState.copy(
                    validationByEmail = false,
                    validationBySms = true,
                )
            )
        }
    }

    /**
     * Keeps the code at four characters or fewer; longer input is discarded and the previous value
     * stays.
     */
    fun onValidationCodeChanged(value: String) {
        if (value.length <= 4) {
            setCurrentState(
                currentState.copy(
                    validationCode = value,
                )
            )
        }
    }

    /**
     * The update lambda ignores the previous value and writes the given snapshot whole. A copy
     * made from currentState before a suspend call therefore replaces every field, including any
     * changed in between. Calls arrive both from the caller's thread and from IO coroutines.
     */
    private fun setCurrentState(value: AuthUiState) {
        _state.update { value }
    }
}
