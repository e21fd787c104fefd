/*
 * Holds the immutable state of a five-stage authentication flow: form fields, per-field error
 * messages, loading and success flags, and the current stage number. isValid checks only the
 * fields that matter for currentStage, so a caller can gate moving to the next stage. documentType
 * comes from whichever list entry is flagged selected. getRegisterData packs the stage 3 fields
 * plus that type's id into a map, and getValidationType turns the two channel flags into a numeric
 * code.
 */
package com.app.automercado.features.auth.ui

import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.data.models.DocumentType

data class AuthUiState(
    val currentStage: Int = 1,
    val isLoading: Boolean = false,
    val document: String = "",
    val name: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val currentEmail: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val errorMessage: UiTextUtil? = null,
    val success: Boolean = false,
    val documentTypes: List<DocumentType> = emptyList(),
    val emailErrorMessage: UiTextUtil? = null,
    val phoneNumberErrorMessage: UiTextUtil? = null,
    val passwordErrorMessage: UiTextUtil? = null,
    val confirmPasswordErrorMessage: UiTextUtil? = null,
    val termsAccepted: Boolean = false,
    val termsConditions: String = "",
    val validationByEmail: Boolean = false,
    val validationBySms: Boolean = false,
    val validationCode: String = "",
    val validationCodeError: UiTextUtil? = null
) {
    /**
     * If several entries are selected the first one wins; with none selected this is null, and
     * getRegisterData then leaves out the documentType key.
     */
    val documentType: DocumentType?
        get() = documentTypes.firstOrNull { it.selected }

    val isValid: Boolean
        get() {
            return when (currentStage) {
                // Stage 1 passes only when email and password are both non-blank and there is no
                // email error.
                1 -> !(emailErrorMessage != null || email.isBlank() || password.isBlank())
                2 -> !document.isBlank()
                // The passwords must match exactly, so "abc" and "abc " fail even though both are
                // non-blank.
                3 -> !name.isBlank() && !lastName.isBlank() && !phoneNumber.isBlank()
                        && phoneNumberErrorMessage == null
                        && !email.isBlank() && emailErrorMessage == null
                        && !password.isBlank() && !confirmPassword.isBlank()
                        && password == confirmPassword
                        && passwordErrorMessage == null
                        && termsAccepted
                // At least one channel must be chosen, and choosing both also passes.
                4 -> validationByEmail || validationBySms
                5 -> !validationCode.isBlank()
                else -> false
            }
        }

    fun getRegisterData(): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        data["names"] = name
        data["lastNames"] = lastName
        // Strips everything except digits, so "+506-8888-1234" becomes
        // "50688881234". An empty result makes toLong throw.
        data["phoneNumber"] = phoneNumber.replace("[^0-9]".toRegex(), "").toLong()
        data["email"] = email
        data["password"] = password
        data["document"] = document

        // The key is added only when a type is selected and its id is non-null.
        documentType?.id?.let { data["documentType"] = it }
        
        return data
    }

    // 1 = e-mail only, 2 = SMS only, 0 otherwise
    fun getValidationType(): Int {
        return when {
            // When both flags are true, the result is 0 even though stage 4 accepts that choice.
            validationByEmail && !validationBySms -> 1
            validationBySms && !validationByEmail -> 2
            else -> 0
        }
    }
}
