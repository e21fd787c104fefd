/*
 * Shows a centered prompt for a user who is not signed in: an illustration, a heading, an
 * explanatory message, a login button and a register link, all drawn from drawable and string
 * resources. The caller supplies navigation through the two optional callbacks, which are the
 * section's only outputs.
 */
package com.app.automercado.ui.fragments.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.primaryColor

/**
 * Both callbacks may be null; the matching control still renders and reacts to taps but then
 * invokes nothing.
 */
@Composable
fun NoLoggedInSection(
    onNavigateLogin: (() -> (Unit))? = null,
    onNavigateRegister: (() -> (Unit))? = null
){
    // Only the width is filled and the height follows the content, so the vertical centering
    // depends on the constraints the parent passes down.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.ic_not_signed_out_svg), contentDescription = "")
        CustomText(
            text = stringResource(id = R.string.aun_no_has_iniciado_sesion_expresivo),
            modifier = Modifier.padding(top = 20.dp),
            style = CustomTextStyle.H5,
            color = blackColor1
        )
        CustomText(
            text = stringResource(R.string.te_invitamos_a_iniciar_sesion_o_registrarte_para_que_podas_empezar_a_guardar_tus_listas_y_usar_el_asistente_de_compras),
            modifier = Modifier.padding(top = 50.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1,
            textAlign = TextAlign.Center
        )
        // The safe call means a tap with no login handler does nothing instead of failing.
        CustomButton(
            onClick = { onNavigateLogin?.invoke() },
            text = stringResource(R.string.iniciar_sesion),
            modifier = Modifier.padding(top = 28.dp)
        )
        // The top padding comes before fillMaxWidth, so the 60 dp gap sits above a full-width row,
        // and its centered arrangement keeps the question and the link together in the middle.
        Row(
            modifier = Modifier
                .padding(top = 60.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            CustomText(
                text = stringResource(id = R.string.no_tenes_cuenta),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )
            // The padding is applied before clickable, so the 8 dp gap lies outside the tappable
            // area. Only this text, tinted with the primary color, responds to taps.
            CustomText(
                text = stringResource(R.string.registrate),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable {
                        onNavigateRegister?.invoke()
                    },
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor
            )
        }
    }
}
