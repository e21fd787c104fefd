/*
 * Renders the quick-shopping benefits section: a heading, a separator, and four cards that each
 * pair a green circular icon with a centered description. QuickShoppingExplanation stacks the
 * cards in a column. Each ExplanationCard layers an IconExplanation badge over a bordered, rounded
 * surface, so the badge straddles the surface's top edge. The three previews show the whole
 * section, one card and one badge on their own.
 */
package com.app.automercado.features.quickshopping.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.greenColor4
import com.app.automercado.ui.theme.greenSeparator

/**
 * A bare Modifier is passed, so the preview shows the section with no outer padding or size limit
 * from the caller.
 */
@Preview
@Composable
fun QuickShoppingExplanationPreview() {
    QuickShoppingExplanation(Modifier)
}

@Preview
@Composable
private fun ExplanationCardPreview() {
    // The description is passed by position after the named icon argument; this compiles because
    // icon is also in first position.
    ExplanationCard(
        icon = R.drawable.ic_clock,
        stringResource(id = R.string.duraras_menos_haciendo_tus_compras_ya_que_podras_buscar_todos_los_articulos_que_desees_a_la_vez)
    )
}
@Preview
@Composable
private fun IconExplanationPreview(){
    IconExplanation(icon = R.drawable.ic_clock)
}

@Composable
fun QuickShoppingExplanation(modifier: Modifier) {
    Column(modifier = modifier) {
        CustomText(
            text = stringResource(id = R.string.beneficios),
            style = CustomTextStyle.H5,
            color = blackColor2
        )
        Separator(
            Modifier
                .padding(top = 16.dp)
        )
        // spacedBy puts 24dp only between cards, not before the first or after the last.
        Column(
            Modifier
                .padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            ExplanationCard(
                icon = R.drawable.ic_green_clock,
                description = stringResource(id = R.string.ahorras_tiempo_podes_buscar_varios_productos_simultaneamente_y_agregarlos_en_un_par_de_clicks_a_tu_carrito_de_compra)
            )
            ExplanationCard(
                icon = R.drawable.ic_green_search_lens,
                description = stringResource(id = R.string.busquedas_mas_eficientes_encontra_todos_los_productos_que_necesitas_en_una_sola_busqueda)
            )
            ExplanationCard(
                icon = R.drawable.ic_green_favorite_list,
                description = stringResource(id = R.string.tus_compras_rapidas_se_guardaran_en_la_seccion_de_listas_para_que_podas_volver_a_comprarlas)
            )
            ExplanationCard(
                icon = R.drawable.ic_green_check,
                description = stringResource(id = R.string.es_facil_de_utilizar_y_mejorara_tu_experiencia_de_compra_en_linea)
            )
        }
    }
}

@Composable
private fun ExplanationCard(icon: Int, description: String) {
    Box(Modifier) {
        // The surface starts 23dp down the Box while the badge is 50dp tall from the Box top. The
        // badge therefore reaches 27dp into the surface, and the 37dp top text padding leaves a
        // 10dp gap below it.
        Surface(
            modifier = Modifier.padding(top = 23.dp),
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(2.dp, greenSeparator)
        ) {
            CustomText(
                modifier = Modifier.padding(16.dp, 37.dp, 16.dp, 16.dp),
                text = description,
                style = CustomTextStyle.P1_NORMAL,
                textAlign = TextAlign.Center,
                color = blackColor1
            )
        }
        // The badge is declared after the Surface, so the Box draws it on top, aligned to the top
        // center.
        IconExplanation(modifier = Modifier.align(Alignment.TopCenter), icon)
    }
}

@Composable
private fun IconExplanation(modifier: Modifier = Modifier, icon: Int) {
    // The border is applied before clip and background, so the 2dp white ring is drawn around the
    // circle. The green fill is clipped to the circle's shape.
    Box(
        modifier
            .size(50.dp)
            .border(BorderStroke(2.dp, Color.White), CircleShape)
            .clip(CircleShape)
            .background(greenColor4)
    ) {
        // The image keeps the painter's own size within the 50dp box and is centered inside it
        // rather than scaled to fill.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            Modifier.align(Alignment.Center)
        )
    }
}
