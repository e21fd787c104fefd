/*
 * Keeps the invoice bound to the billing screen and forwards billing calls to InvoiceService and
 * DocumentTypeService. The get methods only pass the callback along. saveElectronicInvoice builds
 * its request from the current invoice, so bound edits must already be in invoice before it is
 * called. The ecologic-invoice methods use callbacks typed with a Boolean result.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable

import com.app.automercado.BR
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Invoice
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.DocumentTypeService
import com.app.automercado.services.InvoiceService
import com.app.automercado.utils.ObservableAndroidViewModel

import java.util.HashMap

/**
 * ViewModel que se encarga del proceso de facturación, relacionado con la Activitie InvoiceActivity.
 */
class InvoiceActivityViewModel(application: Application) :
    ObservableAndroidViewModel(application) {

    private val invoiceService = InvoiceService(application)

    private val documentTypeService = DocumentTypeService(application)

    /**
     * Replacing the whole Invoice notifies bindings; changes to its inner fields do not pass
     * through this setter.
     */
    @Bindable
    var invoice = Invoice()
        set(value) {
            field = value
            notifyPropertyChanged(BR.invoice)
        }

    fun getElectronicInvoice(callback: ApiResponse<Any, Any>? = null){
        invoiceService.getUserElectronicInvoice(callback)
    }

    fun getDocumentTypes(callback: ApiResponse<Any, Any>? = null){
        documentTypeService.getDocumentTypes(callback)
    }

    fun saveElectronicInvoice(callback: ApiResponse<Any, Any>? = null){
        val data = HashMap<String, Any>()

        // Null fields are left out of the map rather than sent as null. documentType is sent as an
        // Int.
        invoice.documentType?.toInt()?.let { data.put("documentType", it) }
        invoice.document?.let { data.put("document", it) }
        invoice.fullName?.let { data.put("fullName", it) }
        invoice.email?.let { data.put("email", it) }

        invoice.isElectronicInvoice?.let { data["isElectronicInvoice"] = it }

        invoiceService.saveUserElectronicInvoice(data, callback)
    }

    fun getEcologicInvoice(callback: ApiResponse<Boolean, ErrorResponse>?){
        invoiceService.getEcologicInvoice(callback)
    }

    fun saveEcologicInvoice(status: Boolean, callback: ApiResponse<Boolean, ErrorResponse>?){
        invoiceService.saveEcologicInvoice(status, callback)
    }
}
