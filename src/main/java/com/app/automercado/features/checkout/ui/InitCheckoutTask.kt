package com.app.automercado.features.checkout.ui

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.utils.SingularAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class InitCheckoutTask(private val newState: Ref.ObjectRef<CheckoutUiState>,
                                private val model: CheckoutViewModel) {
    /**
     * Inicializa el checkout: si existe un `salesOrderId` carga el detalle del pedido
     * y registra el inicio del checkout en la analítica.
     *
     * Además, se realiza el llamado a los casos de uso correspondientes para conocer el
     * estado de:
     *
     * - **Factura eléctronica**
     * - **Estado de entrega**
     * - **Estado de la donación**
     * - **Suscripción Plan A**
     *
     * Al terminar publica el estado y lanza la recolección de tarjetas y facturas.
     */
    suspend fun run(scope: CoroutineScope) {
        // Without a salesOrderId no order detail is fetched, and the state passes through
        // unchanged.
        newState.element = if (newState.element.salesOrderId == null) {
            newState.element
        } else when (val result = model.checkoutUseCases.getOrderDetail.invoke()) {
            is ResponseResult.Success -> {
                val cart = result.data
                // Analytics is recorded only when the order detail loads.
                SingularAnalytics.getInstance().onCheckoutInitiated(cart)
                newState.element.copy(salesOrderId = cart.salesOrderId,
                                      orderDetails = cart,
                                      isSpecialOrder = cart.stateSpecialOrder)
            }
            is ResponseResult.Error -> {
                val rawResponse = result.rawResponse
                // On failure the cart and salesOrderId stay as they were; only the error is set.
                newState.element.copy(errorMessage = rawResponse)
            }
        }
        // Each step takes the state left by the previous one, so the order matters; a later error
        // replaces an earlier warrantOrderError.
        newState.element = model.getElectronicInvoiceState(newState.element)
        newState.element = model.getCheckOutDeliveryState(newState.element)
        model.checkoutUseCases.getDonationData.invoke().let {result ->
            when(result){
                is ResponseResult.Success -> newState.element = newState.element.copy(
                    donationData = result.data,
                )
                is ResponseResult.Error -> newState.element = newState.element.copy(
                    errorMessage = result.rawResponse,
                )
            }
        }
        model.checkoutUseCases.hasPlanASubscription.invoke().let { result ->
            when (result) {
                is ResponseResult.Success -> newState.element = newState.element.copy(
                    hasPlanASubscription = result.data,
                )

                is ResponseResult.Error -> newState.element = newState.element.copy(
                    errorMessage = result.rawResponse,
                )
            }
        }
        // The loading flags are cleared even if any call above failed.
        newState.element = newState.element.copy(
            isLoading = false,
            progressStage = 1,
            isShippingMethodLoading = false, isDayLoading = false, isExpressLoading = false,
            isDetailScreenLoading = false,
            isPaymentScreenLoading = false,
        )
        // Published before the collectors start; run returns without waiting for them.
        model.currentState = newState.element
        scope.launch {
            model.collectCard()
        }

        scope.launch {
            model.collectInvoice()
        }
    }
}
