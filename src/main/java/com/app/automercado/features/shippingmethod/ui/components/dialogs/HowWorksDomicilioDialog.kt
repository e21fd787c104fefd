/*
 * Shows a full-screen help dialog about home delivery: a coverage map followed by four numbered
 * steps of the service. HowWorksDomicilioDialog only hosts HowWorksDomicilioScreen inside a
 * Compose Dialog, and the screen holds no state and simply lays out static string and drawable
 * resources. The caller's onDismiss callback is passed through unchanged and is invoked only when
 * the close icon in the header is tapped. Two previews render the dialog-hosted form and the bare
 * screen.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3

/**
 * Entry point for callers; whether the dialog is shown is decided by whether the caller keeps
 * composing it, so onDismiss is expected to change that caller state.
 */
@Composable
fun HowWorksDomicilioDialog(
    onDismiss: () -> Unit
) {
    // onDismissRequest is an empty lambda, so a back press or a tap outside runs nothing, and the
    // close icon becomes the only way out. usePlatformDefaultWidth = false removes the platform's
    // default dialog width, which lets fillMaxSize below cover the whole window.
    Dialog(
        onDismissRequest = { },
        DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The same callback is handed down untouched, so the screen never closes itself.
        HowWorksDomicilioScreen(onDismiss = onDismiss)
    }
}

/**
 * Kept separate from the Dialog wrapper so it can be previewed and laid out without a dialog
 * window.
 */
@Composable
internal fun HowWorksDomicilioScreen(
    onDismiss: () -> Unit
) {
    // The theme background is set here because a Compose Dialog draws no surface of its own, so
    // without it the content would sit directly over the dim scrim.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Header with title and close button
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 23.dp, vertical = 21.dp)
        ) {
            // weight(1f) gives the title all the row width left after the icon, so
            // TextAlign.Center centers it within that remaining space rather than across the full
            // row. With a 24dp icon, the title's center sits about 12dp left of the screen center.
            CustomText(
                text = stringResource(R.string.cobertura_a_domicilio),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f)
            )
            // The clickable area is only the icon's own bounds, since no size or padding is added
            // to the modifier.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                tint = blackColor1,
                modifier = Modifier.clickable {
                    // Runs the caller's callback directly, and nothing else happens on tap.
                    onDismiss()
                }
            )
        }
        //Divider
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )
        //Content
        Column(
            modifier = Modifier.padding(start = 22.dp, end = 22.dp, top = 32.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            //Coverage map
            CustomText(
                text = stringResource(R.string.mapa_de_cobertura),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            // Uses a smaller bold caption style in gray, set 16dp below the section heading.
            CustomText(
                text = stringResource(R.string.asegurate_de_que_tu_ubicación_se_encuentre_dentro_del_mapa),
                style = CustomTextStyle.C1_BOLD,
                color = grayColor2,
                modifier = Modifier.padding(top = 16.dp)
            )
            // With no size modifier, the map is measured at the drawable's intrinsic size and is
            // limited only by the 22dp side padding of the content column.
            Image(
                painter = painterResource(id = R.drawable.coverage_map_image),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 8.dp)
            )
            //How works
            CustomText(
                text = stringResource(R.string.como_funciona_el_servicio),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1,
                modifier = Modifier.padding(top = 8.dp)
            )
            //First step
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {
                // The step rows use Alignment.Top, so this 8dp top padding is what pushes the
                // numbered badge down to line up with the text's first line.
                Image(
                    painter = painterResource(id = R.drawable.ic_one_rounded_bg_new),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                )
                // The text fills the width left after the badge plus 12dp and wraps onto more
                // lines when it is long. This badge-and-text layout is repeated in every step row
                // below.
                CustomText(
                    text = stringResource(R.string.selecciona_a_domicilio_e_ingresa_tu_direccion_en_el_mapa_te_actualizaremos_el_surtido_segun_tu_ubicacion),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
            //Second step
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {

                // The second step follows the same layout as the first, with a 20dp gap above it
                // from the row padding.
                Image(
                    painter = painterResource(id = R.drawable.ic_two_selected_rounded_bg_new),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                )
                CustomText(
                    text = stringResource(R.string.durante_tu_compra_selecciona_el_dia_y_el_rango_de_horas_en_que_deseas_recibir_tu_pedido),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
            //Third step
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {
                // The third step uses the same badge offset and text inset as the earlier steps.
                Image(
                    painter = painterResource(id = R.drawable.ic_three_selected_rounded_bg_new),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                )
                CustomText(
                    text = stringResource(R.string.te_enviaremos_un_mensaje_sms_cuando_estemos_alistando_tu_pedido_y_cuando_el_chofer_este_en_camino),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
            //Fourth step
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {
                // The fourth step is the last item, and the column adds no bottom padding after
                // it.
                Image(
                    painter = painterResource(id = R.drawable.ic_four_selected_rounded_bg),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                )
                CustomText(
                    text = stringResource(R.string.nuestro_chofer_te_llamara_una_vez_que_se_encuentre_fuera_de_tu_hogar_para_entregarte_el_pedido_y_a_disfrutar),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    }
}

/**
 * Renders the Dialog-wrapped version; the dismiss lambda does nothing because nothing outside the
 * preview reacts to it.
 */
@Preview
@Composable
fun HowWorksDomicilioDialogPreview() {
    HowWorksDomicilioDialog(
        onDismiss = {  }
    )
}

/**
 * Renders the screen without a dialog window, so its full-screen layout shows inside the normal
 * preview frame.
 */
@Preview
@Composable
fun HowWorksDomicilioScreenPreview(){
    HowWorksDomicilioScreen(
        onDismiss = {  }
    )
}
