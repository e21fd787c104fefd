/*
 * Shows a collapsible home-screen card that tracks the user's orders, each with a three-step
 * progress line and a strip naming where the order goes or is picked up. HomeOrderTracking owns
 * the pager state and a visibility flag, then hands the pager, the callbacks and the non-null
 * orders to OrderTrackingContent. HomeTrackingOrderItem lays out one order as a header with a
 * detail link, then ProgressLineStatus, then CardLocation. ProgressLineStatus turns the order's
 * status string into a bar fraction and per-step icon states, which ProcessIconStatus draws.
 * CardLocation picks an icon and label from the shipping method.
 */
package com.app.automercado.features.home.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.order.OrderStatus
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.greenColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

@Composable
fun HomeOrderTracking(
    modifier: Modifier = Modifier,
    orders: List<Order?> = emptyList(),
    onNavigateOrderDetail: ((Order) -> Unit)? = null,
    onWherePickUp: ((String) -> Unit)? = null,
) {
    // The page count lambda reads orders.size, so it counts null entries as well as real orders.
    val pageState = rememberPagerState(initialPage = 0, pageCount = { orders.size })

    // The alpha is fully opaque only with two or more entries. A single order gives 0f, so
    // OrderTrackingContent receives an invisible icon.
    val iconStateVisible = if (orders.size > 1) 1f else 0f

    // The flag starts false so the card animates in instead of appearing at full height on first
    // composition.
    var showOrders by remember { mutableStateOf(false) }

    // Keyed on the list, this reruns whenever a new list arrives. It only ever sets the flag to
    // true, so once shown the card stays visible even if the list later becomes empty.
    LaunchedEffect(orders) {
        if (orders.isNotEmpty()) showOrders = true
    }

    // Enter grows the card downward from the top edge, starting at zero height. Exit shrinks it to
    // zero using a default tween.
    AnimatedVisibility(
        visible = showOrders,
        enter = expandVertically(expandFrom = Alignment.Top, initialHeight = { 0 }),
        exit = shrinkVertically(
            animationSpec = tween(),
            targetHeight = { 0 }
        ),
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(
                bottomStart = 8.dp,
                bottomEnd = 8.dp
            ),
            backgroundColor = greenColor2,
            elevation = 2.dp,
        ) {
            // The trailing () invokes what OrderTrackingContent returns. The wrapping lambdas turn
            // null handlers into no-ops, so the content never has to check for null.
            OrderTrackingContent(
                pagerState = pageState,
                iconAlpha = iconStateVisible,
                pageCount = orders.size,
                orders = orders.filterNotNull(),
                onNavigateOrderDetail = { onNavigateOrderDetail?.invoke(it) },
                onWherePickUp = { onWherePickUp?.invoke(it) },
            )()
        }
    }
}

@Composable
fun HomeTrackingOrderItem(
    order: Order? = null,
    onNavigateOrderDetail: ((Order) -> Unit)? = null,
    onWherePickUp: ((String) -> Unit)? = null,
) {
    // Read once so that CardLocation gets null when the order itself is null.
    val shippingInfo = order?.shippingInfo
    Column(
        modifier = Modifier.padding(start = 22.dp, end = 22.dp, top = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The heading uses one fixed string for every status. Weight 1f lets it take the
            // remaining width and pushes the link to the end.
            CustomText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.estamos_alistando_tu_pedido),
                style = CustomTextStyle.P1_BOLD,
                color = blackColor4
            )
            Row(
                modifier = Modifier
                    .padding(start = 22.dp)
                    .clickable {
                        // With a null order, a tap on the link does nothing.
                        order?.let {
                            onNavigateOrderDetail?.invoke(it)
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomText(
                    text = stringResource(id = R.string.ver_mi_orden),
                    style = CustomTextStyle.P1_BOLD,
                    color = primaryColor
                )
                Icon(
                    modifier = Modifier
                        .padding(start = 9.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    tint = primaryColor
                )
            }
        }
        ProgressLineStatus(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            order = order,
        )
        CardLocation(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            shippingInfo = shippingInfo,
            onWherePickUp = onWherePickUp,
        )
    }
}

@Composable
private fun ProgressLineStatus(
    modifier: Modifier = Modifier,
    order: Order? = null,
) {
    val method = order?.shippingInfo?.method
    // Step 1 counts as done once the status is EN_ALISTO or LISTA. Statuses are compared as raw
    // strings against each enum's value.
    val isProgress = order?.status == OrderStatus.EN_ALISTO.value || order?.status == OrderStatus.LISTA.value
    val isReady = order?.status == OrderStatus.LISTA.value
    val isConfirmed = order?.status == OrderStatus.CONFIRMADA.value
    val isDelivering = order?.status == OrderStatus.EN_ALISTO.value
    val isStatusReady = order?.status == OrderStatus.LISTA.value
    // Step 2 uses its "current" artwork only while the order is EN_ALISTO.
    val step2Order = when (isDelivering) {
        true -> R.drawable.step_2_order_tracking_current
        else -> R.drawable.step_2_order_tracking_no_current
    }
    // The step 2 fill follows the same rule: greenColor4 while EN_ALISTO, white otherwise.
    val step2OrderBg = when (isDelivering) {
        true -> greenColor4
        else -> white
    }
    // The bar fraction depends on the status: CONFIRMADA gives 0.15, EN_ALISTO 0.65 and LISTA 1.
    // Any other status, or a null order, gives 0.1.
    val progressValue = when (order?.status) {
        OrderStatus.CONFIRMADA.value -> 0.15f
        OrderStatus.EN_ALISTO.value -> 0.65f
        OrderStatus.LISTA.value -> 1f
        else -> 0.1f
    }
    // The step 3 art depends on the shipping method, switching to the "new_" variant once the
    // status is LISTA. An unknown or null method falls back to the non-ready domicilio image.
    val step3Icon = when (method) {
        ShippingMethodType.DOMICILIO.value -> when (isStatusReady) {
            true -> R.drawable.new_domicilio
            else -> R.drawable.step_3_order_tracking_domicilio
        }

        ShippingMethodType.EXPRESS.value -> when (isStatusReady) {
            true -> R.drawable.new_express
            else -> R.drawable.step_3_order_tracking_express
        }

        ShippingMethodType.PICK_UP.value -> when (isStatusReady) {
            true -> R.drawable.new_pickup
            else -> R.drawable.step_3_order_tracking_pickup
        }

        else -> R.drawable.step_3_order_tracking_domicilio
    }
    // The Box stacks the bar behind the icon row. The bar is vertically centred and inset 8dp, so
    // it runs between the step circles.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        LinearProgressIndicator(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(4.dp),
            progress = progressValue,
            color = cardSelected,
            backgroundColor = colorGray
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Step 1 keeps the default icon. Tracing EN_ALISTO: step 1 shows a check, step 2 is
            // current at 38dp on greenColor4, step 3 is 24dp with a gray border, and the bar sits
            // at 0.65.
            ProcessIconStatus(
                checked = isProgress,
                isCurrent = isConfirmed,
                backgroundColor = greenColor4,
            )
            ProcessIconStatus(
                icon = step2Order,
                checked = isReady,
                isCurrent = isDelivering,
                backgroundColor = step2OrderBg,
            )
            // Step 3 is never passed checked, so it always draws its circle. It is only marked
            // current when the status is LISTA.
            ProcessIconStatus(
                icon = step3Icon,
                isCurrent = isReady,
            )
        }
    }
}

