/*
 * Mutable holder for a url and text, both nullable and null until set.
 */
package com.app.automercado.models

class ShareLink {
    var url: String? = null
    var text: String? = null
}
