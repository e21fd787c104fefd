/*
 * Shows a row with a blue info icon followed by a description, both vertically centred; the
 * preview renders it with a string resource on a white 360 by 740 canvas.
 */
package com.app.automercado.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blueColor1

@Preview(
    showBackground = true,
    widthDp = 360,
    heightDp = 740,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun InfoSectionPreview() {
    // Only the description is passed, so the preview shows the default C1_BOLD style.
    InfoSection(
        description = stringResource(R.string.esta_ubicacion_esta_fuera_del_rango_de_cobertura_del_servicio_express_intentá_con_el_metodo_de_entrega_a_domicilio)
    )
}

@Composable
fun InfoSection(
    modifier: Modifier = Modifier,
    description: String,
    style: CustomTextStyle = CustomTextStyle.C1_BOLD
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty content description gives the icon no accessibility label, so only the text is
        // announced; its size and tint are fixed.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_warning),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = blueColor1
        )

        // Text colour is fixed and 8dp separates it from the icon; callers can change only the
        // style.
        CustomText(
            modifier = Modifier.padding(start = 8.dp),
            text = description,
            style = style,
            color = blackColor1
        )
    }
}
