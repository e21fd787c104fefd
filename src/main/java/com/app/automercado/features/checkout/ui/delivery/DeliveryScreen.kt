/*
 * Builds the delivery step of checkout from a CheckoutUiState, reading its fields without changing
 * them and forwarding user actions through the three callbacks. A full-size white column shows the
 * shipping method section and a separator. Below them it shows either the day and hour slot
 * pickers or the express section, chosen by comparing the shipping method id with the EXPRESS
 * value. Two previews feed CheckoutFaker data into each branch.
 */
package com.app.automercado.features.checkout.ui.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.ui.CheckoutUiState
import com.app.automercado.features.checkout.ui.components.Separator
import com.app.automercado.features.checkout.utils.CheckoutFaker

@Composable
fun DeliveryScreen(
    state: CheckoutUiState,
    onChangeShippingMethod: () -> Unit,
    onDaySelected: (DeliveryDate) -> Unit,
    onHourRageSelected: (DeliveryRangeTime) -> Unit
) {

    val shippingInfo = state.shippingInfo
    val slotDays = state.slotDaysArray
    val slotHour = state.slotHoursArray
    // A null id falls back to 1, so the branch chosen below for a missing id depends on whether 1
    // equals the EXPRESS value.
    val shippingMethodId = state.shippingMethodId ?: 1
    val differenceInMinutes = state.differenceInMinutes




    /**
     *  Loading States
     */
    val isLoading = state.isLoading
    val isShippingMethodLoading = state.isShippingMethodLoading
    val isDayLoading = state.isDayLoading
    val isHourLoading = state.isHourLoading

    // A null isSpecialOrder is treated as false before being passed to the date section.
    val isSpecialOrder = state.isSpecialOrder ?: false
    // The express section's loading flag is isExpressLoading, held here under a different name.
    val isSoonLoading = state.isExpressLoading


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color.White)
            .padding(bottom = 70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This section gets both the screen-wide isLoading flag and its own
        // isShippingMethodLoading flag.
        ShippingMethodSection(shippingInfo, onChangeShippingMethod, isLoading, isShippingMethodLoading)

        Separator()

        // Every id except the EXPRESS value, including the fallback default, shows the slot
        // pickers, so only express delivery skips day and hour selection.
        if (shippingMethodId != ShippingMethodType.EXPRESS.value) {
            // isDayLoading, isHourLoading and isSpecialOrder are passed by position after named
            // arguments, and all three are Booleans. If the parameter order of DeliveryDateSection
            // changes, they shift silently without a compile error.
            DeliveryDateSection(
                slotDaysArray = slotDays,
                slotHoursArray = slotHour,
                onDaySelected = onDaySelected,
                onHourRageSelected = onHourRageSelected,
                isDayLoading,
                isHourLoading,
                isSpecialOrder
            )
        }else{
            // On this path the slot arrays and the day and hour callbacks are not used; only
            // differenceInMinutes and the express loading flag reach the UI.
            DeliveryExpressSection(differenceInMinutes, isSoonLoading)
        }

    }
}


@Preview(showBackground = true)
@Composable
fun DeliveryScreenPreview() {
    // shippingMethodId is left unset, so the branch shown follows CheckoutUiState's default for
    // it, after the fallback to 1.
    DeliveryScreen(
        state = CheckoutUiState(
            isLoading = false,
            slotDaysArray = CheckoutFaker.createDeliveryDates(5),
            slotHoursArray = CheckoutFaker.createDeliveryRangeTimes(5),
            shippingInfo = CheckoutFaker.createShippingMethod(ShippingMethodType.DOMICILIO),
            isShippingMethodLoading = false,
            isDayLoading = false,
            isHourLoading = false
        ),
        onChangeShippingMethod = {},
        onDaySelected = {},
        onHourRageSelected = {},
    )
}

@Preview(showBackground = true)
@Composable
fun ExpressDeliveryScreenPreview() {
    // Setting shippingMethodId to the EXPRESS value renders the express branch, so the slot arrays
    // supplied here are never displayed.
    DeliveryScreen(
        state = CheckoutUiState(
            isLoading = false,
            shippingMethodId = ShippingMethodType.EXPRESS.value,
            slotDaysArray = CheckoutFaker.createDeliveryDates(5),
            slotHoursArray = CheckoutFaker.createDeliveryRangeTimes(5),
            shippingInfo = CheckoutFaker.createShippingMethod(ShippingMethodType.EXPRESS),
            isShippingMethodLoading = false,
            isDayLoading = false,
            isHourLoading = false,
            isExpressLoading = false
        ),
        onChangeShippingMethod = {},
        onDaySelected = {},
        onHourRageSelected = {},
    )
}
