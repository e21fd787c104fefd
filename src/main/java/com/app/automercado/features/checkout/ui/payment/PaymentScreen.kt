/*
 * Renders the checkout payment step as a stateless Compose screen. It reads every value from a
 * CheckoutUiState and reports each user action back through a callback. The cart-item and
 * withheld-amount dialogs are opened and closed by flags held locally with remember. The card
 * warning dialog and the payment status dialogs are driven only by the state, so the caller must
 * update the state to close them. All overlays are emitted before the main Column of sections, and
 * two previews build sample states from CheckoutFaker.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.features.checkout.data.models.DonationData
import com.app.automercado.features.checkout.ui.CheckoutUiState
import com.app.automercado.features.checkout.ui.components.CartItemListDialog
import com.app.automercado.features.checkout.ui.components.Separator
import com.app.automercado.features.checkout.ui.components.dialogs.AmountWithheldInfoDialog
import com.app.automercado.features.checkout.ui.components.dialogs.CredomaticCardWarningDialog
import com.app.automercado.features.checkout.ui.components.dialogs.PaymentDeniedDialog
import com.app.automercado.features.checkout.ui.components.dialogs.PaymentInProcessDialog
import com.app.automercado.features.checkout.ui.components.dialogs.PaymentSuccessDialog
import com.app.automercado.features.checkout.utils.CheckoutFaker

/**
 * Holds no checkout data of its own. Every value comes from state, and every change is passed up
 * through the lambdas, so the caller's state holder owns all business state.
 */
