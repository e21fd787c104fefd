/*
 * Draws a Lottie composition at a fixed 96dp size, centred inside 24dp of padding.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** The body of LoadingDialog: the loader animation at the given progress. */
@Composable
fun LoaderDialogLayout(progress: Float, loaderAnimation: LottieComposition?) {
    Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
        // progress is passed through a lambda that reads the parameter, so the caller drives the
        // animation. A null composition draws nothing while it loads.
        LottieAnimation(composition = loaderAnimation, progress = { progress }, modifier = Modifier.size(96.dp))
    }
}
