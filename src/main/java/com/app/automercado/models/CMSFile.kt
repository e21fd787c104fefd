/*
 * Metadata for a CMS file: its URL, hash, MIME type, extension, provider, name and timestamps.
 * Only Gson or the class itself can set these fields.
 */
package com.app.automercado.models

import android.content.Context

class CMSFile {
    var id: Int? = null
        private set
    var url: String? = null
        private set
    var hash: String? = null
        private set
    var mime: String? = null
        private set
    var ext: String? = null
        private set
    var provider: String? = null
        private set
    var name: String? = null
        private set
    var created_at: String? = null
        private set
    var updated_at: String? = null
        private set
    var sha256: String? = null
        private set

    /**
     * The context is not used. A null url gives the text "null", because toString on a nullable
     * value returns that string.
     */
    fun getUrl(context: Context) = url.toString()
}
