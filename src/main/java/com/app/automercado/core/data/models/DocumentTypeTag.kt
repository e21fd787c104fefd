/*
 * Maps each identity-document kind to an integer code and a display title.
 */
package com.app.automercado.core.data.models

enum class DocumentTypeTag(val raw: Int, val title: String) {
    PHYSICAL(1, "Cédula Física"),
    LEGAL(2, "Cédula Jurídica"),
    DIMEX(3, "DIMEX"),
    NITE(4, "Nite"),
    FOREIGN(5, "Extranjero");

    /**
     * value and nameValue just return raw and title.
     */
    val value: Int get() = raw
    val nameValue: String get() = title
}
