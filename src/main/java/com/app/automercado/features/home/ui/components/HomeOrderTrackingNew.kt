/*
 * Shows a collapsible home-screen card for following active orders: a dropdown picks one order,
 * and a three-step progress line below it shows that order's status. HomeOrderTrackingNew animates
 * the card in and out from the visible flag. It also keeps the picked order so it can tell whether
 * that order is a pickup. HomeOrderTrackingNewContent keeps its own copy of the pick and hands it
 * to HomeTrackingOrderItem. OrderDropDownMenu auto-selects the first item when it is non-null.
 * ProgressLineStatus turns the status and shipping method into a bar fill and step icons, and
 * ProcessIconStatus draws each step.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.order.OrderStatus
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.greenColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

@Composable
fun HomeOrderTrackingNew(
    modifier: Modifier = Modifier,
    orders: List<Order?> = emptyList(),
    onNavigateOrderDetail: ((Order) -> Unit)? = null,
    onRefresh: (() -> Unit)? = null,
    visible: Boolean = false,
    onWherePickUp: ((Order, String) -> Unit)? = null
) {
    // Set by the dropdown's callback and read only to derive isPickUp, which gates the
    // onWherePickUp callback further down.
    var order: Order? by remember { mutableStateOf(null) }
    // True only when the picked order's shipping method matches the pickup value; orders with no
    // shipping info fall outside it.
    val isPickUp = order?.shippingInfo?.method == ShippingMethodType.PICK_UP.value
    // Entering grows the card from zero height, anchored at the top; leaving shrinks it back to
    // zero with a default tween.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(
            expandFrom = Alignment.Top,
            initialHeight = { 0 }
        ),
        exit = shrinkVertically(
            animationSpec = tween(),
            targetHeight = { 0 }
        )) {
        // Only the bottom corners are rounded (16dp); the top edge stays square.
        Surface(
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 16.dp,
                bottomStart = 16.dp
            )
        ) {
            HomeOrderTrackingNewContent(
                orders = orders,
                onNavigateOrderDetail = onNavigateOrderDetail,
                ordersSelected = { order = it },
                onRefresh = onRefresh,
                isPickUp = isPickUp,
                onWherePickUp = onWherePickUp
            )
        }
    }
}

/** The order picker over the selected order's progress; the picked order goes to ordersSelected. */
@Composable
private fun HomeOrderTrackingNewContent(
    orders: List<Order?>,
    onNavigateOrderDetail: ((Order) -> Unit)?,
    ordersSelected: (Order) -> Unit,
    onRefresh: (() -> Unit)?,
    isPickUp: Boolean,
    onWherePickUp: ((Order, String) -> Unit)?
) {
    // Stays null until OrderDropDownMenu reports a pick, so the header link and progress line
    // first render with no order.
    var selected: Order? by remember { mutableStateOf(null) }
    Column {
        OrderDropDownMenu(
            modifier = Modifier.padding(start = 22.dp, top = 16.dp, end = 22.dp).fillMaxWidth(),
            items = orders,
            onSelected = { order ->
                selected = order
                ordersSelected(order)
            }
        )
        // Pickup requests are forwarded with the selected order only when one is selected and the
        // parent marked it as a pickup. Both values come from the same dropdown callback, so they
        // refer to the same pick. onUpdate drops its string and just calls onRefresh.
        HomeTrackingOrderItem(
            order = selected,
            orders = orders,
            onNavigateOrderDetail = onNavigateOrderDetail,
            onWherePickUp = { store -> selected?.takeIf { isPickUp }?.let { onWherePickUp?.invoke(it, store) } },
            onUpdate = { onRefresh?.invoke() }
        )
    }
}

/**
 * Lays out a title row with a tappable details link, and the progress line for the given order
 * beneath it.
 */
