/*
 * Renders the body of a terms-and-conditions dialog: a close icon, a title, the caller-supplied
 * terms in a scrollable area, an acceptance checkbox row and a confirm button. State is hoisted,
 * so the caller owns the scroll position and the accepted flag, and every checkbox change goes
 * back out through onTermsAcceptedChanged. Confirm stays disabled until accepted is true. When
 * clicked, it reports the acceptance and then calls onDismiss, in that order.
 */
package com.app.automercado.features.auth.ui.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.grayColor14
import com.app.automercado.ui.theme.primaryColor

/**
 * scrollState comes from the caller, so the scroll position is held outside this composable and
 * survives its recompositions.
 */
@Composable
internal fun RegisterTermsConditionsContent(
    onDismiss: () -> Unit,
    scrollState: ScrollState,
    terms: String,
    onTermsAcceptedChanged: (Boolean) -> Unit,
    accepted: Boolean,
) {
    // Children stack from the top and are centred horizontally, except the close icon, which
    // aligns itself to the end.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 18.dp, end = 22.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tapping the tinted close icon only dismisses, leaving the accepted value as it was.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            colorFilter = ColorFilter.tint(blackColor2),
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onDismiss() },
        )
        CustomText(
            text = stringResource(R.string.titulo_terminos_y_condiciones),
            style = CustomTextStyle.H5,
            color = blackColor1,
            modifier = Modifier.padding(top = 16.dp),
        )
        // weight(1F) gives the terms text whatever height remains after the other children are
        // measured. verticalScroll lets long terms scroll inside that space, so the checkbox row
        // and button stay on screen.
        CustomText(
            text = terms,
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1,
            modifier = Modifier
                .padding(top = 20.dp)
                .verticalScroll(scrollState)
                .weight(1F),
        )
        Row(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Drop the minimum touch-target padding around the checkbox.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Each tap sends the new value straight to the caller. The box only changes once
                // the caller passes the updated value back in as accepted.
                Checkbox(
                    checked = accepted,
                    onCheckedChange = onTermsAcceptedChanged,
                    colors = CheckboxDefaults.colors(checkedColor = primaryColor),
                )
            }
            CustomText(
                text = stringResource(R.string.acepto_los),
                modifier = Modifier.padding(start = 8.dp),
                color = grayColor14,
                style = CustomTextStyle.P2_NORMAL,
            )
            // The label is split into three texts so that only the last part is underlined, and
            // this one supplies the space between them.
            CustomText(
                text = " ",
                color = blackColor1,
                style = CustomTextStyle.P2_NORMAL,
            )
            CustomText(
                text = stringResource(R.string.terminos_y_condiciones_punto),
                color = blackColor1,
                style = CustomTextStyle.P2_NORMAL,
                textDecoration = TextDecoration.Underline,
            )
        }
        // Enabled only while accepted is true, so a click always reports true to
        // onTermsAcceptedChanged before onDismiss closes the dialog.
        CustomButton(
            modifier = Modifier.padding(top = 34.dp),
            text = stringResource(R.string.confirm),
            enabled = accepted,
            onClick = { onTermsAcceptedChanged(accepted); onDismiss() },
        )
    }
}
