/*
 * Shows one order's details as a map web view, or an empty placeholder, with a bottom sheet drawn
 * over it that holds the scrollable order content. OrderDetailScreen keeps the dialog flags and
 * reacts to changes in OrderDetailUiState: it shows an error toast, navigates to the cart once,
 * and opens the pickup success dialog. It hands OrderDetailContent callbacks that only set those
 * flags, so cancelling and sending the pickup alert both pass through a dialog before the caller's
 * onCancelOrder or onSendPickUpAlert runs. OrderDetailContent reads everything from the state and
 * its order, and shows or hides sections through emptiness checks and flags. Four preview
 * functions feed both composables a faked order.
 */
package com.app.automercado.features.order.ui.detail

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.OrderFaker
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.order.OrderStatus
import com.app.automercado.core.ui.components.LoadingDialog
import com.app.automercado.core.ui.components.dialogs.ConfirmDialog
import com.app.automercado.core.ui.components.dialogs.StatusDialog
import com.app.automercado.features.order.ui.detail.components.CanceledTextContent
import com.app.automercado.features.order.ui.detail.components.EmptyMapSection
import com.app.automercado.features.order.ui.detail.components.OrderCommentSection
import com.app.automercado.features.order.ui.detail.components.OrderDateSection
import com.app.automercado.features.order.ui.detail.components.OrderHeaderSection
import com.app.automercado.features.order.ui.detail.components.OrderProductSection
import com.app.automercado.features.order.ui.detail.components.OrderReplacedProductSection
import com.app.automercado.features.order.ui.detail.components.OrderSummarySection
import com.app.automercado.features.order.ui.detail.components.OrderSupportGroupSection
import com.app.automercado.features.order.ui.detail.components.PaymentMethodSection
import com.app.automercado.features.order.ui.detail.components.PickUpOrderWarningContent
import com.app.automercado.features.order.ui.detail.components.PickUpOrderWarningDialog
import com.app.automercado.features.order.ui.detail.components.ReturnedSealSection
import com.app.automercado.features.order.ui.detail.components.Separator
import com.app.automercado.features.order.ui.detail.components.ShippingMethodSection
import com.app.automercado.ui.components.CustomOutlinedButton
import com.app.automercado.ui.components.CustomWebView
import com.app.automercado.ui.theme.redColor
import com.app.automercado.ui.theme.ignoreNextModifiers

/**
 * Used twice: as the collapsed sheet's visible height, and subtracted from the box height to size
 * the map, so the map ends near where the collapsed sheet begins.
 */
private val sheetPeekHeight = 200.dp

/**
 * Faked order with isLoading set to false; every callback is a no-op.
 */
@Composable
fun OrderDetailScreenPreview() {
    OrderDetailScreen(
        state = OrderDetailUiState(
            order = OrderFaker.createOrder(),
            isLoading = false
        ),
        onCancelOrder = {},
        onReOrder = {},
        onSendPickUpAlert = {},
        onCall = {},
        navigateToWherePickUp = {},
        navigateToChat = {},
        navigateToCart = {}
    )
}

/**
 * Same as the previous preview but without setting isLoading, so the loading value comes from
 * OrderDetailUiState's default.
 */
@Composable
fun OrderDetailScreenLoadingPreview() {
    OrderDetailScreen(
        state = OrderDetailUiState(
            order = OrderFaker.createOrder()
        ),
        onCancelOrder = {},
        onReOrder = {},
        onSendPickUpAlert = {},
        onCall = {},
        navigateToWherePickUp = {},
        navigateToChat = {},
        navigateToCart = {}
    )
}

/**
 * Renders only the sheet content, with isLoading set to false and no-op callbacks.
 */
@Composable
fun OrderDetailContentPreview() {
    OrderDetailContent(
        state = OrderDetailUiState(
            order = OrderFaker.createOrder(),
            isLoading = false
        ),
        onCancelOrder = {},
        onReOrder = {},
        onCall = {},
        navigateToWherePickUp = {},
        navigateToChat = {},
        onSendPickUpAlert = {}
    )
}

/**
 * Sheet content only, leaving isLoading at the state's default.
 */