@Composable
private fun HomeTrackingOrderItem(
    order: Order? = null,
    orders: List<Order?> = emptyList(),
    onNavigateOrderDetail: ((Order) -> Unit)? = null,
    onWherePickUp: ((String) -> Unit)? = null,
    onUpdate: ((String) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .padding(
                start = 22.dp,
                top = 16.dp,
                end = 22.dp,
                bottom = 12.dp
            ),
    ) {
        Row {
            CustomText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.estamos_alistando_tu_pedido),
                style = CustomTextStyle.P1_BOLD,
                color = blackColor4
            )
            Row(
                modifier = Modifier
                    .padding(start = 22.dp)
                    .clickable {
                        // Does nothing while no order is selected.
                        order?.let { onNavigateOrderDetail?.invoke(it) }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomText(
                    text = stringResource(R.string.detalles),
                    style = CustomTextStyle.P1_BOLD,
                    color = primaryColor
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 9.dp),
                    tint = primaryColor
                )
            }
        }
        ProgressLineStatus(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(40.dp),
            order = order
        )
    }
}

@Composable
private fun ProgressLineStatus(
    modifier: Modifier = Modifier,
    order: Order? = null,
) {
    val method = order?.shippingInfo?.method
    // Statuses numerically above LISTA are clamped to LISTA, so later stages still show a full bar
    // with step 3 current. A null order gives a null status.
    val status = if (order != null && order.status > OrderStatus.LISTA.value) OrderStatus.LISTA.value else order?.status
    // Step 1 shows as checked once the status is EN_ALISTO or LISTA. Step 2 is checked, and step 3
    // becomes current, only at LISTA.
    val isPriority2 = status == OrderStatus.EN_ALISTO.value || status == OrderStatus.LISTA.value
    val isPriority3 = status == OrderStatus.LISTA.value
    val isStatus1 = status == OrderStatus.CONFIRMADA.value
    val isStatus2 = status == OrderStatus.EN_ALISTO.value
    // Step 2 uses its highlighted drawable only while the order is EN_ALISTO.
    val priority2 = if (!isStatus2) R.drawable.step_2_order_tracking_no_current else R.drawable.step_2_order_tracking_current
    // Bar fill per status. For example, EN_ALISTO fills 65% and LISTA fills all of it. A null
    // status, or any status other than the three listed, gets a 10% sliver.
    val progress = when (status) {
        OrderStatus.CONFIRMADA.value -> 0.15f
        OrderStatus.EN_ALISTO.value -> 0.65f
        OrderStatus.LISTA.value -> 1f
        else -> 0.1f
    }
    // Step 2's circle is green only during EN_ALISTO and white otherwise.
    val color = when (status) {
        OrderStatus.EN_ALISTO.value -> greenColor4
        else -> white
    }
    // Step 3's icon follows the shipping method, with a separate drawable for the ready state. An
    // unknown or null method falls back to the home-delivery drawable, even when the order is
    // ready.
    val priority3 = when (method) {
        ShippingMethodType.DOMICILIO.value -> if (isPriority3) R.drawable.new_domicilio else R.drawable.step_3_order_tracking_domicilio
        ShippingMethodType.EXPRESS.value -> if (isPriority3) R.drawable.new_express else R.drawable.step_3_order_tracking_express
        ShippingMethodType.PICK_UP.value -> if (isPriority3) R.drawable.new_pickup else R.drawable.step_3_order_tracking_pickup
        else -> R.drawable.step_3_order_tracking_domicilio
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box stacks the bar under the step icons. The bar is inset 8dp per side, and
        // SpaceBetween pins step 1 to the left edge and step 3 to the right.
        Box {
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .height(4.dp),
                color = cardSelected,
                backgroundColor = colorGray
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // PASO 1
                ProcessIconStatus(
                    checked = isPriority2,
                    isCurrent = isStatus1,
                    backgroundColor = greenColor4
                )
                // PASO 2
                ProcessIconStatus(
                    icon = priority2,
                    checked = isPriority3,
                    isCurrent = isStatus2,
                    backgroundColor = color
                )
                // PASO 3
                ProcessIconStatus(
                    icon = priority3,
                    isCurrent = isPriority3
                )
            }
        }
    }
}

