/*
 * Describes an identity validation result: name parts, contact data, document details, and
 * nullable flags for registration and password state.
 */
package com.app.automercado.features.auth.data.models

data class ValidateIdentityResponse(
    val name: String = "",
    val firstLastName: String = "",
    val secondLastName: String = "",
    val document: String? = null,
    val documentType: String? = null,
    val lastNames: String? = null,
    val phoneNumber: String = "",
    val email: String = "",
    val password: String? = null,
    val isRegistered: Boolean? = null,
    val hasPassword: Boolean? = null,
    val validationType: Int? = null
) {
    /**
     * Joins both surnames with a space and trims the ends, so "A" and "" yield "A", and two empty
     * surnames yield "".
     */
    fun getFullLastName(): String {
        return "$firstLastName $secondLastName".trim()
    }
    
    /**
     * Returns the same string as getFullLastName.
     */
    fun getFullLastName2(): String {
        return "$firstLastName $secondLastName".trim()
    }
}
