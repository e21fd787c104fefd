/*
 * Renders a three-stage checkout flow (delivery, detail, payment) as one Compose screen driven
 * entirely by a CheckoutUiState and a set of callbacks. CheckoutScreen stacks a header of three
 * NavButtons, an animated progress bar, the subscreen for the current stage inside a scrolling
 * AnimatedContent, and a footer with a primary action button and a back link. Every user action
 * goes upward through the lambdas, and the screen keeps no state of its own beyond its scroll
 * position and the progress animation. Stages are compared as the integer value of each
 * CheckoutStage entry, and NavButton colours each header item by comparing its stage with the
 * current one.
 */
package com.app.automercado.features.checkout.ui

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.checkout.data.models.CheckoutStage
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.data.models.DonationData
import com.app.automercado.features.checkout.ui.delivery.DeliveryScreen
import com.app.automercado.features.checkout.ui.detail.DetailScreen
import com.app.automercado.features.checkout.ui.payment.PaymentScreen
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

import kotlinx.coroutines.delay

/**
 * Picks the primary button label and action, the back-link text and the visible subscreen from
 * state.currentStage on each recomposition. Callbacks for the delivery, detail and payment
 * subscreens are passed straight through unchanged, so their behaviour lives entirely in the
 * caller and the subscreens.
 */
@Composable
fun CheckoutScreen(
    state: CheckoutUiState,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onNavigateToPopBackStack: () -> Unit,
    onMakePayment: () -> Unit,
    onChangeShippingMethod: () -> Unit,
    onDaySelected: (DeliveryDate) -> Unit,
    onHourRageSelected: (DeliveryRangeTime) -> Unit,
    onCommentChanged: (String) -> Unit,
    onBagSelected: (Product) -> Unit,
    onIncreaseBagQuantity: (Product) -> Unit,
    onDecreaseBagQuantity: (Product) -> Unit,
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
    onShowDonationInfo: (DonationData?) -> Unit
) {
    // One scroll state is shared by the AnimatedContent container across all three stages, which
    // is why the stage-change effect below resets it to the top.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val currentStage = state.currentStage
    // Fraction of the bar to fill, taken from progressStage rather than currentStage:
    // progressStage 1 gives 33.333333 / 100 ≈ 0.333, 2 gives ≈ 0.667 and 3 gives ≈ 1.0. Each
    // change animates over 1500 ms with ease-in-out, starting from the value currently shown.
    val progress by animateFloatAsState(
        targetValue = ((33.333333f * state.progressStage) / 100f),
        animationSpec = tween(
            durationMillis = 1500,
            easing = FastOutSlowInEasing
        ),
        label = ""
    )
    val loading = state.isLoading
    // Read once per recomposition and only used to enable or disable the primary button; the
    // loading flag takes precedence because it hides the button entirely.
    val valid = state.isValid()
    val errorMessage = state.errorMessage

    // Defaults used on the delivery and detail stages; both are overwritten just below when the
    // stage is payment.
    var navigateButtonText = stringResource(R.string.siguiente)
    var navigateButtonAction: () -> Unit = onNext
    // Detail leads back to delivery and payment back to detail; delivery, and any stage value
    // matching neither branch, gets the back-to-cart text, which matches the back link leaving the
    // flow on the delivery stage.
    val goBackText =
        if (currentStage == CheckoutStage.DETAIL.value) {
            stringResource(R.string.regresar_a_la_entrega)
        } else if (currentStage == CheckoutStage.PAYMENT.value) {
            stringResource(R.string.regresar_al_detalle)
        } else {
            stringResource(R.string.regresar_al_carrito)
        }

    if (currentStage == CheckoutStage.PAYMENT.value) {
        // On payment the button shows the formatted total through a format string and triggers the
        // payment instead of advancing.
        navigateButtonText = stringResource(R.string.pagar_icono_x, state.totalAmountFormatted)
        navigateButtonAction = onMakePayment
    }

    // Keyed on the message itself, so the toast fires only when errorMessage changes to a new
    // non-null value; the same text set twice in a row shows once unless the state passes through
    // another value, such as null, in between.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            Toast.makeText(
                context,
                errorMessage,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Scroll back to the top whenever the checkout stage changes
    LaunchedEffect(currentStage) {
        // The scroll starts half a second after each stage change, including the first
        // composition; if the stage changes again within that time the effect restarts and the
        // pending scroll is cancelled.
        delay(500)
        scrollState.animateScrollTo(0)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first and third boxes take their natural width while the middle one takes all
        // remaining space with weight(1f), so the detail label sits centred between the outer two.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, end = 22.dp, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Box(contentAlignment = Alignment.TopStart) {
                NavButton(
                    iconResource = R.drawable.ic_checkout_delivery,
                    nameResource = R.string.entrega,
                    stage = CheckoutStage.DELIVERY.value,
                    currentStage = currentStage
                )
            }

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                NavButton(
                    iconResource = R.drawable.ic_checkout_detail,
                    nameResource = R.string.detalle,
                    stage = CheckoutStage.DETAIL.value,
                    currentStage = currentStage
                )
            }

            Box(contentAlignment = Alignment.TopStart) {
                NavButton(
                    iconResource = R.drawable.ic_checkout_payment,
                    nameResource = R.string.pagar,
                    stage = CheckoutStage.PAYMENT.value,
                    currentStage = currentStage
                )
            }
        }

        // Draws the animated fraction from above; clip comes after the size modifiers so the
        // rounded corners apply to the 7 dp bar.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .padding(start = 22.dp, end = 22.dp, top = 20.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(7.dp)
                .clip(shape = RoundedCornerShape(20.dp)),
            color = cardSelected,
            backgroundColor = grayColor3
        )

        // Cross-fades between subscreens whenever currentStage changes; weight(1f) lets this area
        // fill the space between header and footer, keeping the footer pinned while only the
        // content scrolls. The when has no else branch, so a stage value other than the three
        // known ones renders an empty area.
        AnimatedContent(
            targetState = currentStage,
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) { targetStage ->
            when(targetStage){
                CheckoutStage.DELIVERY.value -> {
                    DeliveryScreen(
                        state = state,
                        onChangeShippingMethod = onChangeShippingMethod,
                        onDaySelected = onDaySelected,
                        onHourRageSelected = onHourRageSelected
                    )
                }
                CheckoutStage.DETAIL.value -> {
                    DetailScreen(
                        state = state,
                        onCommentChanged = onCommentChanged,
                        onBagSelected = onBagSelected,
                        onIncreaseBagQuantity = onIncreaseBagQuantity,
                        onDecreaseBagQuantity = onDecreaseBagQuantity
                    )
                }
                CheckoutStage.PAYMENT.value -> {
                    PaymentScreen(
                        state = state,
                        onActiveElectronicInvoice = onActiveElectronicInvoice,
                        onPointValueChanged = onPointValueChanged,
                        onUseAutoPointTypeChanged = onUseAutoPointTypeChanged,
                        onUsingUserPoints = onUsingUserPoints,
                        onChangePaymentMethod = onChangePaymentMethod,
                        onChangeElectronicInvoice = onChangeElectronicInvoice,
                        onNavigateHome = onNavigateHome,
                        onNavigateOrderDetail = onNavigateOrderDetail,
                        onNavigatePlanA = onNavigatePlanA,
                        onShowPickUpOnBoarding = onShowPickUpOnBoarding,
                        onShowExpertSafetyFood = onShowExpertSafetyFood,
                        onPaymentStatusDialogDismiss = onPaymentStatusDialogDismiss,
                        onCredomaticCardWarningDialogDismiss = onCredomaticCardWarningDialogDismiss,
                        onPaymentSuccess = onPaymentSuccess,
                        onDonationAmountChanged = onDonationAmountChanged,
                        onDonationChanged = onDonationChanged,
                        onShowDonationInfo = onShowDonationInfo
                    )
                }
            }
        }

        // One-pixel-high divider separating the scrolling content from the fixed footer.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading, the button is replaced by a spinner, so the action cannot be
            // triggered again until isLoading clears; the back link below stays clickable
            // throughout.
            if (!loading) {
                CustomButton(
                    onClick = { navigateButtonAction() },
                    text = navigateButtonText,
                    enabled = valid
                )
            } else {
                CustomCircularProgressIndicator()
            }

            CustomText(
                text = goBackText,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .clickable {
                        // On the delivery stage, the first one, the link leaves checkout through
                        // onNavigateToPopBackStack; on any other stage it calls onBack.
                        if (currentStage != CheckoutStage.DELIVERY.value) {
                            onBack()
                        } else {
                            onNavigateToPopBackStack()
                        }
                    },
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor
            )

        }

    }
}

