/*
 * Shows a full-screen dialog that explains express delivery coverage and walks through the service
 * in four numbered steps. HowWorksExpressDialog wraps HowWorksExpressScreen in a Compose Dialog
 * and passes the caller's onDismiss straight through to the screen, where the close icon is the
 * only thing that invokes it. The screen stacks three parts: a header row with the title and close
 * icon, a thin divider, and a content column holding the coverage map section followed by the step
 * rows. Both composables get their own preview.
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
 * The Dialog stays on screen for as long as this composable is in composition, so the caller must
 * stop composing it when onDismiss fires. Otherwise the close icon has no visible effect.
 */
@Composable
fun HowWorksExpressDialog(onDismiss: () -> Unit) {
    // Dismiss requests are ignored; the dialog closes only through the close icon.
    Dialog(onDismissRequest = {  },
        properties = DialogProperties(usePlatformDefaultWidth = false)) {
        HowWorksExpressScreen(onDismiss)
    }
}

@Composable
fun HowWorksExpressScreen(onDismiss: () -> Unit) {
    // The explicit theme background makes the whole surface opaque, so nothing behind the dialog
    // shows through the content area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 23dp horizontal and 21dp vertical padding frame the header row separately from the
        // 22dp padding used by the content column below.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 23.dp, vertical = 21.dp)
        ) {
            // weight(1f) gives the title all the width left after the icon. Centred text is
            // therefore centred within that remaining space, not across the whole row, and sits
            // shifted left by about half the icon's width.
            CustomText(
                text = stringResource(R.string.cobertura_express),
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center
            )
            // Tapping this icon is the only path that calls onDismiss.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                modifier = Modifier.clickable(
                    onClick = onDismiss
                ),
                tint = blackColor1
            )
        }
        // A 1dp full-width box in grayColor3 acts as the divider between the header and the body.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(grayColor3))
        // The padding sets 22dp on each side and 32dp on top but none at the bottom, so the last
        // step row ends flush with the column's bottom edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 22.dp, top = 32.dp, end = 22.dp)
        ) {
            CustomText(
                text = stringResource(R.string.mapa_de_cobertura),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            CustomText(
                text = stringResource(R.string.asegurate_de_que_tu_ubicación_se_encuentre_dentro_del_mapa),
                modifier = Modifier.padding(top = 16.dp),
                style = CustomTextStyle.C1_BOLD,
                color = grayColor2,
            )
            // The coverage map is a static drawable placed under the instruction to check that the
            // location is inside the map.
            Image(painter = painterResource(id = R.drawable.coverage_map_image), contentDescription = "", modifier = Modifier.padding(top = 8.dp))
            CustomText(
                text = stringResource(R.string.como_funciona_el_servicio),
                modifier = Modifier.padding(top = 8.dp),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            // Each step row pairs a numbered badge image with a text block. The badge's 8dp top
            // padding and the text's 12dp start padding repeat unchanged in all four rows, so
            // changing the layout means editing every row.
            Row (
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_one_rounded_bg_new),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 8.dp)
                )
                CustomText(
                    text = stringResource(R.string.selecciona_express_e_ingresa_tu_direccion_en_el_mapa_te_actualizaremos_el_surtido_segun_tu_ubicacion),
                    modifier = Modifier.padding(start = 12.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                )
            }
            // The second step uses the same row template and differs only in its badge drawable
            // and string resource.
            Row (
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_two_selected_rounded_bg_new),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 8.dp)
                )
                CustomText(
                    text = stringResource(R.string.durante_tu_compra_selecciona_el_dia_y_el_rango_de_horas_en_que_deseas_recibir_tu_pedido_te_lo_entregamos_en_menos_de_2_horas),
                    modifier = Modifier.padding(start = 12.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                )
            }
            // The third step follows the same template, with its own badge and text.
            Row (
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_three_selected_rounded_bg_new),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 8.dp)
                )
                CustomText(
                    text = stringResource(R.string.te_enviaremos_un_mensaje_sms_cuando_estemos_alistando_tu_pedido_y_cuando_el_motorizado_este_en_camino),
                    modifier = Modifier.padding(start = 12.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                )
            }
            // The fourth step follows the same template, though its badge drawable name lacks the
            // _new suffix that the other three use.
            Row (
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_four_selected_rounded_bg),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 8.dp)
                )
                CustomText(
                    text = stringResource(R.string.nuestro_colaborador_te_llamara_una_vez_que_se_encuentre_fuera_de_tu_hogar_para_entregarte_el_pedido_y_a_disfrutar),
                    modifier = Modifier.padding(start = 12.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                )
            }

        }
    }
}

/**
 * This preview renders through HowWorksExpressDialog and so shows the content inside a Dialog
 * window.
 */
@Preview
@Composable
fun HowWorksExpressDialogPreview() {
    HowWorksExpressDialog(onDismiss = {})
}

/**
 * This preview renders the screen content directly, without a Dialog window around it.
 */
@Preview
@Composable
fun HowWorksExpressScreenPreview() {
    HowWorksExpressScreen(onDismiss = {})
}
