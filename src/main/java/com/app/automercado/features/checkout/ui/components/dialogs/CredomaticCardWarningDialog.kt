/*
 * Shows a modal warning dialog with a close icon, a title, a large warning image, a description, a
 * question line and one button. The description is either the text the caller passes in or a
 * string resource filled with the total amount. Back presses, taps outside the dialog, the close
 * icon and the button all call the same optional onDismiss. The dialog stays on screen while it is
 * composed, so the caller has to stop composing it from within onDismiss.
 */
package com.app.automercado.features.checkout.ui.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

/**
 * All parameters are optional. If onDismiss is null, every dismiss action does nothing, and the
 * dialog stays open until the caller removes it.
 */
@Composable
fun CredomaticCardWarningDialog(
    totalAmount: String? = null,
    description: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // A non-null description replaces the formatted resource completely, and then totalAmount is
    // unused. Otherwise totalAmount goes through toString(), so a null amount fills the
    // placeholder with the text "null". For example, totalAmount "₡10 000" fills the template's
    // placeholder with that exact text.
    val descriptionText =
        description
            ?: stringResource(R.string.ups_tu_tarjeta_no_aplica_para_la_promocion_descripcion, totalAmount.toString())
    // Back presses and taps outside the dialog arrive here and do the same thing as the close icon
    // and the button.
    Dialog(
        onDismissRequest = {
            onDismiss?.invoke()
        },
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
        ) {
            Column(
                modifier =
                    Modifier
                        .padding(start = 22.dp, top = 21.dp, end = 22.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // align(Alignment.End) moves only this icon to the right edge, while the rest of
                // the column stays centred.
                Icon(
                    modifier =
                        Modifier
                            .align(Alignment.End)
                            .clickable { onDismiss?.invoke() },
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                )
                CustomText(
                    modifier = Modifier.padding(top = 20.dp),
                    text = stringResource(R.string.ups_tu_tarjeta_no_aplica_para_la_promocion),
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center,
                )
                Image(
                    modifier = Modifier.padding(top = 20.dp),
                    painter = painterResource(id = R.drawable.ic_red_big_warning_modal_svg),
                    contentDescription = "",
                )
                // Unlike the title and question texts, this text has no textAlign set.
                CustomText(
                    modifier = Modifier.padding(top = 20.dp),
                    text = descriptionText,
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                )
                CustomText(
                    modifier = Modifier.padding(top = 28.dp),
                    text = stringResource(R.string.deseas_continuar_con_el_cambio_de_tarjeta),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                    textAlign = TextAlign.Center,
                )
                Row(
                    modifier =
                        Modifier
                            .padding(top = 15.dp)
                            .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The button calls onDismiss just as the close icon does, so the caller cannot
                    // tell which one the user chose.
                    CustomButton(
                        onClick = {
                            onDismiss?.invoke()
                        },
                        text = stringResource(R.string.continuar),
                    )
                }
            }
        }
    }
}
