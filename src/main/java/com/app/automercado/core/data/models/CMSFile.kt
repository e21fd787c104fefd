/*
 * Holds metadata for one stored file in nullable fields and returns its link as text.
 */
package com.app.automercado.core.data.models

import android.content.Context

data class CMSFile(
    val id: Int? = null,
    val name: String? = null,
    val hash: String? = null,
    val sha256: String? = null,
    val ext: String? = null,
    val mime: String? = null,
    val url: String? = null,
    val provider: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null
) {
    /**
     * The context goes unused, and a null url yields the text "null".
     */
    fun getUrl(context: Context): String {
            return url.toString()
    }
}
