/*
 * Provides two Compose pieces: a loading dialog that loops a Lottie animation on a rounded
 * surface, and a modal bottom sheet that asks the user to confirm an action while wrapping the
 * screen's content. LoadingDialog loads the animation once and passes both the composition and its
 * changing progress to LoaderDialogLayout. The sheet never opens or closes itself; callers drive
 * it through sheetState and react through onConfirm and onDismiss.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R

@Composable
fun LoadingDialog() {
    val loaderAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_animation))
    // IterateForever makes progress repeat without end, so the loader keeps moving for as long as
    // the dialog stays composed.
    val progress by animateLottieCompositionAsState(loaderAnimation, iterations = LottieConstants.IterateForever)
    // The empty callback ignores back presses and taps outside, so the dialog only goes away when
    // the caller stops composing LoadingDialog.
    Dialog(onDismissRequest = {}) {
        Surface(shape = RoundedCornerShape(20.dp)) {
            LoaderDialogLayout(progress = progress, loaderAnimation = loaderAnimation)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetConfirmLayout(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    title: String? = null,
    description: String? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Only null falls back to the account-deletion strings; an empty title or description is shown
    // as empty.
    val main = title ?: stringResource(R.string.esta_seguro_que_desea_eliminar_su_cuenta)
    val message = description
        ?: stringResource(R.string.este_proceso_eliminara_su_cuenta_auto_frecuente_asi_como_los_puntos_asignados_a_ella)
    ModalBottomSheetLayout(
        sheetContent = {
            Surface {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The close icon and Cancel both only invoke onDismiss and do not hide the
                    // sheet, so that callback must change sheetState if the sheet should close.
                    IconButton(
                        onClick = { onDismiss?.invoke() },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                    Text(text = main, style = MaterialTheme.typography.h6)
                    Text(text = message, style = MaterialTheme.typography.body1)
                    Button(
                        onClick = { onConfirm?.invoke() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The platform's own OK and Cancel strings are used, so they follow the
                        // device language.
                        Text(text = stringResource(android.R.string.ok))
                    }
                    TextButton(
                        onClick = { onDismiss?.invoke() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            }
        },
        modifier = modifier,
        sheetState = sheetState
    ) {
        // The content is the screen behind the sheet; when the sheet is shown it is drawn over
        // this content.
        content()
    }
}
