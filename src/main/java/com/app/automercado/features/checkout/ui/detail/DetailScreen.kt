/*
 * Renders the checkout detail step as one stateless column with a bag picker driven by the UI
 * state, a fixed notice about products that cannot be supplied, and a free-text order comment. All
 * data enters through CheckoutUiState, and every user action leaves through the four callbacks, so
 * the caller owns the state and must write changes back for the screen to reflect them. A preview
 * builds the screen from faked bags with no-op callbacks.
 */
package com.app.automercado.features.checkout.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.checkout.ui.CheckoutUiState
import com.app.automercado.features.checkout.ui.components.Separator
import com.app.automercado.features.checkout.utils.CheckoutFaker
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextFieldArea
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor6
import com.app.automercado.ui.theme.inputBorderFocused

/**
 * The bag callbacks go unchanged to BagSection, so this function never reads which product was
 * picked or how its quantity moved. It only recomposes when the caller supplies a new state.
 */
@Composable
fun DetailScreen(
    state: CheckoutUiState,
    onCommentChanged: (String) -> Unit,
    onBagSelected: (Product) -> Unit,
    onIncreaseBagQuantity: (Product) -> Unit,
    onDecreaseBagQuantity: (Product) -> Unit
) {
    // A null comment becomes an empty string, so the text area starts blank instead of receiving
    // null before the user types anything.
    val orderComment= state.orderComment ?: ""
    val bags= state.bags

    Column (
        modifier= Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
            .padding(bottom = 70.dp)
    ){

        // BagSection gets the list exactly as stored in state, with no filtering or sorting
        // applied here.
        BagSection(
            bags=bags,
            onBagSelected=onBagSelected,
            onIncreaseBagQuantity=onIncreaseBagQuantity,
            onDecreaseBagQuantity=onDecreaseBagQuantity
        )



        Separator()


        //Que hacer si no tenemos el producto ?
        Column (
            modifier= Modifier.padding(
                start=22.dp,
                top=24.dp,
                end=22.dp,
                bottom=32.dp,
            )
        ){

            // Both texts in this section come from fixed string resources rather than from state,
            // so the section looks the same for every order.
            CustomText(
                text= stringResource(R.string.que_hacemos_si_no_tenemos_alguno_de_tus_productos),
                style= CustomTextStyle.S1_BOLD,
                color= grayColor6,
            )

            Row (
                modifier= Modifier.padding(top=24.dp),
                verticalAlignment = Alignment.CenterVertically
            ){

                Image(
                    painter = painterResource(R.drawable.ic_call_us_2_svg),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(inputBorderFocused)
                )

                CustomText(
                    text= stringResource(R.string.te_contactaremos_para_coordinar_si_no_logramos_contactarte_se_excluiran_los_productos_faltantes),
                    modifier=Modifier.padding(start=22.dp),
                    style= CustomTextStyle.P1_NORMAL,
                    color= blackColor1
                )
            }
        }


        Separator()


        Column (
            modifier= Modifier.padding(
                start=22.dp,
                top=24.dp,
                end=22.dp,
            )
        ){

            CustomText(
                text= stringResource(R.string.comentarios_adicionales_del_pedido_especifica_aqui_lo_que_considerés_necesario),
                style= CustomTextStyle.S1_BOLD,
                color= blackColor1,
            )

            // This is a controlled field. It shows only state.orderComment and sends each edit to
            // onCommentChanged, so if the caller does not store the new text, the next
            // recomposition shows the old value again.
            CustomTextFieldArea(
                value=orderComment,
                onValueChange=onCommentChanged,
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(top=8.dp),
                label= stringResource(R.string.especifica_aqui_lo_que_consideres_necesario)

            )



        }




    }
}

/**
 * Only the bags are filled, from CheckoutFaker, and every other field keeps its CheckoutUiState
 * default. Because the lambdas are empty, taps and typing change nothing in the preview.
 */
@Preview(showBackground = true)
@Composable
fun DetailScreenPreview() {
    DetailScreen(
        state= CheckoutUiState(
            bags= CheckoutFaker.createBags()
        ),
        onCommentChanged={},
        onBagSelected={},
        onIncreaseBagQuantity={},
        onDecreaseBagQuantity={}
    )
}
