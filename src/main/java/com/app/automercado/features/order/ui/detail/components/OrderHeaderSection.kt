/*
 * Builds the order detail header: the order number, a coloured status dot with its name, then
 * either a looping Lottie animation picked from the order status or a static cover image when the
 * order is canceled. Below that, and only for orders that are neither delivered nor canceled,
 * OrderHeaderStatus draws an animated progress bar, the three timeline steps from OrderHeaderSteps
 * and, when allowed, a cancel link wired to the caller's callback. One isLoading flag runs down
 * through every composable, turning on placeholder fades and swapping in fixed text.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.core.common.OrderFaker
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.order.OrderStatusData
import com.app.automercado.models.OrderStatus
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.redColor
import com.app.automercado.ui.theme.white
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Preview of the loaded state, using an order from OrderFaker.
 */
@Preview(showBackground = true)
@Composable
fun OrderHeaderSectionPreview() {
    val order = OrderFaker.createOrder()
    OrderHeaderSection(
        Modifier.fillMaxWidth(),
        order,
        onCancelOrder = {},
        isLoading = false)
}

/**
 * Same preview with isLoading on, to see the placeholder fades over the header, steps and bar.
 */
@Preview(showBackground = true)
@Composable
fun OrderHeaderSectionLoadingPreview() {
    val order = OrderFaker.createOrder()
    OrderHeaderSection(
        Modifier.fillMaxWidth(),
        order,
        onCancelOrder = {},
        isLoading = true
    )
}

@Composable
fun OrderHeaderSection(
    modifier: Modifier = Modifier,
    order: Order,
    progressStage: Int = 1,
    onCancelOrder: () -> Unit,
    isLoading: Boolean = false,
) {

    /**
     * El header de las ordenes cambia de una animacion en la mayoria de los casos, y cuando la orden es
     * cancelada se muestra una imagen estatica
     */

    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (OrderStatus.CONFIRMADA.value == order.status) {
                // The status string is compared with OrderStatus values, so only a confirmed or
                // in-preparation status gets its own animation; every other status, canceled
                // included, loads the delivered animation, though a canceled order shows the cover
                // image instead.
                R.raw.orden_confirmada_data
            } else if (OrderStatus.EN_ALISTO.value == order.status) {
                R.raw.orden_en_alisto_main_comp
            } else {
                R.raw.orden_entregada_main_comp
            }
        )
    )

    // The animation loops forever and its progress is read lazily by LottieAnimation below.
    val progress by animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)

    var orderNumber = order.orderNumber
    // A null status name becomes an empty label next to the dot.
    var statusName = order.statusData.name ?: ""
    val canceled = order.statusData.canceled
    // Both flags are nullable; the progress section below is shown only when both are false or
    // both are null, so a mix such as delivered = null with canceled = false hides it.
    val delivered = order.statusData.delivered

    // Only an explicit true turns the dot and label red; null counts as not canceled.
    val statusColor: Color =
        if (canceled == true)
            redColor
        else
            cardSelected

    // While loading, the order's own number and status name are replaced by fixed strings, and the
    // texts are drawn with the loading flag.
    if (isLoading) {
        orderNumber = "ORD-137756"
        statusName = "Confirmada"
    }

    Column(
        Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.orden_x, orderNumber),
            style = CustomTextStyle.H5,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
            isLoading = isLoading
        )
        // The placeholder is applied to the whole row, so the dot and the status name fade as one
        // block.
        Row(
            Modifier
                .padding(top = 10.dp)
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.fade()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .aspectRatio(1f)
                    .background(statusColor, CircleShape)
            )
            CustomText(
                text = statusName,
                modifier = Modifier.padding(start = 4.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = statusColor,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // A canceled order swaps the animation for a fixed-width cover image centered in the
        // column.
        if (canceled == true)
            Image(
                painter = painterResource(id = R.drawable.order_detail_cancel_cover),
                contentDescription = "",
                modifier = Modifier
                    .width(300.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.FillWidth
            )
        else {
            // The progress lambda reads the looping state, so each frame updates the animation
            // without recomposing the whole header.
            LottieAnimation(composition.value, progress = {
                progress
            },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(300.dp)
                    .height(240.dp)
                    .align(Alignment.CenterHorizontally)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.fade())
            )
        }


        /**
         * The progress and the steps are only shown while the order is neither
         * delivered nor canceled.
         */

        if ((delivered == false && canceled == false) || (delivered == null && canceled == null))
            OrderHeaderStatus(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                order,
                progressStage,
                onCancel = onCancelOrder,
                isLoading
            )
    }
}


