/*
 * Holds display text, a data string and a String-taking callback.
 */
package com.app.automercado.ui.components

data class Highlight(val text: String, val data: String, val onClick: (String) -> Unit)
