/*
 * Declares saved payment card management, exposing all cards and the current card as StateFlow
 * streams beside suspend calls to load, save, delete, select and rename cards.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import kotlinx.coroutines.flow.StateFlow

interface PaymentMethodRepository {
    val cardsStream: StateFlow<List<Card>>

    /**
     * Starts with a blank card until one is set as current.
     */
    val currentCardStream: StateFlow<Card>

    suspend fun getPaymentMethods(): ResponseResult<List<Card>, String>

    suspend fun savePaymentMethods(card: Card): ResponseResult<Card, Exception>

    suspend fun deletePaymentMethod(card: Card): ResponseResult<Boolean, String>

    suspend fun setPaymentMethod(card: Card): ResponseResult<Boolean, Exception>

    /**
     * The card to rename is identified by its crmId string rather than by a Card object.
     */
    suspend fun updatePaymentMethodAliasName(
        crmId: String,
        aliasName: String
    ): ResponseResult<Boolean, Exception>
}
