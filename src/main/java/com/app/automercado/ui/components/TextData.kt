/*
 * Holds a text segment with an optional tag, data and click handler for an annotated range.
 */
package com.app.automercado.ui.components

import androidx.compose.ui.text.AnnotatedString

data class TextData(
    val text: String,
    val tag: String? = null,
    val data: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null
)