@Composable
fun OrderDetailContentLoadingPreview() {
    OrderDetailContent(
        state = OrderDetailUiState(
            order = OrderFaker.createOrder()
        ),
        onCancelOrder = {},
        onReOrder = {},
        onCall = {},
        navigateToWherePickUp = {},
        navigateToChat = {},
        onSendPickUpAlert = {}
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderDetailScreen(
    state: OrderDetailUiState,
    onCancelOrder: () -> Unit,
    onReOrder: () -> Unit,
    onSendPickUpAlert: () -> Unit,
    onCall: (String) -> Unit,
    navigateToWherePickUp: () -> Unit,
    navigateToChat: (String) -> Unit,
    navigateToCart: () -> Unit,
) {
    val context = LocalContext.current
    // The sheet starts collapsed, so only sheetPeekHeight of the order content shows until the
    // user drags it up.
    val sheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

    // Held with plain remember, so unlike the rememberSaveable flags below it resets to false when
    // the screen is recreated.
    var showCancelOrderConfirmDialog = remember {
        mutableStateOf(false)
    }

    // Saveable, so a recreated screen whose state still has addedCurrentOrder true does not
    // navigate to the cart a second time.
    val cartNavigated = rememberSaveable { mutableStateOf(false) }

    val showingPickWarningDialog = rememberSaveable {
        mutableStateOf(false)
    }

    val showingPickupAlertedSuccessDialog = rememberSaveable {
        mutableStateOf(false)
    }

    val mapUrl = state.mapUrl
    val loading = state.isLoading
    val processing = state.isProcessing
    val errorMessage = state.errorMessage
    val addedCurrentOrder = state.addedCurrentOrder
    // Comparing with true maps a null flag to false, so a missing value hides the map.
    val showInstaleapMap = state.order.statusData.showInstaleapMap == true
    val pickupAlertedSuccess = state.pickupAlertedSuccess

    // Keyed on the message, so the toast shows once per distinct non-null value; a null message
    // shows nothing.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    // Example: addedCurrentOrder goes from false to true, cartNavigated is false, so it becomes
    // true and navigateToCart runs once. When addedCurrentOrder returns to false the guard resets,
    // and a later true navigates again.
    LaunchedEffect(addedCurrentOrder) {
        if (addedCurrentOrder) {
            if (!cartNavigated.value) {
                cartNavigated.value = true
                navigateToCart()
            }
        } else {
            cartNavigated.value = false
        }
    }

    // This only opens the dialog. After the dismiss at 213 clears the flag, the dialog stays
    // closed while pickupAlertedSuccess stays true, because the effect reruns only when its key
    // changes.
    LaunchedEffect(pickupAlertedSuccess) {
        if (pickupAlertedSuccess) {
            showingPickupAlertedSuccessDialog.value = true
        }
    }

    // Opened by the content's cancel callbacks. Confirm closes the dialog first and then calls the
    // caller's onCancelOrder; dismiss only closes it.
    if (showCancelOrderConfirmDialog.value) {
        ConfirmDialog(
            title = stringResource(R.string.cancelar_tu_orden),
            description = stringResource(id = R.string.cancelar_orden_descripcion),
            onConfirm = {
                showCancelOrderConfirmDialog.value = false
                onCancelOrder()
            },
            onDismiss = { showCancelOrderConfirmDialog.value = false })
    }

    // Shown whenever the state reports processing, independently of the other dialogs.
    if (processing) {
        LoadingDialog()
    }

    // onAction forwards straight to the caller's onSendPickUpAlert; only onDismiss clears the
    // flag.
    if (showingPickWarningDialog.value) {
        PickUpOrderWarningDialog(
            onAction = onSendPickUpAlert,
            onDismiss = { showingPickWarningDialog.value = false }
        )
    }

    // Needs both the success flag from the state and the local flag, so the user can close the
    // dialog while the state keeps reporting success.
    if (pickupAlertedSuccess) {
        if (showingPickupAlertedSuccessDialog.value)
            StatusDialog(
                title = stringResource(R.string.hemos_avisado_tu_llegada_al_parqueo),
                description = stringResource(R.string.un_colaborador_llegara_a_tu_vehiculo_para_entregarte_el_pedido_recorda_tener_a_mano_esta_pantalla_con_la_confirmacion_del_pedido),
                onDismiss = { showingPickupAlertedSuccessDialog.value = false }
            )
    }

    // BoxWithConstraints exposes maxHeight, which the map height is computed from; the map and the
    // scaffold are stacked in this box.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Example: with maxHeight 800.dp, mapHeight is 600.dp and the web view is 630.dp tall, so
        // it runs 30.dp under the collapsed sheet's top edge, which has 30.dp rounded corners.
        val mapHeight = maxHeight - sheetPeekHeight

        // The placeholder is used when there is no URL or when the status says not to show the
        // map; it receives the loading flag.
        if (mapUrl == null || !showInstaleapMap) {
            EmptyMapSection(isLoading = loading)
        } else {
            CustomWebView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(mapHeight + 30.dp),
                url = mapUrl
            )
        }

        // Fills the same box as the map, with a transparent background and empty content, so the
        // map drawn earlier shows above the sheet.
        BottomSheetScaffold(
            modifier = Modifier
                .fillMaxSize()
                .ignoreNextModifiers(),
            scaffoldState = scaffoldState,
            sheetContent = {
                OrderDetailContent(
                    state = state,
                    onCancelOrder = { showCancelOrderConfirmDialog.value = true },
                    onReOrder = onReOrder,
                    onCall = onCall,
                    navigateToWherePickUp = navigateToWherePickUp,
                    navigateToChat = navigateToChat,
                    onSendPickUpAlert = { showingPickWarningDialog.value = true }
                )
            },
            sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            backgroundColor = Color.Transparent,
            sheetPeekHeight = sheetPeekHeight,
            content = {}
        )
    }
}