/**
 * Colours one header item by where its stage lies relative to the current one: equal gives a
 * primaryColor icon with blackColor4 text, a higher stage gives inputBorderFocused for both, a
 * lower stage gives cardSelected for both. For example, stage 3 with currentStage 2 takes the
 * higher-stage branch; if either value is null, both icon and text stay blackColor4.
 */
@Composable
private fun NavButton(
    iconResource: Int? = null,
    nameResource: Int? = null,
    stage: Int? = null,
    currentStage: Int? = null
) {
    // Null resource ids fall back to the delivery icon and label, so a button built with no
    // arguments looks like the delivery item.
    var assetIconResource = iconResource ?: R.drawable.ic_checkout_delivery
    var assetNameResource = nameResource ?: R.string.entrega
    var iconColor = blackColor4
    var textColor = blackColor4

    if (stage != null && currentStage!= null){
        if (stage == currentStage){
            iconColor = primaryColor
            textColor = blackColor4
        } else if (stage > currentStage){
            iconColor = inputBorderFocused
            textColor = inputBorderFocused
        } else if (stage < currentStage){
            iconColor = cardSelected
            textColor = cardSelected
        }
    }

    Row(
        modifier = Modifier
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The drawable is tinted entirely with the computed icon colour, so its own colours do not
        // show.
        Image(
            painter = painterResource(id = assetIconResource),
            colorFilter = ColorFilter.tint(iconColor),
            contentDescription = ""
        )

        CustomText(
            modifier = Modifier.padding(start = 11.dp),
            text = stringResource(assetNameResource),
            style = CustomTextStyle.P1_BOLD,
            color = textColor
        )
    }
}


/**
 * Preview with a default CheckoutUiState and no-op callbacks; which stage, progress and button
 * state appear depends entirely on the state's default values.
 */
@Preview
@Composable
fun CheckoutScreenPreview() {
    CheckoutScreen(
        state = CheckoutUiState(),
        onNext = {},
        onBack = {},
        onNavigateToPopBackStack = {},
        onMakePayment = {},
        onChangeShippingMethod = {},
        onDaySelected = {},
        onHourRageSelected = {},
        onCommentChanged = {},
        onBagSelected = {},
        onIncreaseBagQuantity = {},
        onDecreaseBagQuantity = {},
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
