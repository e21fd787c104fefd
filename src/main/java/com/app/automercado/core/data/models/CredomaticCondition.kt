/*
 * Plain class, not a data class, with nullable title, content, icon1 and icon2.
 */
package com.app.automercado.core.data.models

class CredomaticCondition(
    val title : String? = null,
    val content: String? = null,
    val icon1: String? = null,
    val icon2: String? = null,
)
