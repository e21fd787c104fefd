/*
 * Renders the checkout block where the shopper turns on spending their points balance, then picks
 * between spending all of it or typing a partial amount. AutoPointSection keeps no state of its
 * own: it reads one CheckoutUiState snapshot and sends every action out through its three
 * callbacks. It changes only when the caller passes a new state. The switch reports on/off, the
 * two AutoPointCard tiles report true for "all" and false for "part", and the text field reports
 * the raw typed text. The previews build sample states for the off, all-points and partial
 * layouts.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.features.checkout.ui.CheckoutUiState
import com.app.automercado.ui.theme.CustomSwitch
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.redColor
import com.app.automercado.utils.Helper

@Composable
fun AutoPointSection(
    state: CheckoutUiState,
    onValueChange: (String) -> Unit,
    onUseAutoPointTypeChanged: (Boolean) -> Unit,
    onUsingUserPoints: (Boolean) -> Unit,
) {
    val rawUserPoints = state.rawUserPoints
    val usedUserPoints = state.usedUserPoints
    // The == true check turns a possibly null flag into a plain Boolean, so null counts as off:
    // the switch shows unchecked and the options below stay hidden.
    val isUsingUserPoints = state.isUsingUserPoints == true
    // This is compared separately with == true and == false below. If the state leaves it null,
    // neither the error line nor the amount field appears, and no card is highlighted.
    val isUsingAllUserPoints = state.isUsingAllUserPoints
    val isPaymentScreenLoading = state.isPaymentScreenLoading
    val errorMessage = state.errorMessage

    // The balance is formatted once per recomposition and placed into the saldo_disponible_x
    // placeholder.
    val formattedPoints = Helper.moneyFormat(rawUserPoints)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                start = 22.dp,
                end = 22.dp,
                bottom = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
        ){

            // With weight(1f), this column takes whatever width the switch leaves, so a long title
            // is cut off with an ellipsis instead of pushing the switch off screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                CustomText(
                    text = stringResource(R.string.aplicar_puntos_auto_frecuentes),
                    style = CustomTextStyle.S1_BOLD,
                    color = blackColor1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The balance line gets the same loading flag that disables the switch below.
                CustomText(
                    text = stringResource(R.string.saldo_disponible_x, formattedPoints),
                    style = CustomTextStyle.P1_BOLD,
                    color = inputBorderFocused,
                    isLoading = isPaymentScreenLoading,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

            }

            // The checked value comes only from state, so the switch shows a new position only
            // after the caller handles onUsingUserPoints and supplies an updated state. It cannot
            // be toggled while the payment screen is loading.
            CustomSwitch(
                checked = isUsingUserPoints,
                enabled = !isPaymentScreenLoading,
                onCheckedChange = onUsingUserPoints,
                modifier = Modifier
                    .padding(start = 26.dp)
            )

        }

        if (isUsingUserPoints){

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {

                // Each card sits in a weighted Box, so the two tiles split the row width equally,
                // with the 16dp spacer between them.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // Both cards receive the same selection value and compare it with their own
                    // type, so at most one of them is highlighted at a time.
                    AutoPointCard(
                        isUsingAllUserPointsType = true,
                        isUsingAllUserPointsSelected = isUsingAllUserPoints,
                        onUseAutoPointTypeChanged = onUseAutoPointTypeChanged
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))

                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    AutoPointCard(
                        isUsingAllUserPointsType = false,
                        isUsingAllUserPointsSelected = isUsingAllUserPoints,
                        onUseAutoPointTypeChanged = onUseAutoPointTypeChanged
                    )
                }

            }

            // In all-points mode there is no input field, so the error is shown here under the
            // cards. In partial mode the same message goes into the field's error slot instead, so
            // it appears only once.
            if (isUsingAllUserPoints == true && errorMessage != null) {
                CustomText(
                    text = errorMessage,
                    style = CustomTextStyle.P2_BOLD,
                    color = redColor,
                    modifier = Modifier
                        .padding(top = 18.dp),
                )
            }

            // The amount field appears only in partial mode. It shows usedUserPoints as a string
            // and passes each edit straight to onValueChange without parsing it.
            if (isUsingAllUserPoints == false) {

                CustomTextField(
                    value = usedUserPoints,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .padding(top = 22.dp),
                    leadingIcon = { },
                    hint = stringResource(R.string.cuanto_te_gustaria_usar),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    error = errorMessage
                )

            }

        }

    }

}

/**
 * Draws one of the two choice tiles. isUsingAllUserPointsType fixes which option the tile stands
 * for, and isUsingAllUserPointsSelected is the current choice. For example, with selected = false,
 * the partial tile (type false) gets the cardSelected border and greenColor5 icon, while the
 * all-points tile (type true) keeps grayColor3 and inputBorderFocused.
 */
