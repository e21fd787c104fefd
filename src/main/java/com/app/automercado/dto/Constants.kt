/*
 * Carries document types that Gson fills from the "documentType" JSON key; the list stays null
 * when the key is absent.
 */
package com.app.automercado.dto

import com.app.automercado.models.DocumentType
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Constants {
    @SerializedName("documentType")
    var documentType: ArrayList<DocumentType>? = null
        private set
}
