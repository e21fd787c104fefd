/*
 * Holds one immutable snapshot of the checkout screen: current stage, delivery slots, shipping
 * method, bags, points, card, payment result and donation data. Properties declared with getters
 * are recomputed from these fields on every read, and the selected slot and bag are fixed when the
 * instance is built, so a change means building a new instance. isValid decides, per stage,
 * whether the user may go on. autoPointErrorMessage checks the typed points against the balance
 * and a minimum, and reads its messages through App.appContext.
 */
package com.app.automercado.features.checkout.ui

import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.core.common.Util
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.CustomError
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.checkout.data.models.CheckOutPaymentResponse
import com.app.automercado.features.checkout.data.models.CheckoutPaymentView
import com.app.automercado.features.checkout.data.models.CheckoutStage
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.data.models.DonationData

/**
 * Smallest number of points autoPointErrorMessage accepts; exactly 3000 passes.
 */
private const val mMinUsedAutoPoints = 3_000

data class CheckoutUiState(
    val salesOrderId: String? = null,
    val currentStage: Int = 1,
    val progressStage: Int = 0,
    val isLoading: Boolean = true,
    val shippingMethodId: Int? = null,
    val slotDaysArray: List<DeliveryDate> = emptyList(),
    val slotHoursArray: List<DeliveryRangeTime> = emptyList(),
    val differenceInMinutes: Int? = null,
    val shippingInfo: ShippingMethod? = null,
    val isShippingMethodLoading: Boolean = true,
    val isDayLoading: Boolean = true,
    val isHourLoading: Boolean = false,
    val isExpressLoading: Boolean = true,
    val store: Store? = null,
    val isDetailScreenLoading: Boolean = false,
    val orderComment: String? = null,
    val bags: List<Product> = emptyList(),
    val isUsingUserPoints: Boolean? = null,
    val isUsingAllUserPoints: Boolean? = null,
    val electronicInvoice: Invoice? = null,
    val userPoints: String? = null,
    val card: Card? = null,
    val rawInstaAwardPoints: String? = null,
    val previousCard: Card? = null,
    val orderDetails: Cart? = null,
    val rawUserPoints: Int? = null,
    val rawUsedPoints: Int? = null,
    val usedUserPoints: String = "",
    val textPreAuthorizationValue: String? = null,
    val textDetailRetention: String? = null,
    val orderSummaryList: List<BasicObject> = emptyList(),
    val isSpecialOrder: Boolean? = false,
    val isPaymentScreenLoading: Boolean = false,
    val paymentStatus: PaymentStatus? = null,
    val checkoutPaymentResponse: CheckOutPaymentResponse? = null,
    val errorMessage: String? = null,
    val credomaticCardWarningMessage: String? = null,
    val errorResponse: CustomError? = null,
    val hasPlanASubscription: Boolean = false,
    val donationAmount: String = "",
    val donationAmountError: String? = null,
    val isDonating: Boolean = false,
    val donationData: DonationData? = null,
    val checkoutPaymentData: CheckoutPaymentView? = null,
) {
    enum class PaymentStatus {
        Paying, Success, Denied
    }

    // First selected entry of each list, or null when none is selected
    val slotDay = slotDaysArray.firstOrNull { it.selected }
    val slotHour = slotHoursArray.firstOrNull { it.selected }
    // These three are set once when the instance is built, so only a new instance, such as one
    // from copy(), picks up a new selection.
    val bag = bags.firstOrNull { it.selected }

    val showCredomaticCardWarningMessage: Boolean
        get() {
            // True when the two hash codes differ. If both cards are null, both hashes are 0, so
            // the result is false.
            return card.hashCode() != previousCard.hashCode()
        }

    val canApplyAutoPoints: Boolean
        get() {
            // True only when no insta award points text is present, meaning it is null, empty or
            // whitespace.
            return rawInstaAwardPoints.isNullOrBlank()
        }

    fun isElectronicInvoiceActivated(): Boolean {
        // A null invoice or a null flag both count as not activated.
        return electronicInvoice?.isElectronicInvoice == true
    }

    val totalAmount: Int
        get() = orderDetails?.totalAmount ?: 0

    val totalAmountFormatted: String
        get() = Util.moneyFormat(totalAmount)

    fun isValid(): Boolean {
        // Any stage value that matches none of the three known stages is invalid.
        return when (currentStage) {
            CheckoutStage.DELIVERY.value -> {
                when {
                    // Express shipping passes even if no day or hour is selected. Otherwise both a
                    // day and an hour must be selected.
                    shippingInfo?.method == ShippingMethodType.EXPRESS.value -> true
                    slotDay == null -> false
                    slotHour == null -> false
                    else -> true
                }
            }

            CheckoutStage.DETAIL.value -> {
                bag?.let {
                    // With no selected bag, or a bag without productId, the stage is valid. For
                    // example, estimatedBags 3 and quantity 2 is invalid, while quantity 3 is
                    // valid.
                    it.productId == null || it.estimatedBags <= it.quantity
                } ?: true
            }

            // The payment stage has no condition here, so it is always valid.
            CheckoutStage.PAYMENT.value -> true

            else -> false
        }
    }

    val hasLockerCode: String?
        get() {
            return when {
                // Express shipping hides the locker code even when the order has one.
                shippingInfo?.method == ShippingMethodType.EXPRESS.value -> null
                else -> orderDetails?.lockerCode
            }
        }

    val totalSeals: Int
        get() {
            var sum = 0
            // Adds usedSeals over all details. Null details or null counts add 0, so seals 2, null
            // and 3 give 5.
            orderDetails?.details?.forEach {
                sum += (it.orderDetail?.usedSeals ?: 0)
            }
            return sum
        }

    val hasCollectible: Boolean
        get() {
            return totalSeals > 0
        }

    fun isBeach(): Boolean {
        // A null shipping info or a null beach flag means false.
        return shippingInfo?.beach ?: false
    }

    val donationEnabled: Boolean
        get() {
            // Donation stays disabled when any part of the chain is null.
            return donationData?.attributes?.Enabled ?: false
        }

    // Points to redeem must not exceed the balance and must be at least 3000
    val autoPointErrorMessage: String?
        get() {
            // A null balance is treated as 0, so any positive amount exceeds it.
            val max = rawUserPoints ?: 0
            // Blank input counts as 0 and fails the minimum check. Text that is not a plain
            // integer also counts as 0.
            val amount = if (usedUserPoints.isNotBlank()) usedUserPoints.toLongOrNull() ?: 0L else 0L
            // The balance check comes first. With a balance of 2000, an entry of 2500 gets the
            // balance message. With a balance of 5000, 2500 gets the minimum message and 3000 gets
            // null.
            return when {
                amount > max -> App.appContext.getString(R.string.monto_mayor_a_tu_saldo)
                amount < mMinUsedAutoPoints -> App.appContext.getString(R.string.para_hacer_efectivos_tus_puntos_debes_canjear_una_cantidad_de_3000_o_mas)
                else -> null
            }
        }

    val donation: Product?
        get() {
            // Null when the payment data, its order details or the donation product is missing.
            return checkoutPaymentData?.orderDetails?.donationProduct
        }
}
