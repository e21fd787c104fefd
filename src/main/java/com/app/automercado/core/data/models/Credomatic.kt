/*
 * Holds a nullable title, alert, conditions block and imageApp, all defaulting to null.
 */
package com.app.automercado.core.data.models

data class Credomatic(
    val title : String? = null,
    val alert : String? = null,
    val conditions: CredomaticCondition? = null,
    val imageApp: String? = null,
)