@Composable
private fun ProcessIconStatus(
    icon: Int = R.drawable.step_1_order_tracking,
    checked: Boolean = false,
    isCurrent: Boolean = false,
    backgroundColor: Color = white
) {
    // The current step grows from 24dp to 38dp and gets a primary-coloured border instead of gray.
    val size = if (isCurrent) 38.dp else 24.dp
    val borderColor = if (isCurrent) primaryColor else colorGray
    // A checked step ignores its icon, size and colours and shows the check drawable at its own
    // size.
    if (!checked) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(backgroundColor)
                .border(2.dp, borderColor, CircleShape),
            contentScale = ContentScale.Inside,
        )
        return
    }
    Image(
        painter = painterResource(R.drawable.ic_check_rounded_bg),
        contentDescription = "",
        contentScale = ContentScale.Crop
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OrderDropDownMenu(
    modifier: Modifier = Modifier,
    items: List<Order?> = emptyList(),
    onSelected: ((Order) -> Unit)? = null,
) {
    // These states survive recomposition. selectedOrder is set only by menu clicks, not by the
    // auto-select below, so the auto-selected first order keeps the unfocused text colour even
    // when it is LISTA.
    val selectedText = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    val selectedOrder = remember { mutableStateOf<Order?>(null) }
    val isReady = selectedOrder.value?.status == OrderStatus.LISTA.value
    val textColor = if (isReady) primaryColor else inputBorderFocused
    var firstRun by remember {
        mutableStateOf( true )
    }
    // Runs during composition. If the list is empty or its first element is null, nothing is
    // selected and the check repeats on the next composition. Only the first element is tried, so
    // a list starting with null never auto-selects, even if later entries exist.
    if (firstRun) {
        items.firstOrNull()?.let { order ->
            firstRun = false
            // Pickup orders are labelled by their detail, with a fixed fallback store name; other
            // methods use the shipping label. An order without shipping info gets an empty label.
            val placeLabel: String? = order.shippingInfo?.let { shipping ->
                if (shipping.method == ShippingMethodType.PICK_UP.value) {
                    shipping.detail ?: "AM Plaza del Sol"
                } else shipping.label
            }
            // For example, a first order delivered to a place labelled Casa shows as "1. Casa"; a
            // missing label leaves "1. ".
            selectedText.value = "1. ${placeLabel ?: ""}"
            onSelected?.invoke(order)
        }
    }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier,
    ) {
        Column {
            Card(shape = RoundedCornerShape(size = 16.dp),
                border = BorderStroke(2.dp, grayColor3),
                elevation = 0.dp,
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CustomText(
                            modifier = Modifier
                                .padding(
                                    start = 17.dp,
                                    top = 20.dp,
                                    bottom = 20.dp
                                )
                                .weight(1f),
                            text = selectedText.value,
                            style = CustomTextStyle.P3_REGULAR,
                            color = textColor
                        )
                        Icon(
                            modifier = Modifier.padding(
                                start = 15.dp,
                                end = 18.dp,
                                top = 16.5.dp,
                                bottom = 16.5.dp
                            ),
                            painter = painterResource(R.drawable.ic_keyboard_arrow_down),
                            contentDescription = null,
                            tint = primaryColor,
                        )
                    }
                }
            )
            // Rounds the menu's corners to 12dp by overriding the medium shape, for this subtree
            // only.
            MaterialTheme(
                shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(size = 12.dp))
            ) {
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                ) {
                    // Indices are paired before nulls are skipped, so numbering follows list
                    // positions. For [a, null, b], the menu shows "1." and "3.".
                    items.asSequence().mapIndexed { i, item -> i to item }.forEach { pair ->
                        val order = pair.second
                        order?.let {
                            DropdownMenuItem(
                                onClick = {
                                    selectedText.value = "${pair.first + 1}. ${
                                        if (order.shippingInfo?.method == ShippingMethodType.PICK_UP.value) {
                                            order.shippingInfo?.detail ?: "AM Plaza del Sol"
                                        } else order.shippingInfo?.label ?: ""
                                    }"
                                    selectedOrder.value = order
                                    onSelected?.invoke(order)
                                }
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CustomText(text = "${pair.first + 1}.")
                                    CustomText(
                                        modifier = Modifier.padding(horizontal = 3.dp),
                                        text = if (order.shippingInfo?.method == ShippingMethodType.PICK_UP.value) {
                                            order.shippingInfo?.detail ?: "AM Plaza del Sol"
                                        } else order.shippingInfo?.label ?: "",
                                        color = if (order.status == OrderStatus.LISTA.value) primaryColor else blackColor4
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true, apiLevel = 30)
@Composable
private fun HomeTrackingOrderPreview() {
    // Three null orders give an empty menu, no auto-selection and a progress line at its 10%
    // default.
    HomeOrderTrackingNew( orders = arrayOfNulls<Order?>(3).toList() )
}
