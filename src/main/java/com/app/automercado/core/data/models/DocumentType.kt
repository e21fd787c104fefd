/*
 * Holds an id, abbr and value, plus a mutable selected flag starting false.
 */
package com.app.automercado.core.data.models

data class DocumentType(
    var id: Int? = null,
    var abbr: String? = null,
    var value: String? = null,
    var selected: Boolean = false
)
