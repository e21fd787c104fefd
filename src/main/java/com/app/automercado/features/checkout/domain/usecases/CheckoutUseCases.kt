/*
 * Bundles 27 checkout-related use cases into one holder, so a consumer can take a single
 * constructor dependency instead of one for each use case. Seven of them come from the core domain
 * package and the rest from this package, which needs no imports. The holder has no state or logic
 * of its own, so the order of calls is left to whoever uses it.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.domain.usecases.GetEcologicInvoiceStatusUseCase
import com.app.automercado.core.domain.usecases.GetElectronicInvoiceUseCase
import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase
import com.app.automercado.core.domain.usecases.HasPlanASubscriptionUseCase
import com.app.automercado.core.domain.usecases.SaveElectronicInvoiceUseCase
import com.app.automercado.core.domain.usecases.SetEcologicInvoiceStatusUseCase
import com.app.automercado.core.domain.usecases.validations.NumberValidationUseCase

import javax.inject.Inject

/**
 * The javax.inject constructor lets the injector build this by resolving each parameter in turn,
 * so any use case added here must itself be injectable. As a data class, its equality and toString
 * cover all 27 references, and copy can replace a single one, such as with a test fake.
 */
data class CheckoutUseCases @Inject constructor(
    val getCheckOutDelivery: GetCheckoutDeliveryUseCase,
    val getCheckoutDetail: GetCheckoutDetailUseCase,
    val getCheckoutPayment: GetCheckoutPaymentUseCase,
    val getDeliveryHourByDay: GetDeliveryHourByDayUseCase,
    val setDeliveryDaySelected: SetDeliveryDaySelectedUseCase,
    val setDeliveryHourSelected: SetDeliveryHourSelectedUseCase,
    val saveCheckoutDelivery: SaveCheckoutDeliveryUseCase,
    val saveCheckoutDetail: SaveCheckoutDetailUseCase,
    val getOrderDetail: GetOrderDetailUseCase,
    val getPackagingTypes: GetPackagingTypesUseCase,
    val confirmCheckout: ConfirmCheckoutUseCase,
    val useUserPoints: UseUserPointsUseCase,
    val setBagSelectedUseCase: SetBagSelectedUseCase,
    val getElectronicInvoice: GetElectronicInvoiceUseCase,
    val getEcologicInvoiceStatus: GetEcologicInvoiceStatusUseCase,
    val setEcologicInvoiceStatus: SetEcologicInvoiceStatusUseCase,
    val saveElectronicInvoice: SaveElectronicInvoiceUseCase,
    val getPickUpStore: GetPickUpStoreUseCase,
    val increaseBagQuantity: IncreaseBagQuantityUseCase,
    val decreaseBagQuantity: DecreaseBagQuantityUseCase,
    val updateBagQuantity: UpdateBagQuantityUseCase,
    val hasPlanASubscription: HasPlanASubscriptionUseCase,
    val getDonationData: GetDonationDataUseCase,
    val addDonation: AddDonationUseCase,
    val removeDonation: RemoveDonationUseCase,
    val alterDonationQuantity: AlterDonationQuantityUseCase,
    val numberValidation: NumberValidationUseCase
)
