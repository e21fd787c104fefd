/*
 * Shows a modal card with a close icon, an illustration and a centered message from a string
 * resource. The caller decides whether it is shown: it stays visible while composed and can only
 * be hidden by the caller reacting to onDismiss.
 */
package com.app.automercado.features.profile.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.app.automercado.R
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

/**
 * onDismiss defaults to null, and then tapping the close icon does nothing. Since outside and back
 * dismissal are ignored too, the caller must remove the dialog from composition another way.
 */
@Composable
fun CancelInProcessDialog(
    onDismiss: (() -> Unit)? = null,
) {
    // The dialog ignores outside/back dismissal; only the close icon dismisses it
    Dialog(
        onDismissRequest = {}
    ) {
        // The Surface clips its content to 20dp rounded corners, so the Column's background is
        // drawn inside that shape.
        Surface(
            shape = RoundedCornerShape(
                20.dp
            )
        ) {
            // Children are centered horizontally, so only the close icon, which overrides this
            // with End alignment, sits at the edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(
                        start = 46.dp,
                        top = 40.dp,
                        end = 46.dp,
                        bottom = 38.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                // The click only calls the callback; the icon never hides the dialog itself.
                Icon(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            onDismiss?.invoke()
                        },
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = ""
                )
                // With no size modifier, the image uses the drawable's intrinsic size.
                Image(
                    painter = painterResource(id = R.drawable.ic_order_checkout_pending_svg),
                    contentDescription = "",
                )
                // The 30dp top padding spaces the message below the image.
                CustomText(
                    modifier = Modifier.padding(top = 30.dp),
                    text = stringResource(R.string.tu_cuenta_esta_en_proceso_de_borrado_te_notificaremos_cuando_este_resuelta),
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
