/*
 * Title and message are fixed at null and cannot be reassigned.
 */
package com.app.automercado.models

class Dialog() {
    val title: String? = null
    val message: String? = null
}
