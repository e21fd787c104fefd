/*
 * Pairs a url with text; both are mutable and start as null.
 */
package com.app.automercado.core.data.models

data class ShareLink(
    var url: String?=null,
    var text:String?=null
)