/**
 * Order status steps and progress bar.
 **/
@Composable
fun OrderHeaderStatus(
    modifier: Modifier,
    order: Order,
    progressStage: Int = 1,
    onCancel: () -> Unit,
    isLoading: Boolean
) {
    // The data of the timeline, order data.
    val data = order.statusData
    // canCancel decides if the cancel hint and link appear below the steps.
    val canCancel = order.canCancel
    // Each stage fills one third of the bar: stage 1 gives about 0.333, stage 2 about 0.667 and
    // stage 3 gives 1.0.
    val progressFraction = (33.333333333333334f * progressStage) / 100f

    // On first composition the value starts at the target; later stage changes slide to the new
    // fraction over 1500 ms with FastOutSlowIn easing.
    val animatedProgress by animateFloatAsState(
        targetValue = progressFraction,
        animationSpec = tween(
            durationMillis = 1500,
            easing = FastOutSlowInEasing
        ),
        label = "")

    Column(
        modifier =
        modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is clipped to rounded ends and drawn over a gray track.
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(7.dp)
                .clip(RoundedCornerShape(20.dp)),
            color = cardSelected,
            backgroundColor = grayColor3
        )

        // Steps get the order's status data, whose timeline decides which step names show and
        // which are ticked.
        OrderHeaderSteps(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(), data = data, isLoading = isLoading
        )

        // The hint and cancel link are never shown while loading, even when the order can be
        // canceled.
        if (canCancel && !isLoading) {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = stringResource(R.string.mientras_tu_orden_se_encuentre_en_estado_confirmada_podras_cancelarla_sin_costo),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1
                )
            }

            CustomText(
                text = stringResource(R.string.cancelar_mi_orden),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable {
                        // Tapping the bold red text calls the callback passed down from
                        // OrderHeaderSection as onCancelOrder.
                        onCancel()
                    },
                style = CustomTextStyle.P1_BOLD,
                color = redColor
            )
        }
    }
}


@Composable
private fun OrderHeaderSteps(
    modifier: Modifier,
    data: OrderStatusData,
    isLoading: Boolean = false
) {

    // The timeline is read by position, and only its first three entries are used.
    val timeline = data.timeline

    // getOrNull keeps a short timeline safe: a missing entry yields an empty name and an inactive
    // step, so a two-entry list shows the third step blank.
    val first = timeline.getOrNull(0)
    val second = timeline.getOrNull(1)
    val third = timeline.getOrNull(2)

    var nameThree = third?.name ?: ""
    var nameTwo = second?.name ?: ""
    var nameOne = first?.name ?: ""

    val firstActive = first?.active ?: false
    val secondActive = second?.active ?: false
    val thirdActive = third?.active ?: false

    // While loading, the three step names are set to fixed labels.
    if (isLoading) {
        nameTwo = "En Alisto"
        nameThree = "Entregada"
        nameOne = "Confirmada"
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Step icons are numbered one to three in order and are replaced by a check mark once the
        // step is active.
        OrderHeaderStep(
            R.drawable.ic_one_rounded_bg, nameOne,
            firstActive, isLoading
        )
        OrderHeaderStep(
            R.drawable.ic_two_rounded_bg,
            nameTwo, secondActive, isLoading
        )
        OrderHeaderStep(
            R.drawable.ic_three_rounded_bg, nameThree,
            thirdActive, isLoading
        )
    }
}

@Composable
private fun OrderHeaderStep(
    @DrawableRes iconResource: Int,
    name: String,
    selected: Boolean = false, isLoading: Boolean = false
) {

    // An inactive step keeps its numbered icon and the lighter inputBorderFocused text colour.
    var color = inputBorderFocused
    var icon = iconResource

    // An active step turns its label black and shows the check icon instead of its number.
    if (selected) {
        color = blackColor1
        icon = R.drawable.ic_check_rounded_bg
    }

    Row(
        Modifier.background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon has an empty content description, and it fades as a placeholder while loading.
        Image(
            painter = painterResource(id = icon), contentDescription = "",
            Modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.fade())
        )
        // The name is held to one line with an ellipsis, so long names cannot push the three steps
        // apart.
        CustomText(
            text = name, modifier = Modifier
                .padding(start = 8.dp),
            style = CustomTextStyle.P2_NORMAL,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            isLoading = isLoading
        )
    }
}
