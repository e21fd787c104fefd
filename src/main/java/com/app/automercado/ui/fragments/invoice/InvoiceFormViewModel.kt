/*
 * Holds the invoice form's state and passes each request straight to a repository with the
 * caller's callback. Document types come from DocumentRepository, while the ecologic-invoice flag
 * and invoice saving go through UserRepository. userInvoice carries the form data and must be set
 * before saveUserElectronicInvoice is called.
 */
package com.app.automercado.ui.fragments.invoice

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.DocumentType
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Invoice
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.DocumentRepository
import com.app.automercado.repositories.UserRepository

class InvoiceFormViewModel(application: Application) :AndroidViewModel(application){
    private val userRepository: UserRepository = UserRepository(application)
    private val documentRepository: DocumentRepository = DocumentRepository(application)

    var userInvoice: Invoice? = null

    fun getDocumentTypes(callback: ApiResponse<List<DocumentType>, ErrorResponse>){
        documentRepository.getDocumentTypes(callback)
    }

    fun checkIsUserEcologicInvoiceEnabled(callback: ApiResponse<Boolean, ErrorResponse>) {
        userRepository.checkIsUserEcologicInvoiceEnabled(callback)
    }

    fun setUserEcologicInvoiceEnabled(status: Boolean, callback: ApiResponse<Boolean, ErrorResponse>) {
        userRepository.setUserEcologicInvoiceEnabled(status, callback)
    }

    fun saveUserElectronicInvoice(callback: ApiResponse<Boolean, ErrorResponse>) {
        // The property is copied to a local so the null check smart-casts. When userInvoice is
        // null, nothing is sent and the callback is never called.
        val userInvoice = this.userInvoice
        if (userInvoice != null) {
            userRepository.saveUserElectronicInvoice(userInvoice, callback)
        }
    }
}
