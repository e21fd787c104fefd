/*
 * Declares the user profile and invoice settings as StateFlow streams, with suspend calls to load
 * the profile, toggle ecologic invoicing and read or save the electronic invoice.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.core.data.models.User
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    /**
     * Both streams start empty (a blank user and invoice) until one is loaded.
     */
    val userStream: StateFlow<User>

    val invoiceStream: StateFlow<Invoice>

    suspend fun getProfile(): ResponseResult<User, String>

    /**
     * The ecologic invoice status is a Boolean that is read and written separately from the
     * Invoice object.
     */
    suspend fun getEcologicInvoiceStatus(): ResponseResult<Boolean, String>

    suspend fun setEcologicInvoiceStatus(status: Boolean): ResponseResult<Boolean, String>

    suspend fun getElectronicInvoice(): ResponseResult<Invoice, String>

    suspend fun saveElectronicInvoice(invoice: Invoice): ResponseResult<Boolean, String>
}
