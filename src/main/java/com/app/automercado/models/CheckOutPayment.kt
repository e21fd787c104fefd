/*
 * Carries the checkout payment data under the JSON keys given by its SerializedName annotations,
 * and serializes itself back through toJson. The constructor requires non-null points text, order
 * details and raw point count; every other field may be null.
 */
package com.app.automercado.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * userPoints is a String, while rawUserPoints is the Int count read from the separate pts key.
 */
class CheckOutPayment(
    @SerializedName(value = "user_points") var userPoints: String,
    @SerializedName(value = "card") var card: PaymentMethod?,
    @SerializedName(value = "order_detail") var orderDetails: Cart,
    @SerializedName(value = "text_preauthorization_value") var textPreAuthorizationValue: String?,
    @SerializedName(value = "text_detail_retention") var textDetailRetention: String?,
    @SerializedName(value = "hide_preauthorization") var hidePreAuthorization: Boolean?,
    @SerializedName(value = "text_used_points") var textUsedPoints: String?,
    @SerializedName(value = "pts") var rawUserPoints: Int,
    @SerializedName(value = "vlr_disp") var rawUsedPoints: Double?,
    @SerializedName(value = "instaAward_pts") var rawInstaAwardPoints: String?,
    @SerializedName(value = "instaAward_name") var instaAwardName: String?,
    @SerializedName(value = "info_modal") var infoModal: ProductInfoTag?,
    @SerializedName(value = "payment_message_general") var paymentMessageGeneral: String?,
    @SerializedName(value = "payment_message_detail") var paymentMessageCards: String?
) {
    /**
     * Creates a new Gson on each call and writes the annotated keys; by default Gson leaves out
     * fields that are null.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
