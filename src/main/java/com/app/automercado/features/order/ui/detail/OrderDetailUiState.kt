/*
 * Holds what the order detail screen shows, and works out display values from the wrapped Order
 * each time they are read. The seal products, the active timeline count, the seal total, the map
 * link and the summary rows are all computed properties or functions with no caching. The summary
 * list calls getTotalSeals, so the seal row and the seal total always agree.
 */
package com.app.automercado.features.order.ui.detail

import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.product.Product

/**
 * Starts with isLoading true and currentStage 1, so a screen built with defaults shows loading
 * before any order arrives.
 */
data class OrderDetailUiState(
    val id: String? = null,
    val order: Order = Order(),
    val isLoading: Boolean = true,
    val isProcessing: Boolean = false,
    val currentStage: Int = 1,
    val errorMessage: String? = null,
    val addedCurrentOrder: Boolean = false,
    val currentOrderDetail: Cart? = null,
    val pickupAlertedSuccess: Boolean = false,
) {
    /**
     * Keeps excluded details whose stickersConsumptionQuantity is above zero; null and zero are
     * dropped.
     */
    val returnedSealsProducts: List<Product> get() {
        return this.order.detailExcludeds
            .filter { it.stickersConsumptionQuantity != null && it.stickersConsumptionQuantity > 0 }
    }

    /**
     * Only entries whose active flag equals true count, so null is treated as inactive: [true,
     * true, false, null] gives 2.
     */
    val progressStage: Int get() {
        return this.order.statusData.timeline
            .count { it.active == true }
    }

    /**
     * A detail with no orderDetail or a null usedSeals adds 0, so an empty details list gives 0.
     */
    fun getTotalSeals(): Int {
        return this.order.details.sumOf { it.orderDetail?.usedSeals ?: 0 }
    }

    /**
     * Both values are read into locals so the null check smart-casts them; if either is missing,
     * there is no map link.
     */
    val mapUrl: String? get() {
        val jobId = this.order.jobId
        val token = this.order.token
        return if (jobId == null || token == null) {
            null
        } else {
            App.getInstaleapMapUrl(jobId, token)
        }
    }

    /**
     * Rows come out in a fixed order, and the item count, freight and total rows are always added,
     * so the list holds three to seven entries.
     */
    val orderSummaryList: List<BasicObject> get() {
        val list = mutableListOf<BasicObject>()
        val totalLineItems = this.order.totalLineItems
        val textTotalLineItemAmount = this.order.textTotalLineItemAmount
        val rawInstaAwardPoints = this.order.rawInstaAwardPoints
        val textFreightAmount = this.order.textFreightAmount
        val rawUsedPoints = this.order.rawUsedPoints
        val covidInfo = this.order.covidInfo
        val textTotalAmount = this.order.textTotalAmount

        list.add(
            BasicObject(
                value = textTotalLineItemAmount,
                nameResource = UiTextUtil.StringResourceWithArgs(R.string.x_articulos_minus, totalLineItems)
            )
        )
        if (!rawInstaAwardPoints.isNullOrBlank()) {
            list.add(
                BasicObject(
                    value = rawInstaAwardPoints,
                    nameResource = UiTextUtil.DynamicString(order.instaAwardName.orEmpty())
                )
            )
        }
        if (getTotalSeals() > 0) {
            list.add(
                BasicObject(
                    value = getTotalSeals().toString(),
                    nameResource = UiTextUtil.StringResource(R.string.Sellos_canjeados)
                )
            )
        }
        list.add(
            BasicObject(
                value = textFreightAmount,
                nameResource = UiTextUtil.StringResource(R.string.envio_y_alisto)
            )
        )
        // Only null is skipped, so zero used points still produce a row.
        if (rawUsedPoints != null) {
            list.add(
                BasicObject(
                    value = rawUsedPoints.toString(),
                    nameResource = UiTextUtil.StringResource(R.string.puntos_auto_frecuente)
                )
            )
        }
        // The row's value falls back to an empty string when textCovidValue is null.
        if (covidInfo != null) {
            list.add(
                BasicObject(
                    value = order.covidInfo?.textCovidValue.orEmpty(),
                    nameResource = UiTextUtil.StringResource(R.string.pack_solidario)
                )
            )
        }
        list.add(
            BasicObject(
                value = textTotalAmount,
                nameResource = UiTextUtil.StringResource(R.string.monto_total)
            )
        )
        return list
    }
}