@Composable
private fun ProcessIconStatus(
    @DrawableRes icon: Int = R.drawable.step_1_order_tracking,
    checked: Boolean = false,
    isCurrent: Boolean = false,
    backgroundColor: Color = white,
) {
    // A checked step swaps the icon for the check image at its intrinsic size. isCurrent and
    // backgroundColor are then ignored.
    if (!checked) {
        // The current step is drawn larger, at 38dp versus 24dp, and gets the primary-coloured
        // border.
        val iconSize = when (isCurrent) {
            true -> 38.dp
            else -> 24.dp
        }
        val iconBorderColor = when (isCurrent) {
            true -> primaryColor
            else -> colorGray
        }
        // The order of modifiers matters here. clip comes before background so the fill stays
        // circular, and border comes last so the ring draws over the fill. ContentScale.Inside
        // keeps the drawable from being scaled up.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .background(backgroundColor)
                .border(
                    width = 2.dp,
                    color = iconBorderColor,
                    shape = CircleShape
                ),
            contentScale = ContentScale.Inside,
        )
    } else {
        Image(
            painter = painterResource(id = R.drawable.ic_check_rounded_bg),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun CardLocation(
    modifier: Modifier = Modifier,
    shippingInfo: ShippingMethod? = null,
    onWherePickUp: ((String) -> Unit)? = null,
) {
    // This literal is shown whenever detail is null or the method is not recognised.
    val defaultLocation = "Sucursal Ejemplo"
    val method = shippingInfo?.method
    val detail = shippingInfo?.detail
    // These defaults survive unchanged when the method matches no branch, including null
    // shippingInfo.
    var locationTypeIcon = R.drawable.ic_location
    var locationName = defaultLocation
    when (method) {
        ShippingMethodType.DOMICILIO.value -> {
            locationTypeIcon = R.drawable.ic_domicilio
            // Home delivery wraps detail in the entrega_x format string. Express below does the
            // same, while pickup shows detail as-is.
            locationName = stringResource(id = R.string.entrega_x, detail ?: defaultLocation)
        }

        ShippingMethodType.PICK_UP.value -> {
            locationTypeIcon = R.drawable.ic_location
            locationName = detail ?: defaultLocation
        }

        ShippingMethodType.EXPRESS.value -> {
            locationTypeIcon = R.drawable.ic_express
            locationName = stringResource(id = R.string.entrega_x, detail ?: defaultLocation)
        }
    }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = grayColor3,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 7.dp, end = 9.dp, bottom = 7.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = locationTypeIcon),
                contentDescription = "",
                tint = blackColor1
            )
            CustomText(
                modifier = Modifier
                    .padding(start = 7.dp)
                    .weight(1f),
                text = locationName,
                color = blackColor1,
                style = CustomTextStyle.P1_NORMAL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Only pickup orders get the separator and the link to the pickup location.
            if (method == ShippingMethodType.PICK_UP.value) {
                CustomText(
                    text = " - ",
                    color = blackColor1,
                    style = CustomTextStyle.P1_NORMAL,
                    overflow = TextOverflow.Ellipsis,
                )
                CustomText(
                    modifier = Modifier.clickable(
                        onClick = remember(detail, onWherePickUp) {
                            {
                                // When detail is null, a tap on the link does nothing.
                                detail?.let {
                                    onWherePickUp?.invoke(detail)
                                }
                            }
                        }
                    ),
                    text = stringResource(id = R.string.mostrar_donde_retirar),
                    color = primaryColor,
                    style = CustomTextStyle.P1_BOLD,
                    maxLines = 1,
                )
            }
        }
    }
}

@Preview
@Composable
private fun HomeTrackingOrderPreview() {
    // Three nulls make the list non-empty, so the card shows. The pager counts three pages, while
    // the filtered order list passed to the content is empty.
    HomeOrderTracking(orders = arrayOfNulls<Order>(3).toList())
}
