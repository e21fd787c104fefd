/*
 * Banner data that Gson reads from JSON, with image URLs per size, a department and flags.
 * getSpecialtyName can take the name from an icon URL under the imagekit merpromociones path.
 */
package com.app.automercado.models

import com.app.automercado.App
import com.app.automercado.R
import com.google.gson.Gson
import java.net.URLDecoder

class Banner {
    var id: Int? = null
    var lg: String? = null
    var md: String? = null
    var xs: String? = null
    var isDynamic: Boolean = false
    var idDepartment: String? = null
    var name: String? = getSpecialtyName().ifEmpty { null }
    var icon: String? = null
    var isCollectible = false
    var isSpecial = false


    /**
     * Returns name, unless icon contains the merpromociones prefix. In that case it removes the
     * prefix and "/App", URL-decodes the rest and keeps the first segment, so
     * prefix+"Frescos%20Hoy/App/x.png" gives "Frescos Hoy".
     */
    fun getSpecialtyName(): String {
        var specialtyName = name
        icon?.let { icon ->
            val merPromocionesUrl = App.appContext.getString(R.string.imagekit_url, "/merpromociones/")
            if (icon.contains(merPromocionesUrl)) {
                val path = icon.replace(merPromocionesUrl, "")
                var decoded = URLDecoder.decode(path.replace("/App", ""), "UTF-8")
                val list = decoded.split("/")
                specialtyName = (if (list.isEmpty()) "" else list.first())
            }

        }
        // With a null name and no matching icon, the result is an empty string.
        return specialtyName.orEmpty()

    }

    companion object {
        /**
         * Null input returns null.
         */
        fun fromJson(json: String?): Banner? {
            return if (json != null) Gson().fromJson(json, Banner::class.java) else null
        }
    }
}
