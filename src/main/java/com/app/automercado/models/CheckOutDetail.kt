/*
 * Maps the checkout detail JSON keys to two nullable fields that any caller can set.
 */
package com.app.automercado.models

import com.google.gson.annotations.SerializedName

class CheckOutDetail {
    @SerializedName(value = "order_comment")    var orderComment: String? = null
    @SerializedName(value = "who_sustitutions") var showSustitutionMethods: Boolean? = null
}
