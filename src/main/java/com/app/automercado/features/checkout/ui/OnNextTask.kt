/*
 * Moves the checkout forward one step, from delivery to detail or from detail to payment, based on
 * the stage number given at construction. Each branch first saves that stage's data through the
 * view model. On error it clears loading and that stage's saving flag and stores the raw response
 * in warrantOrderError. On success it rebuilds state for the next stage and advances both
 * currentStage and currentStageData.
 */
package com.app.automercado.features.checkout.ui

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.CheckoutStage

internal class OnNextTask(private val currentStage: Int, private val model: CheckoutViewModel,) {
    /**
     * Acción "botón siguiente" del flujo de checkout:
     * - Persiste información de acuerdo al *stage* actual:
     *   - `DELIVERY`: guarda datos de entrega y pasa a `DETAIL`.
     *   - `DETAIL`: guarda el detalle (bolsa) y pasa a `PAYMENT`.
     * - En los demás *stages* no hace nada.
     */
    suspend fun run() {
        when (currentStage) {
            CheckoutStage.DELIVERY.value -> {
                val saveOrderResponse = model.saveDeliveryData()
                if (saveOrderResponse is ResponseResult.Error) {
                    model.currentState = model.currentState.copy(
                        isLoading = false,
                        isSavingDelivery = false,
                        warrantOrderError = saveOrderResponse.rawResponse,
                    )
                    // Returning here leaves currentStage unchanged, so the flow stays on delivery.
                    return
                }
                // The base state is the result of getCheckOutDetailState, not currentState, so its
                // fields replace the previous ones before the stage is advanced.
                model.currentState = model.getCheckOutDetailState().copy(
                    currentStage = CheckoutStage.DETAIL.value,
                    currentStageData = CheckoutStage.DETAIL.value,
                    isLoading = false,
                    isSavingDelivery = false,
                )
            }
            CheckoutStage.DETAIL.value -> {
                // The bag saved is the one in currentState at the time this branch runs.
                val saveOrderResponse = model.saveDetailData(model.currentState.bag)
                if (saveOrderResponse is ResponseResult.Error) {
                    model.currentState = model.currentState.copy(
                        isLoading = false,
                        isSavingDetail = false,
                        warrantOrderError = saveOrderResponse.rawResponse,
                    )
                    return
                }
                model.currentState = model.getCheckOutPaymentState().copy(
                    currentStage = CheckoutStage.PAYMENT.value,
                    currentStageData = CheckoutStage.PAYMENT.value,
                    isLoading = false,
                    isSavingDetail = false,
                )
            }
        }
    }
}
