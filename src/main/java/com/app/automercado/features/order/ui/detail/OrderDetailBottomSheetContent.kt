/*
 * Renders the body of an order-detail bottom sheet: a centered 80 by 8 dp rounded gray handle
 * above OrderDetailContent. Cancelling and picking are not carried out here. Each only sets the
 * caller's dialog flag to true, so the caller must watch those states to show the dialogs and
 * reset them afterwards.
 */
package com.app.automercado.features.order.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.automercado.ui.theme.grayColor3

@Composable
internal fun OrderDetailBottomSheetContent(
    state: OrderDetailUiState,
    showCancelOrderConfirmDialog: MutableState<Boolean>,
    onReOrder: () -> Unit,
    onCall: (String) -> Unit,
    navigateToWherePickUp: () -> Unit,
    navigateToChat: (String) -> Unit,
    showingPickWarningDialog: MutableState<Boolean>,
) {
    Column {
        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .width(80.dp)
                .height(8.dp)
                .background(grayColor3, RoundedCornerShape(8.dp))
                .align(Alignment.CenterHorizontally)
        )
        // Keyed on the state object, so the lambda keeps its identity across recompositions until
        // a different MutableState is passed.
        val onCancelOrder = remember(showCancelOrderConfirmDialog) {
            { showCancelOrderConfirmDialog.value = true }
        }
        val onPick = remember(showingPickWarningDialog) {
            { showingPickWarningDialog.value = true }
        }
        // The arguments are positional, and several share the type () -> Unit, so a wrong order
        // still compiles. Keep them matched to OrderDetailContent's parameters.
        OrderDetailContent(
            state,
            onCancelOrder,
            onReOrder,
            onCall,
            navigateToWherePickUp,
            navigateToChat,
            onPick,
        )
    }
}
