/*
 * Shows a modal dialog with a close icon, a checkmark image, a centered title, an optional
 * description and one acknowledge button. The caller decides when it appears by composing it.
 * Every way out (back press, outside tap, the close icon and the button) reports only through the
 * two optional callbacks, so the dialog stays on screen until the caller stops composing it.
 */
package com.app.automercado.core.ui.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
fun StatusDialog(
    title: String? = null,
    description: String? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // A null title falls back to a string resource, so callers may omit it; an empty string is not
    // null and is shown as it is.
    val titleText = title ?: stringResource(R.string.esta_seguro_que_desea_eliminar_su_cuenta)
    val descriptionText = description ?: stringResource(R.string.este_proceso_eliminara_su_cuenta_auto_frecuente_asi_como_los_puntos_asignados_a_ella)

    // A back press or a tap outside the dialog only calls onDismiss; when onDismiss is null, these
    // gestures do nothing here.
    Dialog(onDismissRequest = { onDismiss?.invoke() }) {
        Surface(
            shape = RoundedCornerShape(20.dp),
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 38.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is aligned to the end edge of an otherwise centered column, so it sits
                // in the top corner above the image, and tapping it calls the same onDismiss as
                // the outside dismiss.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = { onDismiss?.invoke() })
                )
                Image(painter = painterResource(id = R.drawable.ic_new_big_checked), contentDescription = "")
                CustomText(
                    text = titleText,
                    modifier = Modifier.padding(top = 30.dp),
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center,
                )
                // Only shown when a description was passed in explicitly
                description?.let {
                    CustomText(
                        text = descriptionText,
                        modifier = Modifier.padding(top = 16.dp),
                        style = CustomTextStyle.P1_NORMAL,
                        color = blackColor1,
                        textAlign = TextAlign.Center,
                    )
                }

                // The button prefers onConfirm and falls back to onDismiss, so a caller passing
                // only onDismiss gets the same result here as from the close icon; with both null,
                // the tap does nothing.
                CustomButton(
                    onClick = {
                        if (onConfirm != null) {
                            onConfirm.invoke()
                        } else {
                            onDismiss?.invoke()
                        }
                    },
                    text = stringResource(R.string.entendido),
                    modifier = Modifier.padding(top = 32.dp),
                )
            }
        }
    }
}
