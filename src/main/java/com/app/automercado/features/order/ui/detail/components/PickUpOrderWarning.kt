/*
 * Shows two composables for a pick-up order: an inline card saying the order is ready, with a
 * button the customer presses on reaching the pick-up parking, and a modal dialog that plays a
 * looping animation while that arrival is reported. The card only forwards the button press to its
 * caller and never opens the dialog itself. The dialog calls onDismiss and then onAction on its
 * own after five seconds, unless it leaves composition first. Its Cancel text and outside
 * dismissal call only onDismiss.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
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
import com.app.automercado.ui.theme.footer1
import com.app.automercado.ui.theme.redColor
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Preview
@Composable
fun PickUpOrderWarningContentPreview() {
    PickUpOrderWarningContent {}
}

@Preview
@Composable
fun PickUpOrderWarningDialogPreview() {
    // Both callbacks are empty, so the five-second timer runs out here without any visible effect.
    PickUpOrderWarningDialog({}, {  })
}

@Composable
fun PickUpOrderWarningContent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // IntrinsicSize.Max sizes the card to its widest child, within the available width, so the
    // later fillMaxWidth fills the card rather than the screen.
    Surface(modifier = modifier.width(IntrinsicSize.Max), color = footer1) {
        Column(
            modifier = Modifier
                .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 28.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CustomText(
                stringResource(R.string.tu_pedido_esta_listo_para_retirar),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1
            )
            CustomText(
                stringResource(R.string.para_entregarte_el_pedido_avisanos_cuando_estés_en_el_parqueo_exclusivo_para_pick_up),
                modifier = Modifier.padding(top = 4.dp),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1
            )
            // The press is passed straight to the caller, who decides whether to show the dialog.
            CustomButton(
                onClick = onClick,
                text = stringResource(R.string.ya_estoy_en_el_parqueo),
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

@Composable
fun PickUpOrderWarningDialog(onAction: () -> Unit, onDismiss: () -> Unit) {
    // Cargamos la animación desde res/raw
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_animation))
    // With IterateForever the animation loops for as long as the dialog stays on screen.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    // The Unit key starts this timer once, when the dialog enters composition, and recomposition
    // does not restart it. If the dialog leaves composition before five seconds, the coroutine is
    // cancelled and neither callback runs.
    LaunchedEffect(Unit) {
        delay(5.seconds)
        // onDismiss runs first so the caller can hide the dialog. Removing the dialog only takes
        // effect at the next recomposition, so onAction on the next line still runs.
        onDismiss()
        onAction()
    }

    // Back press or a tap outside calls only onDismiss, and never onAction.
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(shape = RoundedCornerShape(10.dp)) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 25.dp, vertical = 30.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )
                CustomText(
                    stringResource(R.string.estamos_avisando_tu_llegada_al_parqueo),
                    modifier = Modifier
                        .padding(top = 12.dp),
                    textAlign = TextAlign.Center,
                    style = CustomTextStyle.H5,
                    color = blackColor1
                )
                CustomText(
                    stringResource(R.string.si_ha_sido_un_error_podes_cancelarlo),
                    modifier = Modifier
                        .padding(top = 20.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1
                )
                // Cancel calls only onDismiss. The pending onAction is stopped only if the caller
                // then removes the dialog, which cancels the timer.
                CustomText(
                    stringResource(R.string.Cancelar),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .clickable { onDismiss() },
                    style = CustomTextStyle.P2_NORMAL,
                    color = redColor
                )
            }
        }
    }
}
