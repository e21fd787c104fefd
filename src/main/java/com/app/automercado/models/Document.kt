/*
 * Holds a typed document value and converts it to and from JSON with Gson.
 */
package com.app.automercado.models

import com.google.gson.Gson

class Document (var documentType: DocumentType, var value: String){
    fun toJson():String{
       return Gson().toJson(this@Document)
    }

    companion object{
        fun fromJson(json:String?):Document?{
            // Null input returns null without parsing.
            return json?.let { Gson().fromJson(json, Document::class.java) }
        }
    }

}
