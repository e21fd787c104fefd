/*
 * Shows a looping Lottie animation, centred on a full screen in the primary colour, until the
 * splash state says whether the user is authenticated. It then calls exactly one of the two
 * navigation callbacks. The screen holds no logic of its own. It only reacts to the authenticated
 * value that the view model publishes, and the animation keeps running until navigation replaces
 * this screen.
 */
package com.app.automercado.features.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.ui.theme.primaryColor

@Composable
fun SplashScreen(
    state: SplashUiState,
    navigateToHome: () -> Unit,
    navigateToLogin: () -> Unit
) {
    // authenticated has three states. Null means the check has not finished, so nothing navigates
    // until the view model sets it to true or false.
    val authenticated = state.authenticated
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_animation))
    // IterateForever loops the animation for as long as the check takes, rather than stopping
    // after one pass.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // Navigate once the authentication result is known
    LaunchedEffect(authenticated) {
        // The effect is keyed on authenticated, so it runs again only when that value changes. The
        // first null pass does nothing, a later true goes to home, and false goes to login.
        authenticated?.let {
            if (it) navigateToHome() else navigateToLogin()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .width(222.dp)
                .height(197.dp)
        )
    }
}

@Preview
@Composable
fun SplashScreenPreview() {
    // The default state leaves authenticated null, so the preview shows only the animation and
    // never calls either callback.
    SplashScreen(
        state = SplashUiState(),
        navigateToHome = {},
        navigateToLogin = {}
    )
}