@Composable
private fun AutoPointCard(
    onUseAutoPointTypeChanged: (Boolean) -> Unit,
    isUsingAllUserPointsType: Boolean = true,
    isUsingAllUserPointsSelected: Boolean? = null, // Param for SET SELECTED
) {

    // The icon and label are both picked from the same type flag, so they always match.
    val useAutoPointIcon = if (isUsingAllUserPointsType) R.drawable.ic_use_all_points else R.drawable.ic_use_point_partially
    val useAutoPointName = if (isUsingAllUserPointsType) stringResource(R.string.usar_todos_mis_puntos) else stringResource(R.string.usar_solo_una_parte)

    // These start as the unselected look and are overwritten below only when the selection matches
    // this tile's type.
    var iconColor = inputBorderFocused
    var cardBorderColor = grayColor3

    // A null selection skips both branches, so both tiles keep the unselected colours.
    if (isUsingAllUserPointsSelected != null) {
        if (isUsingAllUserPointsSelected && isUsingAllUserPointsType) {
            cardBorderColor =cardSelected
            iconColor = greenColor5
        } else if (!isUsingAllUserPointsSelected && !isUsingAllUserPointsType) {
            cardBorderColor = cardSelected
            iconColor = greenColor5
        }
    }

    // The whole card is clickable and always reports this tile's own type. Tapping the tile that
    // is already selected sends the same value again.
    Card(
        modifier = Modifier
            .clickable { onUseAutoPointTypeChanged(isUsingAllUserPointsType) },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, cardBorderColor)
    ) {
        // The fixed 65dp height keeps both tiles equally tall, whether the label takes one line or
        // two.
        Row(
            modifier = Modifier
                .height(65.dp)
                .padding(
                    start = 18.dp,
                    top = 13.dp,
                    end = 18.dp,
                    bottom = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = useAutoPointIcon),
                contentDescription = "",
                colorFilter = ColorFilter.tint(iconColor)
            )

            CustomText(
                text = useAutoPointName,
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1,
                modifier = Modifier
                    .padding(start = 8.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Shows the all-points tile in its selected colours.
 */
@Preview(showBackground = true)
@Composable
private fun AutoPointCardPreview() {

    AutoPointCard(
        isUsingAllUserPointsType = true,
        isUsingAllUserPointsSelected = true,
        onUseAutoPointTypeChanged = {},
    )

}

/**
 * Shows partial mode: a 4,000 balance with "2000" typed into the amount field, and the partial
 * tile highlighted.
 */
@Preview(showBackground = true)
@Composable
fun AutoPointSectionPreview() {
    AutoPointSection(
        state = CheckoutUiState(
            isUsingUserPoints = true,
            isUsingAllUserPoints = false,
            rawUserPoints = 4_000,
            usedUserPoints = "2000"
        ),
        onValueChange = {},
        onUsingUserPoints = {},
        onUseAutoPointTypeChanged = {},
    )
}

/**
 * Shows all-points mode. No errorMessage is set, so the red line under the cards does not appear.
 */
@Preview(showBackground = true)
@Composable
fun UsingAllAutoPointSectionPreview() {
    AutoPointSection(
        state = CheckoutUiState(
            isUsingUserPoints = true,
            isUsingAllUserPoints = true,
            rawUserPoints = 4_000,
        ),
        onValueChange = {},
        onUsingUserPoints = {},
        onUseAutoPointTypeChanged = {},
    )
}

/**
 * Uses the default state, showing how the section looks before the shopper turns points on.
 */
@Preview(showBackground = true)
@Composable
fun NoActivatedAutoPointSectionPreview() {
    AutoPointSection(
        state = CheckoutUiState(),
        onValueChange = {},
        onUsingUserPoints = {},
        onUseAutoPointTypeChanged = {},
    )
}
