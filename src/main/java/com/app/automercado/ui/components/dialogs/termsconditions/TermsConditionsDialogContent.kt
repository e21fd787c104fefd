/*
 * Draws the body of the terms and conditions dialog as a stateless composable. The caller supplies
 * the loading flag, the terms text, the scroll state and the accepted flag, and gets changes back
 * through two callbacks. A column stacks a close icon, a title, a terms area, an acceptance row
 * and a confirm button. While loading, a centred spinner takes the place of the terms text in the
 * same slot. Ticking the checkbox only reports the new value upward, so the box shows the change
 * only after the caller passes it back in as accepted.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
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
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.grayColor14

@Composable
internal fun TermsConditionsDialogContent(
    onDismiss: () -> Unit,
    isLoading: Boolean,
    scrollState: ScrollState,
    terms: String,
    onTermsAcceptedChanged: (Boolean) -> Unit,
    accepted: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 18.dp, end = 22.dp, bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close icon is aligned to the end edge, while the column centres its other children.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .clickable(onClick = onDismiss),
            colorFilter = ColorFilter.tint(blackColor2),
        )

        CustomText(
            text = stringResource(id = R.string.titulo_terminos_y_condiciones),
            modifier = Modifier.padding(top = 16.dp),
            style = CustomTextStyle.H5,
            color = blackColor1,
        )

        // Both branches take weight 1f, so the terms or the spinner fill the height left after the
        // fixed rows, and the checkbox row and button stay at the bottom.
        if (!isLoading) {
            // Long terms scroll inside this weighted slot rather than pushing the acceptance row
            // and the button out of the column.
            CustomText(
                text = terms,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .verticalScroll(scrollState)
                    .weight(weight = 1f),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1,
            )
        } else {
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .weight(weight = 1f),
            ) {
                CustomCircularProgressIndicator(
                    modifier = Modifier.align(alignment = Alignment.Center),
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Drops the minimum touch-target padding around the checkbox
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false,
            ) {
                Checkbox(
                    checked = accepted,
                    onCheckedChange = onTermsAcceptedChanged,
                )
            }

            CustomText(
                text = stringResource(id = R.string.acepto_los),
                modifier = Modifier.padding(start = 8.dp),
                style = CustomTextStyle.P2_NORMAL,
                color = grayColor14,
            )

            // The lone space separates the gray lead-in from the black underlined phrase; they are
            // separate texts, so each can have its own color and decoration.
            CustomText(
                text = " ",
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
            )

            CustomText(
                text = stringResource(id = R.string.terminos_y_condiciones_punto),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                textDecoration = TextDecoration.Underline,
            )
        }

        // The button is enabled only while accepted is true, so a click always reports true. That
        // report is made before onDismiss, so the caller sees the acceptance before the dismiss
        // callback runs.
        CustomButton(
            onClick = {
                onTermsAcceptedChanged(accepted)
                onDismiss()
            },
            text = stringResource(id = R.string.confirm),
            modifier = Modifier.padding(top = 34.dp),
            enabled = accepted,
        )
    }
}
