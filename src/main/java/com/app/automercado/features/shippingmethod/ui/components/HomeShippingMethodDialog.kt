/*
 * Draws a full-screen home-delivery shipping-method panel: a header row with a centred title and a
 * close icon, a thin divider, then a scrollable body. The body stacks a default step title, a
 * recipient drop-down and a second step title for choosing an address. The only state the panel
 * keeps is its scroll position.
 */
package com.app.automercado.features.shippingmethod.ui.components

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3

@Composable
fun HomeShippingMethodDialog() {
    // Remembered across recompositions so the body keeps its scroll offset; only the body column
    // reads it.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 23.dp, vertical = 21.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title all the width the icon leaves, so the text is centred
            // within that space rather than across the whole row.
            CustomText(
                stringResource(id = R.string.entrega_a_domicilio),
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                modifier = Modifier.clickable {
                      
                },
                tint = blackColor1,
            )
        }
        // A one-dp, full-width rule in grayColor3 that separates the header from the body.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = grayColor3)
        )

        // weight(1f) makes this column take the height left under the header and divider, which
        // gives verticalScroll a bounded viewport. Padding comes after verticalScroll in the
        // chain, so the 40 dp top and bottom margins sit inside the scrolled content and scroll
        // with it.
        Column(
            modifier = Modifier
                .verticalScroll(state = scrollState)
                .padding(start = 22.dp, top = 40.dp, end = 22.dp, bottom = 40.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            ShippingMethodStepTitle()

            ForWhomDropDowMenu(modifier = Modifier.padding(top = 16.dp))

            // Unlike the default step title above, this one passes its own icon and string
            // resources.
            ShippingMethodStepTitle(
                modifier = Modifier.padding(top = 32.dp),
                iconResource = R.drawable.ic_three_selected_rounded_bg,
                stringResource = R.string.selecciona_tu_direccion
            )
        }


    }
}
