/*
 * Renders a free-shipping banner: a rounded green card holding a looping Lottie animation beside a
 * bold text message. The animation is loaded from a raw resource, and its progress comes from a
 * state that repeats forever; both are remembered across recompositions. Callers can size or place
 * the card through the modifier and may replace the default localized message with their own text.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.greenColor2

@Composable
fun FreeShippingSection(
    modifier: Modifier = Modifier,
    description: String = stringResource(
        id = R.string.recibi_el_costo_de_envio_y_alisto_gratis_al_realizar_tu_primera_compra_en_el_app_o_en_automercado_cr
    )
) {

    // Loading is asynchronous: compositionResult.value stays null until the raw file is parsed,
    // and LottieAnimation draws nothing until then.
    val compositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.free_shipping)
    )
    // IterateForever restarts progress from 0 to 1 on every loop, so the icon never stops
    // animating.
    val progress by animateLottieCompositionAsState(
        compositionResult.value,
        iterations = LottieConstants.IterateForever
    )

    // Only the card receives the caller's modifier; the inner Row starts from a fresh Modifier.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = greenColor2,
        border = BorderStroke(1.dp, cardSelected)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 52dp square keeps the row height steady while the animation loads and plays.
            LottieAnimation(
                composition = compositionResult.value,
                progress = { progress },
                modifier = Modifier
                    .width(52.dp)
                    .height(52.dp)
            )

            CustomText(
                description,
                modifier = Modifier.padding(start = 5.dp),
                style = CustomTextStyle.C1_BOLD,
                color = blackColor1
            )
        }
    }
}
