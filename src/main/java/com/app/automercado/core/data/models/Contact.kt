/*
 * Holds contact details as nullable strings; selected is the only mutable field and defaults to
 * false.
 */
package com.app.automercado.core.data.models

data class Contact(
    val name: String?,
    val dir: String?,
    val contactName: String?,
    val userIdentification: String?,
    val contact: String?,
    val quantity: String?,
    var selected: Boolean = false
)
