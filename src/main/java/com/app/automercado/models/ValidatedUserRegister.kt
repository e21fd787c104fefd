/*
 * Mutable registration data: the three name parts default to empty strings, while every other
 * field starts as null until set.
 */
package com.app.automercado.models

class ValidatedUserRegister {
    var name: String = ""
    var firstLastName: String = ""
    var secondLastName: String = ""
    var lastNames:String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var password: String? = null
    var hasPassword: Boolean? = null
    var isRegistered: Boolean? = null
    var document:String? = null

    var validationType: Int? = null
    var documentType:String? = null
    var documentObject: Document? = null
}
