/*
 * Declares authentication and account operations as suspend calls. Each returns a ResponseResult
 * whose second type carries the failure. Most use a String message; account deletion, its reasons
 * and device info use an Exception.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.User
import com.app.automercado.features.auth.data.models.ValidateIdentityResponse

interface AuthRepository {
    suspend fun signInAnonymously(): ResponseResult<User, String>

    /**
     * Credentials arrive as a string-to-string map, while register accepts values of any type.
     */
    suspend fun signInWithEmailAndPassword(data: HashMap<String, String>): ResponseResult<User, String>

    suspend fun register(data: HashMap<String, Any>): ResponseResult<User, String>

    suspend fun getRegisterTermsConditions(): ResponseResult<String, String>

    /**
     * The document type is passed as an integer code next to the document string.
     */
    suspend fun validateIdentity(
        documentType: Int,
        document: String
    ): ResponseResult<ValidateIdentityResponse, String>

    /**
     * Pairs with verifyValidationCode: a code is sent for a document first and then checked, with
     * each step reporting success as a Boolean.
     */
    suspend fun sendValidationCode(
        document: String,
        type: Int
    ): ResponseResult<Boolean, String>

    suspend fun verifyValidationCode(
        document: String,
        code: String
    ): ResponseResult<Boolean, String>

    suspend fun forgotPassword(email: String): ResponseResult<Boolean, String>

    suspend fun restorePassword(newPassword: String): ResponseResult<Boolean, String>

    suspend fun getCancelIncidentStatus(): ResponseResult<Boolean, String>

    suspend fun getDeleteAccountReasons(): ResponseResult<List<BasicObject>, Exception>

    suspend fun deleteAccount(reason: String): ResponseResult<Boolean, Exception>

    suspend fun updateDeviceInfo(data: HashMap<String, String>): ResponseResult<Boolean, Exception>

    suspend fun logout(): ResponseResult<Boolean, String>
}