@Composable
fun OrderDetailContent(
    state: OrderDetailUiState,
    onCancelOrder: () -> Unit,
    onReOrder: () -> Unit,
    onCall: (String) -> Unit,
    navigateToWherePickUp: () -> Unit,
    navigateToChat: (String) -> Unit,
    onSendPickUpAlert: () -> Unit,
) {
    // Scroll position lives here, so the column scrolls inside the sheet independently of the
    // sheet's drag state.
    val scrollState = rememberScrollState()

    val orderSummaryList = state.orderSummaryList
    val loading = state.isLoading
    val order = state.order
    val shippingInfo = order.shippingInfo
    val paymentInfo = order.paymentInfo
    val details = order.details
    val deliveredProducts = order.deliveredProducts
    val detailExcludeds = order.detailExcludeds
    val placementTime = order.placementTime
    val stateSpecialOrder = order.stateSpecialOrder
    val detailsReplaceds = order.detailsReplaceds
    val canCancel = order.canCancel
    val orderComment = order.orderComment
    val progressStage = state.progressStage
    // Reads the "number" entry of contactInfo as text; if it is absent, an empty string is later
    // passed to onCall.
    val contactNumber = order.contactInfo["number"]?.toString() ?: ""
    val returnedSealsProducts = state.returnedSealsProducts
    val canceled = order.statusData.canceled
    val canReorder = order.canReorder
    val pickupAlertedSuccess = state.pickupAlertedSuccess

    // True only when the order status matches LISTA and the shipping method matches PICK_UP; it
    // controls the pickup warning overlay at 398.
    val isPickUp = order.status == OrderStatus.LISTA.value && shippingInfo.method == ShippingMethodType.PICK_UP.value

    Box {
        // The bottom padding of 100.dp leaves space after the buttons, because the pickup warning
        // at 399 is aligned to the bottom of the same Box, over this column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    bottom = 100.dp
                )
        ) {
            OrderHeaderSection(
                modifier = Modifier.fillMaxWidth(),
                order = order,
                progressStage = progressStage,
                onCancelOrder = onCancelOrder,
                isLoading = loading
            )

            // canceled is compared with true, so a null value counts as not canceled and a
            // separator is drawn instead of the canceled text.
            if (canceled == true) {
                CanceledTextContent(
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                Separator()
            }

            OrderSupportGroupSection(
                order = order,
                navigateToWherePickUp = navigateToWherePickUp,
                navigateToChat = navigateToChat
            )

            // The trailing lambda calls onCall with contactNumber, which may be empty.
            ShippingMethodSection(shippingInfo, loading) {
                onCall(contactNumber)
            }

            Separator()
            // The comment block and its separator appear only for a non-blank comment; returned
            // seals use the same pattern with isNotEmpty.
            if (orderComment.isNotBlank()) {
                OrderCommentSection(orderComment, loading)
                Separator()
            }

            PaymentMethodSection(paymentInfo, loading)
            Separator()
            OrderDateSection(placementTime, loading)
            Separator()
            if (returnedSealsProducts.isNotEmpty()) {
                ReturnedSealSection(returnedSealsProducts)
                Separator()
            }
            OrderSummarySection(orderSummaryList, stateSpecialOrder, loading)
            Separator()

            // Delivered, replaced and excluded products each appear only when their list is
            // non-empty, while the cart section below is always drawn, even for an empty details
            // list.
            if (deliveredProducts.isNotEmpty()) {
                OrderProductSection(
                    title = stringResource(R.string.articulos_entregados),
                    products = deliveredProducts,
                    icon = R.drawable.ic_item_delivered_rounded_bg
                )
            }

            if (detailsReplaceds.isNotEmpty()) {
                OrderReplacedProductSection(
                    title = stringResource(R.string.articulos_reemplazados),
                    replacedProducts = detailsReplaceds,
                    icon = R.drawable.ic_replaceditems
                )
            }

            if (detailExcludeds.isNotEmpty()) {
                OrderProductSection(
                    title = stringResource(R.string.articulos_excluidos),
                    products = detailExcludeds,
                    icon = R.drawable.ic_excludeditems
                )
            }

            OrderProductSection(
                title = stringResource(R.string.tu_carrito),
                products = details,
                icon = R.drawable.ic_cart_rounded_bg
            )

            Column(
                modifier = Modifier
                    .padding(top = 23.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both buttons can appear together. In OrderDetailScreen, this onCancelOrder opens
                // the confirm dialog, the same as the cancel passed to the header.
                if (canCancel) {
                    CustomOutlinedButton(
                        text = stringResource(R.string.cancelar_mi_orden),
                        color = redColor,
                        onClick = onCancelOrder
                    )
                }

                if (canReorder) {
                    CustomOutlinedButton(
                        text = stringResource(R.string.re_ordenar),
                        onClick = onReOrder
                    )
                }
            }
        }

        // Shown over the bottom of the Box for ready pickup orders until the alert succeeds. Its
        // action calls onSendPickUpAlert, which in OrderDetailScreen opens the warning dialog.
        if (isPickUp && !pickupAlertedSuccess)
            PickUpOrderWarningContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                onSendPickUpAlert()
            }
    }
}