@Composable
fun PaymentScreen(
    state: CheckoutUiState,
    onActiveElectronicInvoice: (Boolean) -> Unit,
    onPointValueChanged: (String) -> Unit,
    onUseAutoPointTypeChanged: (Boolean) -> Unit,
    onUsingUserPoints: (Boolean) -> Unit,
    onChangePaymentMethod: () -> Unit,
    onChangeElectronicInvoice: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateOrderDetail: (String?) -> Unit,
    onNavigatePlanA: () -> Unit,
    onShowPickUpOnBoarding: (String?) -> Unit,
    onShowExpertSafetyFood: () -> Unit,
    onPaymentStatusDialogDismiss: () -> Unit,
    onCredomaticCardWarningDialogDismiss: () -> Unit,
    onPaymentSuccess: () -> Unit,
    onDonationAmountChanged: (String) -> Unit,
    onDonationChanged: (Boolean) -> Unit,
    onShowDonationInfo: (DonationData?) -> Unit,
) {
    val paymentScreenLoading = state.isPaymentScreenLoading
    val card = state.card
    val electronicInvoice = state.electronicInvoice
    val electronicInvoiceActivated = state.isElectronicInvoiceActivated()
    val orderSummaryList = state.orderSummaryList
    val textPreAuthorizationValue = state.textPreAuthorizationValue
    // Falls back to an empty list when orderDetails or its details are null, so the cart dialog
    // always gets a non-null list.
    val products = state.orderDetails?.details ?: emptyList()
    val paymentStatus = state.paymentStatus
    val checkoutPaymentResponse = state.checkoutPaymentResponse
    val hasLockerCode = state.hasLockerCode
    val hasCollectible = state.hasCollectible
    val textDetailRetention = state.textDetailRetention
    val credomaticCardWarningMessage = state.credomaticCardWarningMessage
    val shippingInfo = state.shippingInfo
    val store = state.store
    val showCredomaticCardWarningDialog = state.showCredomaticCardWarningMessage
    val showAutoPointSection = state.canApplyAutoPoints
    val errorResponse = state.errorResponse
    val isPlanA = state.hasPlanASubscription
    val isDonationEnabled = state.donationEnabled

    // These two flags survive recomposition through remember but not activity recreation, because
    // they are not stored with rememberSaveable.
    var showCartItemListDialog by remember { mutableStateOf(false) }
    var showAmountWithheldDialog by remember { mutableStateOf(false) }

    // The dialog closes itself by resetting the flag in its trailing dismiss lambda. The order
    // summary section sets the flag back to true.
    if (showCartItemListDialog) {
        CartItemListDialog(products = products) { showCartItemListDialog = false }
    }

    if (showAmountWithheldDialog) {
        AmountWithheldInfoDialog(
            textDetailRetention = textDetailRetention,
        ) { showAmountWithheldDialog = false }
    }

    // Both a non-null message and the show flag are required. Dismissal is forwarded to the
    // caller, so the dialog stays visible until the caller changes one of those two state values.
    if (credomaticCardWarningMessage != null && showCredomaticCardWarningDialog) {
        CredomaticCardWarningDialog(
            description = credomaticCardWarningMessage,
            onDismiss = onCredomaticCardWarningDialogDismiss,
        )
    }

    // Shows at most one status dialog. Paying shows a progress dialog that takes no dismiss
    // callback. Success passes the payment response and the navigation callbacks through. Any
    // status not listed falls to the else branch and shows nothing.
    when (paymentStatus) {
        CheckoutUiState.PaymentStatus.Paying -> PaymentInProcessDialog()
        CheckoutUiState.PaymentStatus.Success -> PaymentSuccessDialog(
            response = checkoutPaymentResponse,
            onNavigateHome = onNavigateHome,
            onNavigateOrderDetail = onNavigateOrderDetail,
            onShowPickUpOnBoarding = onShowPickUpOnBoarding,
            onShowExpertSafetyFood = onShowExpertSafetyFood,
            hasLockerCode = hasLockerCode,
            hasCollectible = hasCollectible,
            onDismiss = onPaymentSuccess,
            store = store,
            shippingInfo = shippingInfo
        )

        // The title and message are read with safe calls, so both are null when errorResponse is
        // null.
        CheckoutUiState.PaymentStatus.Denied -> PaymentDeniedDialog(
            title = errorResponse?.title,
            message = errorResponse?.message,
            onDismiss = onPaymentStatusDialogDismiss,
        )

        else -> {}
    }

    // The background is applied before the padding, so the 32dp bottom gap is still painted white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
            .then(Modifier.padding(bottom = 32.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The auto point section and its trailing separator appear together only when
        // canApplyAutoPoints is true. This keeps a stray leading separator from showing when the
        // section is hidden.
        if (showAutoPointSection) {
            AutoPointSection(
                state = state,
                onValueChange = onPointValueChanged,
                onUseAutoPointTypeChanged = onUseAutoPointTypeChanged,
                onUsingUserPoints = onUsingUserPoints
            )
            Separator()
        }

        // The payment section is always shown. It shares the isPaymentScreenLoading flag with the
        // invoice and summary sections, so all three enter and leave their loading state together.
        PaymentSection(
            card = card,
            onChangePaymentMethod = onChangePaymentMethod,
            isLoading = paymentScreenLoading
        )

        // The separator sits inside the condition, ahead of the section. When donations are
        // disabled, the payment section is followed by only the single separator below.
        if (isDonationEnabled) {
            Separator()

            DonationSection(
                state = state,
                onDonationAmountChanged = onDonationAmountChanged,
                onDonationChanged = onDonationChanged,
                onShowDonationInfo = onShowDonationInfo,
            )
        }

        // This separator is unconditional and divides the payment or donation area from the
        // invoice section.
        Separator()

        ElectronicInvoiceSection(
            electronicInvoice = electronicInvoice,
            isElectronicInvoiceActivated = electronicInvoiceActivated,
            onActiveElectronicInvoice = onActiveElectronicInvoice,
            onChangeElectronicInvoice = onChangeElectronicInvoice,
            isLoading = paymentScreenLoading,
        )

        Separator()

        // The two dialog callbacks only set the local flags, so these dialogs never reach the
        // caller. Navigation to the subscription screen is forwarded through onNavigatePlanA.
        OrderSummarySection(
            onShowCartListDialog = { showCartItemListDialog = true },
            onShowAmountWithheldInfoDialog = { showAmountWithheldDialog = true },
            orderSummaryList = orderSummaryList,
            textPreAuthorizationValue = textPreAuthorizationValue,
            onPlanA = onNavigatePlanA,
            isLoading = paymentScreenLoading,
            isPlanA = isPlanA,
        )
    }
}

/**
 * Builds a filled-in state from faked invoice, card, order and donation data. Note the types:
 * rawUserPoints is an Int (4000), while usedUserPoints and rawInstaAwardPoints are text ("2000"),
 * matching the string passed by onPointValueChanged.
 */
@Preview(showBackground = true)
@Composable
fun PaymentScreenPreview() {
    val orderItems = CheckoutFaker.createOrderItems()
    val electronicInvoice = CheckoutFaker.createElectronicInvoice()
    val card = CheckoutFaker.createCard()
    val donationData = CheckoutFaker.createDonationData(true)
    PaymentScreen(
        state = CheckoutUiState(
            electronicInvoice = electronicInvoice,
            card = card,
            rawUserPoints = 4000,
            usedUserPoints = "2000",
            orderSummaryList = orderItems,
            rawInstaAwardPoints = "2000",
            errorMessage = null,
            isUsingUserPoints = true,
            donationData = donationData,
        ),
        onActiveElectronicInvoice = {},
        onPointValueChanged = {},
        onUseAutoPointTypeChanged = {},
        onUsingUserPoints = {},
        onChangePaymentMethod = {},
        onChangeElectronicInvoice = {},
        onNavigateHome = {},
        onNavigateOrderDetail = {},
        onNavigatePlanA = {},
        onShowPickUpOnBoarding = {},
        onShowExpertSafetyFood = {},
        onPaymentStatusDialogDismiss = {},
        onCredomaticCardWarningDialogDismiss = {},
        onPaymentSuccess = {},
        onDonationAmountChanged = {},
        onDonationChanged = {},
        onShowDonationInfo = {}
    )
}

/**
 * Supplies only orderSummaryList, so every other field takes the CheckoutUiState constructor
 * defaults. This previews the layout without card, invoice or points data.
 */
@Preview(showBackground = true)
@Composable
private fun EmptyPaymentScreenPreview() {
    val orderItems = CheckoutFaker.createOrderItems()

    PaymentScreen(
        state = CheckoutUiState(
            orderSummaryList = orderItems,
        ),
        onActiveElectronicInvoice = {},
        onPointValueChanged = {},
        onUseAutoPointTypeChanged = {},
        onUsingUserPoints = {},
        onChangePaymentMethod = {},
        onChangeElectronicInvoice = {},
        onNavigateHome = {},
        onNavigateOrderDetail = {},
        onNavigatePlanA = {},
        onShowPickUpOnBoarding = {},
        onShowExpertSafetyFood = {},
        onPaymentStatusDialogDismiss = {},
        onCredomaticCardWarningDialogDismiss = {},
        onPaymentSuccess = {},
        onDonationAmountChanged = {},
        onDonationChanged = {},
        onShowDonationInfo = {}
    )
}
