/*
 * Keeps the user's payment cards in step with the server through ApiInterface and publishes the
 * results in two StateFlows. Each method builds a map body, calls the API and checks
 * exceptionOrNull; on success it casts getOrNull to a response type and reads its data. Failures
 * become ResponseResult.Error, as a message string or an Exception. Save, delete and rename all
 * call getPaymentMethods again, so cardsStream changes only through that method. currentCardStream
 * is set by setPaymentMethod and cleared by deletePaymentMethod.
 */
package com.app.automercado.core.data.repositories

import android.content.Context
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.utils.RSACipher
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentMethodRepositoryImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val api: ApiInterface
) : PaymentMethodRepository {

    /**
     * Card picked through setPaymentMethod. It starts as an empty Card() and goes back to one when
     * that card is deleted.
     */
    private val _currentCardStream = MutableStateFlow(
        Card()
    )
    override val currentCardStream: StateFlow<Card> = _currentCardStream.asStateFlow()

    /**
     * Card list from the last successful fetch. It starts empty, and a failed fetch leaves the
     * previous list in place.
     */
    private val _cardsStream = MutableStateFlow(
        listOf<Card>()
    )
    override val cardsStream: StateFlow<List<Card>> = _cardsStream.asStateFlow()

    override suspend fun getPaymentMethods(): ResponseResult<List<Card>, String> {
        return try {
            val response = api.getCards2()
            if (response.exceptionOrNull() == null) {
                val body = response.getOrNull() as BaseArrayResponse
                val gson = Gson()
                // Gson round trip: body.data is serialized to JSON, then parsed as Array<Card>,
                // which turns the untyped payload into Card objects.
                val json = gson.toJson((body.data))
                val cards = gson.fromJson(json, Array<Card>::class.java).toList()

                _cardsStream.value = cards

                ResponseResult.Success(cards)
            } else {
                // Calling toString on a null message gives the text "null" rather than an empty
                // error.
                val errorBody = ErrorResponse.fromResponse(response.exceptionOrNull())
                ResponseResult.Error(errorBody.message.toString())
            }
        } catch (e: Exception) {
            // A caught exception with no message also yields the string "null".
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun savePaymentMethods(card: Card): ResponseResult<Card, Exception> {
        // objectBody is what is sent; objectData holds the plain card fields, which go out only
        // inside the encrypted "data" string.
        val objectBody: HashMap<String, Any> = HashMap()
        val objectData: HashMap<String, Any?> = HashMap()
        val gson = Gson()

        objectData.put("cardHolder", card.cardHolder)
        objectData.put("digits", card.digits)
        objectData.put("cvv", card.cvv)
        objectData.put("expiryDate", card.expiryDate)
        // The alias is added only when present. The other fields are stored even when null, since
        // objectData allows null values.
        card.cardNameAlias?.let { objectData.put("cardNameAlias", it) }

        val data: String = gson.toJson(objectData)

        // Card details are sent only in RSA-encrypted form
        val encryptedData: String? = RSACipher.encrypt(context, data)

        // If encryption returns null, the request is still sent, with no "data" key.
        encryptedData?.let { objectBody.put("data", it) }

        return try {
            val response = api.saveCard2(objectBody)

            if (response.exceptionOrNull() == null) {
                val body = response.getOrNull() as BaseResponse
                val gson = Gson()
                val json = gson.toJson((body.data))
                val card = gson.fromJson(json, Card::class.java)

                // Refreshes cardsStream. Its result is discarded, so a failed refresh still
                // returns Success with the saved card.
                getPaymentMethods()

                ResponseResult.Success(card)

            } else {
                val errorBody = ErrorResponse.fromResponse(response.exceptionOrNull())
                ResponseResult.Error(Exception(errorBody.message))
            }
        } catch (e: Exception) {
            ResponseResult.Error(e)
        }
    }

    override suspend fun deletePaymentMethod(card: Card): ResponseResult<Boolean, String> {
        // The whole card, through toMap, forms the delete request body.
        val objectBody: HashMap<String, Any> = card.toMap()
        return try {
            val response = api.getDeleteCard2(objectBody)
            if (response.exceptionOrNull() == null) {
                val body = response.getOrNull() as BaseResponse
                // Reloads the list so that the deleted card leaves cardsStream.
                getPaymentMethods()
                // Compared by crmId, so two cards that both have a null crmId count as equal. In
                // that case the current card is reset too.
                if (_currentCardStream.value.crmId == card.crmId) {
                    _currentCardStream.value = Card()
                }
                ResponseResult.Success(true)
            } else {
                val errorBody = ErrorResponse.fromResponse(response.exceptionOrNull())
                ResponseResult.Error(errorBody.message.toString())
            }
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun setPaymentMethod(card: Card): ResponseResult<Boolean, Exception> {
        val objectBody: HashMap<String, Any> = HashMap()
        // A card with a null crmId is sent as an empty body.
        card.crmId?.let { objectBody.put("crmId", it) }

        return try {
            val response = api.setDefaultCard(objectBody)

            if (response.exceptionOrNull() == null) {
                val body = response.getOrNull() as BaseResponse
                val isDefault = body.data
                // The local selection changes only after the call reports no exception.
                _currentCardStream.value = card
                ResponseResult.Success(true)
            } else {
                val errorBody = ErrorResponse.fromResponse(response.exceptionOrNull())
                ResponseResult.Error(Exception(errorBody.message.toString()))
            }
        } catch (e: Exception) {
            ResponseResult.Error(e)
        }
    }

    override suspend fun updatePaymentMethodAliasName(
        crmId: String,
        aliasName: String
    ): ResponseResult<Boolean, Exception> {
        val objectBody: HashMap<String, Any> = HashMap()
        // Only the id and the new alias are sent; the card list is reloaded afterwards to show the
        // change.
        objectBody.put("crmId", crmId)
        objectBody.put("cardNameAlias", aliasName)
        return try {
            val response = api.setCardNameAlias(objectBody)
            if (response.exceptionOrNull() == null) {
                val body = response.getOrNull() as BaseResponse
                // Refresh result ignored; Success(true) depends only on the rename call.
                getPaymentMethods()
                ResponseResult.Success(true)
            } else {
                val errorBody = ErrorResponse.fromResponse(response.exceptionOrNull())
                ResponseResult.Error(Exception(errorBody.message.toString()))
            }
        } catch (e: Exception) {
            ResponseResult.Error(e)
        }
    }

}
