/*
 * Holds what the checkout payment step shows and turns the cart into summary rows for display.
 * getOrderSummary reads orderDetails and builds label/value rows in a fixed order: subtotal,
 * packaging if any, shipping, points if used, redeemed seals if any, donation if present, then
 * total. Labels and colon-formatted values come from string resources through App.appContext, and
 * amounts are formatted with Helper.moneyFormat. toJson serializes the whole object with Gson.
 */
package com.app.automercado.features.checkout.data.models

import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.product.ProductTag
import com.app.automercado.utils.Helper
import com.google.gson.Gson

data class CheckoutPaymentView(
    val userPoints: String,
    val card: Card?,
    val orderDetails: Cart?,
    val textPreAuthorizationValue: String?,
    val textDetailRetention: String?,
    val hidePreAuthorization: Boolean?,
    val textUsedPoints: String?,
    val rawUserPoints: Int,
    val rawUsedPoints: Int?,
    val rawInstaAwardPoints: String?,
    val instaAwardName: String?,
    val infoModal: ProductTag?,
    val paymentMessageGeneral: String?,
    val paymentMessageCards: String?
){
    /**
     * Gson writes the object's fields, including the nested card and cart.
     */
    fun toJson(): String = Gson().toJson(this)

    /**
     * Returns an empty list when orderDetails is null; otherwise the rows come out in the order
     * they are added, subtotal first and total last.
     */
    fun getOrderSummary(): List<BasicObject> {
        val basicObjects = mutableListOf<BasicObject>()
        orderDetails?.let {
            val subTotal = it.subTotal
            val subTotalText = Helper.moneyFormat(subTotal)
            basicObjects.add(
                BasicObject(
                    name = App.appContext.getString(R.string.subtotal),
                    value = App.appContext.getString(R.string.colon_no_espacio_x, subTotalText)
                )
            )

            // The packaging row appears only for a positive bag price, so a zero price adds
            // nothing.
            if (it.bagPrice > 0) {
                val bagPrice = it.bagPrice
                val bagPriceText = Helper.moneyFormat(bagPrice)
                basicObjects.add(
                    BasicObject(
                        name = App.appContext.getString(R.string.empaque),
                        value = App.appContext.getString(R.string.colon_no_espacio_x, bagPriceText)
                    )
                )
            }

            // The shipping row is always added; its value is the cart's preformatted text, and
            // selected marks free shipping.
            basicObjects.add(
                BasicObject(
                    name = App.appContext.getString(R.string.envio_y_alisto),
                    value = it.textFreightAmount,
                    selected = orderDetails?.freeShipping == true
                )
            )

            // A null rawUsedPoints counts as zero, so this row appears only when points were used,
            // and it shows textUsedPoints rather than the raw count.
            if ((rawUsedPoints ?: 0) > 0) {
                val usedPointsText = textUsedPoints
                basicObjects.add(
                    BasicObject(
                        name = App.appContext.getString(R.string.puntos_auto_frecuente),
                        value = usedPointsText,
                        selected = true
                    )
                )
            }

            // Sums usedSeals over every detail, counting a missing order detail or missing seals
            // as zero; for example, seals of 2, null and 3 give 5.
            var auxPointsCanjeados = 0
            it.details.forEach { detail ->
                auxPointsCanjeados += if (detail.orderDetail?.usedSeals != null) {
                    detail.orderDetail?.usedSeals!!
                } else {
                    0
                }
            }
            if (auxPointsCanjeados > 0) {
                basicObjects.add(
                    BasicObject(
                        name = App.appContext.getString(R.string.Sellos_canjeados),
                        value = auxPointsCanjeados.toString()
                    )
                )
            }

            // The donation row appears only when the donation product has an order detail, and its
            // quantity is shown through the money formatter.
            if (orderDetails?.donationProduct?.orderDetail != null) {
                val quantity = orderDetails!!.donationProduct!!.orderDetail?.quantity?.toInt()
                val quantityText = quantity?.let { Helper.moneyFormat(it) }
                basicObjects.add(
                    BasicObject(
                        name = App.appContext.getString(R.string.donacion),
                        value = App.appContext.getString(R.string.colon_no_espacio_x, quantityText)
                    )
                )
            }

            // The total uses the cart's preformatted text and is always the last row.
            basicObjects.add(
                BasicObject(
                    name = App.appContext.getString(R.string.monto_total),
                    value = it.textTotalAmount
                )
            )
        }
        return basicObjects
    }
}
