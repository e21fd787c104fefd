/*
 * Contact data with nullable string fields; selected, as a constructor property, also counts in
 * equals, hashCode and copy.
 */
package com.app.automercado.models

data class Contact (
    val name: String?,
    val dir: String?,
    val contactName: String?,
    val userIdentification: String?,
    val contact: String?,
    val quantity: String?,
    var selected: Boolean = false
)
