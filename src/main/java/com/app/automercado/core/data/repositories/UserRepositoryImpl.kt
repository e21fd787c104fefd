/*
 * Wraps a remote API for a shopper's profile, electronic invoice data and ecologic ticket setting,
 * turning each call into a ResponseResult. The invoice and profile payloads are copied into models
 * by serializing the response data to JSON with Gson and parsing it back. The profile is then
 * merged with the id and loyalty claims read from the stored JWT access token. The last fetched or
 * saved invoice and the enriched profile are kept in two StateFlows that other code observes.
 */
package com.app.automercado.core.data.repositories

import android.content.Context
import android.util.Base64
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.UserRepository
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UserRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ApiInterface
): UserRepository {

    // Un objeto de datos de usuario que podrá ser accedido de cualquier parte de la app
    private val _userStream = MutableStateFlow(User())
    /**
     * Read-only view of the profile; getProfile is its only writer, so it holds the default User
     * until a profile fetch with a decodable token succeeds.
     */
    override val userStream = _userStream.asStateFlow()

    // Un objeto de datos de factura que podrá ser accedido de cualquier parte de la app
    private val _invoiceStream = MutableStateFlow(Invoice())
    /**
     * Written only through updateInvoice, after a successful fetch or save.
     */
    override val invoiceStream = _invoiceStream.asStateFlow()

    // Obtiene la información de factura del usuario
    override suspend fun getElectronicInvoice(): ResponseResult<Invoice, String> {
        return try {
            // On success the response data goes through a JSON round trip into an Invoice, which
            // is pushed to invoiceStream before Success is returned; failures become ErrorResponse
            // messages.
            api.getUserElectronicInvoice2().fold(
                onSuccess = { response ->
                    val gson = Gson()
                    val json = gson.toJson(response.data)
                    val invoice = gson.fromJson(json, Invoice::class.java)!!

                    updateInvoice(invoice)

                    ResponseResult.Success(invoice)
                },
                onFailure = { ex ->
                    val error = ErrorResponse.fromResponse(ex)
                    ResponseResult.Error(error.message.toString())
                }
            )
        } catch (ex: Exception) {
            // Exceptions thrown by the call or inside either fold branch land here; a null message
            // turns into the text "null".
            ResponseResult.Error(ex.message.toString())
        }
    }

    // Verifica si el usuario tiene habilitada la factura ecologica
    override suspend fun getEcologicInvoiceStatus(): ResponseResult<Boolean, String> {
        return try {
            // The data map must hold a Boolean under "isEcologicTicket"; a missing or non-Boolean
            // value makes the cast throw, which the catch below turns into an Error.
            api.getEcologicInvoiceEnabled().fold(
                onSuccess = { response ->
                    val enabled = response.data["isEcologicTicket"] as Boolean
                    ResponseResult.Success(enabled)
                },
                onFailure = { ex ->
                    val error = ErrorResponse.fromResponse(ex)
                    ResponseResult.Error(error.message.toString())
                }
            )
        } catch (ex: Exception) {
            ResponseResult.Error(ex.message.toString())
        }
    }

    // Cambia el estado de activación de la factura digital para el usuario
    override suspend fun setEcologicInvoiceStatus(status: Boolean): ResponseResult<Boolean, String> {
        return try {
            // The request body has a single key, so passing false sends {"isEcologicTicket":
            // false}.
            val map = HashMap<String, Any>()
            map["isEcologicTicket"] = status

            // Success always reports true and ignores the response body; the new status is not
            // stored in this class.
            api.saveEcologicInvoice2(map).fold(
                onSuccess = {
                    ResponseResult.Success(true)
                },
                onFailure = { ex ->
                    val error = ErrorResponse.fromResponse(ex)
                    ResponseResult.Error(error.message.toString())
                }
            )
        } catch (ex: Exception) {
            ResponseResult.Error(ex.message.toString())
        }
    }

    override suspend fun saveElectronicInvoice(invoice: Invoice): ResponseResult<Boolean, String> {
        // Runs outside the try, so an exception from toMap reaches the caller instead of becoming
        // an Error.
        val map = invoice.toMap()

        return try {
            // The caller's invoice replaces the stream value only after the server accepts it.
            api.saveElectronicInvoice(map).fold(
                onSuccess = {
                    updateInvoice(invoice)

                    ResponseResult.Success(true)
                },
                onFailure = { ex ->
                    val error = ErrorResponse.fromResponse(ex)
                    ResponseResult.Error(error.message.toString())
                }
            )
        } catch (ex: Exception) {
            ResponseResult.Error(ex.message.toString())
        }
    }

    override suspend fun getProfile(): ResponseResult<User, String> {
        return try {
            api.getUserProfile2().fold(
                onSuccess = { response ->
                    val gson = Gson()
                    val json = gson.toJson(response.data)
                    var own = gson.fromJson(json, User::class.java)

                    try {
                        // A JWT has the form header.payload.signature, so the claims are taken
                        // from the second dot-separated part.
                        val tokenParts = SessionManager
                            .getAccessToken(context)
                            ?.split(".")

                        // If the token is missing or has no dot, the profile from the API is
                        // returned as is and userStream stays unchanged; the same happens when
                        // decoding or parsing throws, because the empty catch keeps the API
                        // values.
                        if (!tokenParts.isNullOrEmpty() && tokenParts.size > 1){
                            // El payload del JWT viene codificado en base64url
                            val payloadJson = Base64
                                .decode(tokenParts[1], Base64.URL_SAFE)
                                .toString(Charsets.UTF_8)

                            // The claims are parsed into an untyped map, so each claim value is
                            // read as Any.
                            val claims = gson
                                .fromJson(payloadJson, Map::class.java)

                            // A missing sub claim becomes the text "null" after toString.
                            val uid = claims["sub"]
                            // When this claim is absent, the copy below keeps the
                            // loyaltyProgramType from the API profile.
                            val loyaltyProgramType = claims["loyaltyProgramType"]

                            // The id always comes from the token's sub claim and replaces whatever
                            // the profile response held.
                            own = own.copy(
                                id = uid.toString(),
                                loyaltyProgramType = loyaltyProgramType?.toString() ?: own.loyaltyProgramType
                            )

                            // Actualiza el objeto persistente de usuario
                            _userStream.update { own }
                        }
                    }catch (ex: java.lang.Exception){}


                    // Devuelve el objeto actualizado
                    ResponseResult.Success(own)
                },
                onFailure = { ex ->
                    val error = ErrorResponse.fromResponse(ex)
                    ResponseResult.Error(error.message.toString())
                }
            )
        } catch (ex: Exception) {
            // Only exceptions escaping the fold reach here, since token decoding errors are caught
            // inside the success branch.
            ResponseResult.Error(ex.message.toString())
        }
    }

    // Actualiza la informacion de factura del usuario
    private fun updateInvoice(invoice: Invoice){
        // The lambda ignores the previous value, so this simply replaces the stored invoice.
        _invoiceStream.update { invoice }
    }
}
