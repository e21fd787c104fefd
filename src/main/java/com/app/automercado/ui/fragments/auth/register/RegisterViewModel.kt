/*
 * Holds the document type and number chosen during registration and forwards auth and document
 * requests to repositories built from the application. validateUserId reads those two fields, so
 * they must be set before it is called. Its success result goes both to the caller's callback and
 * to the validatedUserRegister LiveData.
 */
package com.app.automercado.ui.fragments.auth.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.DocumentType
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.User
import com.app.automercado.models.ValidatedUserRegister
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.AuthRepository
import com.app.automercado.repositories.DocumentRepository

class RegisterViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val authRepository = AuthRepository(application)
    private val documentRepository = DocumentRepository(application)

    var documentType: DocumentType? = null
    var document: String? = null
    val validatedUserRegister = MutableLiveData<ValidatedUserRegister?>()

    fun getDocumentTypes(apiResponse: ApiResponse<List<DocumentType>, ErrorResponse>) {
        documentRepository.getDocumentTypes(apiResponse)
    }

    /**
     * Sends nothing when document or the type's id is null, and then no callback runs. The request
     * map carries the keys document and documentType.
     */
    fun validateUserId(apiResponse: ApiResponse<ValidatedUserRegister?, ErrorResponse?>? = null) {
        val data = HashMap<String, Any>()
        val document = document
        val documentType = documentType
        if (document != null && documentType?.id != null) {
            data["document"] = document
            data["documentType"] = documentType.id
            authRepository.validateUserId(data, object :
                ApiResponse<ValidatedUserRegister, ErrorResponse> {
                override fun onSuccess(data: ValidatedUserRegister?) {
                    // The caller's callback runs before the LiveData changes, so navigation there
                    // happens before observers see the new value. Assigning the LiveData value
                    // this way must happen on the main thread. Errors reach only the callback and
                    // leave validatedUserRegister untouched.
                    apiResponse?.onSuccess(data)
                    validatedUserRegister.value = data
                }

                override fun onError(exception: ErrorResponse?) {
                    apiResponse?.onError(exception)
                }
            })
        }
    }

    fun register(data: HashMap<String, Any>, apiResponse: ApiResponse<User, ErrorResponse>? = null) {
        authRepository.register(data, apiResponse)
    }

    fun getRegisterTerms(apiResponse: ApiResponse<String, ErrorResponse>? = null) {
        authRepository.getRegisterTerms(apiResponse)
    }

}
