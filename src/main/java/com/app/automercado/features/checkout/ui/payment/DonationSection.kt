/*
 * Renders the checkout donation block from a CheckoutUiState: a heading with an info icon, a
 * description, two radio options and an amount field. The composable keeps no mutable state of its
 * own. It reads every value from state and forwards every user action through one of the three
 * callbacks. The caller must therefore feed updated state back before the selection or the typed
 * amount can change on screen.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.ui.components.CustomRadioButton
import com.app.automercado.features.checkout.data.models.DonationData
import com.app.automercado.features.checkout.ui.CheckoutUiState
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.primaryColor

@Composable
fun DonationSection(
    state: CheckoutUiState,
    onDonationAmountChanged: (String) -> Unit,
    onDonationChanged: (Boolean) -> Unit,
    onShowDonationInfo: (DonationData?) -> Unit
) {
    // These values are read fresh on each recomposition, so the UI always mirrors whatever the
    // caller last placed in the state.
    val selectedDonationAmount = state.donationAmount
    val isDonating = state.isDonating
    val amountError = state.donationAmountError
    val donationData = state.donationData

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(
                start = 22.dp,
                end = 22.dp,
                top = 25.dp,
                bottom = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the title only the width left after the icon. On one line, a long
            // title is ellipsized instead of pushing the icon out of the row.
            CustomText(
                text = stringResource(R.string.te_gustaria_realizar_una_donacion),
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The click lambda is remembered with both the callback and donationData as keys, so
            // it is rebuilt when either changes. Keying only on the callback would let a click
            // pass an outdated donationData. A null donationData is passed through unchanged.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 28.dp)
                    .clickable(
                        onClick = remember(onShowDonationInfo, donationData) {
                            { onShowDonationInfo(donationData) }
                        }
                    ),
                tint = primaryColor
            )
        }

        CustomText(
            text = stringResource(R.string.colabora_con_la_campana_movimiento_rosa_y_apoya_la_prevencion_y_deteccion_temprana_del_cancer_de_mama_en_miles_de_mujeres_en_costa_rica),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1,
            modifier = Modifier.padding(top = 16.dp),
            overflow = TextOverflow.Ellipsis,
        )

        // spacedBy inserts 18dp between the children. The amount field adds its own 22dp top
        // padding, so it sits 18 + 22 = 40dp below the second radio row.
        Column(
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both radio buttons derive from the single isDonating flag, so exactly one of
                // them appears selected. This one is selected when the flag is false. Its lambda
                // is keyed only on the callback because the argument is a constant.
                CustomRadioButton(
                    selected = !isDonating,
                    onClick = remember(onDonationChanged) {
                        { onDonationChanged(false) }
                    }
                )

                CustomText(
                    text = stringResource(R.string.no_gracias),
                    modifier = Modifier.padding(start = 10.dp),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selecting this option sends true, which makes the amount field below appear once
                // the caller updates the state.
                CustomRadioButton(
                    selected = isDonating,
                    onClick = remember(onDonationChanged) {
                        { onDonationChanged(true) }
                    }
                )

                CustomText(
                    text = stringResource(R.string.si_deseo_donar),
                    modifier = Modifier.padding(start = 10.dp),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                )
            }

            // The field leaves composition while not donating. Its text comes from
            // state.donationAmount, so any amount still held there reappears when the user
            // switches back to donating.
            if (isDonating) {
                // Raw text goes straight to onDonationAmountChanged. KeyboardType.Number only
                // chooses the soft keyboard and does not filter typed or pasted characters, so
                // validation belongs to the caller, which reports problems back through
                // donationAmountError.
                CustomTextField(
                    value = selectedDonationAmount,
                    onValueChange = onDonationAmountChanged,
                    modifier = Modifier
                        .padding(top = 22.dp),
                    hint = stringResource(R.string.cuanto_te_gustaria_donar),
                    error = amountError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    leadingIcon = { CustomText( "₡") }
                )
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DonationSectionPreview() {
    // The preview turns donating on so that the conditional amount field is rendered.
    DonationSection(
        state = CheckoutUiState(isDonating = true),
        onDonationAmountChanged = {},
        onDonationChanged = {},
        onShowDonationInfo = {}
    )
}
