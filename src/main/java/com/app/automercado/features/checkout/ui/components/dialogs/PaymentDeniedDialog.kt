/*
 * Shows a modal dialog telling the user a payment was refused, with a looping animation, a title,
 * a description and a back button. Non-null caller text replaces the default string resources. A
 * dismiss request and the back button both lead to the same optional onDismiss callback. The
 * dialog keeps no visibility state of its own, so the caller closes it by no longer composing it.
 */
package com.app.automercado.features.checkout.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2

/**
 * Dialog: "Tu pago ha sido denegado".
 */
@Composable
fun PaymentDeniedDialog(
    title: String? = null,
    message: String? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Only null falls back to the resource; an empty string is kept and shows as blank text.
    val titleText = title ?: stringResource(R.string.tu_pago_ha_sido_denegado)
    val descriptionText = message ?: stringResource(R.string.verifica_los_datos_de_tus_metodos_de_pago_o_intenta_agregar_uno_distinto)

    // The composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pago_denegado_data))
    // IterateForever keeps progress cycling for as long as the dialog stays in composition.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    // Dialog needs a non-null callback, so the nullable one is wrapped. Keying on onDismiss
    // rebuilds the wrapper only when the caller passes a different callback. With a null
    // onDismiss, back presses and outside taps do nothing and the dialog stays open.
    val safeOnDismiss: () -> Unit = remember(onDismiss) { { onDismiss?.invoke() } }

    Dialog(onDismissRequest = safeOnDismiss) {
        Surface(shape = RoundedCornerShape(20.dp)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Progress is handed over as a lambda, so the animated state is read inside it on
                // each frame rather than when the Column is composed.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .padding(top = 47.dp)
                        .width(222.dp)
                        .height(197.dp)
                )
                CustomText(
                    text = titleText,
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 29.dp, start = 22.dp, end = 22.dp)
                )
                // No textAlign is given here, so unlike the title the description uses
                // CustomText's default alignment.
                CustomText(
                    text = descriptionText,
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor2,
                    modifier = Modifier.padding(top = 16.dp, start = 40.dp, end = 40.dp)
                )
                // This button leads to the same onDismiss as the dialog's own dismiss request, so
                // the caller handles both the same way.
                val onClickBack: () -> Unit = remember(onDismiss) { { onDismiss?.invoke() } }
                CustomButton(
                    onClick = onClickBack,
                    text = stringResource(R.string.volver),
                    modifier = Modifier.padding(top = 30.dp)
                )
            }
        }
    }
}
