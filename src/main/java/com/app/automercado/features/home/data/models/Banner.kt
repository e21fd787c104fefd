/*
 * Gson-mapped banner with nullable fields and false flags by default, plus a display-name helper
 * that reads the icon URL and a JSON serializer.
 */
package com.app.automercado.features.home.data.models

import com.app.automercado.App
import com.app.automercado.R
import com.google.gson.Gson
import java.net.URLDecoder

data class Banner(
    val id: Int? = null,
    val icon: String? = null,
    val name: String? = null,
    val idDepartment: String?= null,
    val isCollectible: Boolean = false,
    val isSpecial: Boolean = false,
    val isDynamic: Boolean = false,
    val xs: String? = null,
    val md: String?=null,
    val lg:String? = null

){
    /**
     * Falls back to name; a null name gives the text null. When the icon starts with the formatted
     * imagekit_url prefix, it strips that prefix and /App/high.jpg, then decodes, so
     * Vinos%20y%20Licores/App/high.jpg becomes Vinos y Licores.
     */
    fun getSpecialtyName(): String {
        var extractedText = name

        if (icon!=null) {

            val stringToCompare = App.appContext.getString(R.string.imagekit_url,"/merpromociones/")
            if(icon.contains(stringToCompare)) {

                extractedText = icon.replace(stringToCompare, "")
                extractedText = URLDecoder.decode(extractedText.replace("/App/high.jpg",""),"UTF-8")

            }

        }



        return extractedText.toString()
    }

    /**
     * convert to json
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
