/*
 * Shows a modal, non-dismissable dialog telling the user a payment is in process. The dialog
 * contains a looping Lottie animation from a raw resource with a centered caption below it. It
 * keeps no state of its own, so it stays on screen only as long as the caller keeps composing it.
 */
package com.app.automercado.features.checkout.ui.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.white

@Composable
fun PaymentInProcessDialog() {
    // The composition is parsed asynchronously from the raw resource and is null until it
    // resolves, so the first frames can show an empty animation area.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.pago_procceso_data
        )
    )
    // IterateForever makes progress loop from 0 to 1 repeatedly for as long as the dialog stays in
    // composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // The empty onDismissRequest ignores back presses and outside taps, so the user cannot close
    // the dialog while payment runs.
    Dialog(onDismissRequest = {}) {
        Surface(
            shape = RoundedCornerShape(20.dp)
        ) {
            // Surface clips its content to the 20dp rounded shape, so this white background
            // follows the rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = white)
                    .padding(
                        start = 46.dp,
                        top = 40.dp,
                        end = 46.dp,
                        bottom = 38.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fixed 222 by 197 dp size reserves the space even while the composition is
                // still null, so the layout does not jump when the animation appears.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .width(width = 222.dp)
                        .height(height = 197.dp)
                )
                CustomText(
                    text = stringResource(R.string.pago_en_proceso_etc_puntos),
                    modifier = Modifier
                        .padding(top = 30.dp),
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
