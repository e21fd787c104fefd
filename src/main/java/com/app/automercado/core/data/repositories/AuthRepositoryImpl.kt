/*
 * Wraps each authentication and account endpoint of the API in a suspend method that returns a
 * ResponseResult instead of throwing. Each method builds a request map from its arguments, calls
 * the API, and branches on exceptionOrNull of the returned result. On success it reads the
 * payload's data field, either by converting it through Gson into a typed model or by casting a
 * single key. On failure the exception is turned into a message via ErrorResponse.fromResponse.
 * Both sign-in methods also persist the returned token and user through the injected preference
 * use cases.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.AuthRepository
import com.app.automercado.core.domain.usecases.preferences.SetAuthTokenUseCase
import com.app.automercado.core.domain.usecases.preferences.SetAuthenticatedUserUseCase
import com.app.automercado.features.auth.data.models.ValidateIdentityResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import java.util.UUID
import javax.inject.Inject

/**
 * The API performs every request; the two use cases are touched only by setAuthPreference, so only
 * the sign-in paths write session state.
 */
class AuthRepositoryImpl @Inject constructor(
    private val api: ApiInterface,
    private val setAuthToken: SetAuthTokenUseCase,
    private val setAuthenticatedUser: SetAuthenticatedUserUseCase
) :AuthRepository {

    /**
     * The credential map is forwarded unchanged, so its keys must already match what the endpoint
     * expects.
     */
    override suspend fun signInWithEmailAndPassword(data: HashMap<String, String>): ResponseResult<User, String> {
        try {
            val response = api.signInWithEmailAndPassword(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    // The data field arrives untyped, so it is serialized back to JSON and parsed
                    // into User; fields the JSON lacks stay at whatever Gson leaves them.
                    val dataResponse: User = Gson().fromJson(Gson().toJson(response.getOrThrow().data),
                        User::class.java)
                    // The session is stored before Success is returned, so a caller reacting to
                    // success can already read the saved token and user.
                    setAuthPreference(dataResponse)
                    return ResponseResult.Success(dataResponse)
                }
                else -> {
                    // message.toString() turns a null message into the text "null" rather than an
                    // empty error.
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            // Failures while mapping the payload, not only network failures, end up here as an
            // error string.
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Follows the same conversion and session-storing path as the email sign-in, just without a
     * request body.
     */
    override suspend fun signInAnonymously(): ResponseResult<User, String> {
        try {
            val response = api.signInAnonymously()
            when(val exception = response.exceptionOrNull()){
                null -> {
                    val dataResponse: User = Gson().fromJson(Gson().toJson(response.getOrThrow().data),
                        User::class.java)
                    setAuthPreference(dataResponse)
                    return ResponseResult.Success(dataResponse)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun logout(): ResponseResult<Boolean, String> {
        TODO("Not yet implemented")
    }

    /**
     * Unlike most methods here, errors are reported as Exception objects so callers keep the
     * exception type when the request itself throws.
     */
    override suspend fun deleteAccount(reason: String): ResponseResult<Boolean, Exception> {
        return try{
            // The body carries a single "reason" key holding the caller's text.
            val dataBody = hashMapOf<String, Any>()
                .apply {
                    this["reason"] = reason
                }
            val response = api.cancelAccount(dataBody)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    ResponseResult.Success(true)
                }
                else -> {
                    // The server error is reduced to its message and rewrapped in a plain
                    // Exception.
                    ResponseResult.Error(Exception(ErrorResponse.fromResponse(exception).message))
                }
            }
        }catch (e: Exception){
            ResponseResult.Error(e)
        }
    }

    override suspend fun getDeleteAccountReasons(): ResponseResult<List<BasicObject>, Exception> {
        return try{
            val response = api.getCancelAccountReasons()
            when(val exception = response.exceptionOrNull()){
                null -> {
                    // The data field is treated as a list; each element must be a JSON object,
                    // which Gson exposes as LinkedTreeMap, or the cast throws and the catch
                    // returns an Error.
                    val data = (response.getOrThrow().data)
                        .map {
                            val item = it as LinkedTreeMap<*, *>
                            // A missing "reason" key gives the string "null" rather than failing.
                            val name = item["reason"].toString()
                            // The id is a fresh random UUID on every call, so the same reason gets
                            // a different id each time the list is loaded; value and name both
                            // hold the reason text.
                            BasicObject(
                                id = UUID.randomUUID().toString(),
                                value = name,
                                name = name,
                            )
                        }
                    ResponseResult.Success(data)
                }
                else -> {
                    ResponseResult.Error(Exception(ErrorResponse.fromResponse(exception).message))
                }
            }
        }catch (e: Exception){
            ResponseResult.Error(e)
        }
    }

    override suspend fun getCancelIncidentStatus(): ResponseResult<Boolean, String> {
        try {
            val response = api.validateIfHasCancelIncident()
            when(val exception = response.exceptionOrNull()){
                null -> {
                    // A missing or non-boolean "status" makes this cast throw, which the catch
                    // turns into an error instead of a false result.
                    val hasCancelIncident = response.getOrThrow().data["status"] as Boolean
                    return ResponseResult.Success(hasCancelIncident)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Success only means the request was accepted; the response body is not inspected.
     */
    override suspend fun forgotPassword(email: String): ResponseResult<Boolean, String> {
        try {
            val data = hashMapOf<String, Any>().apply {
                this["email"] = email
            }
            val response = api.forgotPassword(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    return ResponseResult.Success(true)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Returns the parsed identity without storing anything; documentType is sent as a number under
     * the key "documentType".
     */
    override suspend fun validateIdentity(
        documentType: Int,
        document: String
    ): ResponseResult<ValidateIdentityResponse, String> {
        try {
            val data = hashMapOf<String, Any>().apply {
                this["document"] = document
                this["documentType"] = documentType
            }
            val response = api.validateIdentity(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    val identity = Gson().fromJson(Gson().toJson(response.getOrThrow().data),
                        ValidateIdentityResponse::class.java)
                    return ResponseResult.Success(identity)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * The new user is returned but not passed to setAuthPreference, so no token or user is stored
     * by registering.
     */
    override suspend fun register(data: HashMap<String, Any>): ResponseResult<User, String> {
        try {
            val response = api.register(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    val user = Gson().fromJson(Gson().toJson(response.getOrThrow().data),
                        User::class.java)
                    return ResponseResult.Success(user)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getRegisterTermsConditions(): ResponseResult<String, String> {
        try {
            val response = api.getRegisterTermsConditions()
            when(val exception = response.exceptionOrNull()){
                null -> {
                    // Expects data.constants to be an object whose termsAndConditions entry is a
                    // string; any other shape throws and is returned as an error.
                    val termsAndConditions= (response.getOrThrow().data["constants"] as LinkedTreeMap<*, *>)["termsAndConditions"] as String
                    return ResponseResult.Success(termsAndConditions)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Only the new password is sent; the body carries no user identifier.
     */
    override suspend fun restorePassword(newPassword: String): ResponseResult<Boolean, String> {
        try {
            val data = hashMapOf<String, Any>().apply {
                this["newPassword"] = newPassword
            }
            val response = api.restorePassword(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    return ResponseResult.Success(true)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * The document kind is sent under the key "type" here, not "documentType" as in
     * validateIdentity.
     */
    override suspend fun sendValidationCode(document: String, type: Int): ResponseResult<Boolean, String> {
        try {
            val data = hashMapOf<String, Any>().apply {
                this["document"] = document
                this["type"] = type
            }
            val response = api.sendValidationCode2(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    return ResponseResult.Success(true)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun verifyValidationCode(
        document: String,
        code: String
    ): ResponseResult<Boolean, String> {
        try {
            val data = hashMapOf<String, Any>().apply {
                this["document"] = document
                this["code"] = code
            }
            val response = api.verifyValidationCode2(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    // Success(false) means the call succeeded but the code was not approved, which
                    // callers must handle apart from an Error.
                    val approved = response.getOrThrow().data["approved"] as Boolean
                    return ResponseResult.Success(approved)
                }
                else -> {
                    return ResponseResult.Error(ErrorResponse.fromResponse(exception).message.toString())
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Returns Exception errors like deleteAccount, but keeps the raw exception message without
     * passing it through ErrorResponse.fromResponse.
     */
    override suspend fun updateDeviceInfo(data: HashMap<String, String>): ResponseResult<Boolean ,Exception> {
        try {
            val response = api.updateDeviceInfo(data)
            when(val exception = response.exceptionOrNull()){
                null -> {
                    return ResponseResult.Success(true)
                }
                else -> {
                    return ResponseResult.Error(Exception(exception.message))
                }
            }
        }catch (e: Exception){
            return ResponseResult.Error(e)
        }
    }

    /**
     * Saves the access token first and then the whole user, both taken from the same sign-in
     * response.
     */
    private fun setAuthPreference(user: User) {
        setAuthToken.invoke(user.accessToken)
        setAuthenticatedUser.invoke(user)
    }
}
