/*
 * Renders the whole sign-in and sign-up flow as one screen: a looping Lottie banner, an optional
 * back link, and a sliding content area that shows one of five sub-screens picked by
 * state.currentStage. All form data comes in through AuthUiState and every user action goes out
 * through the callback parameters, so the composable keeps no form data of its own. The caller
 * also owns stage changes, including going back. Two effects react to state: a non-null error
 * message shows a long Toast, and a true success flag calls navigateToHome. Previous draws the
 * back link, and the preview renders a default state with no-op callbacks.
 */
package com.app.automercado.features.auth.ui

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.features.auth.ui.components.HaveAccountScreen
import com.app.automercado.features.auth.ui.components.LoginScreen
import com.app.automercado.features.auth.ui.components.RegisterScreen
import com.app.automercado.features.auth.ui.components.ValidateIdentityScreen
import com.app.automercado.features.auth.ui.components.ValidationAccountCodeScreen
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.grayColor2

/**
 * Duration in milliseconds shared by both the slide-in and slide-out tweens, so entering and
 * leaving content move in step.
 */
const val CONTENT_ANIMATION_DURATION = 600

/**
 * The opt-in covers AnimatedContent and the `with` infix used to pair enter and exit transitions
 * in transitionSpec.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AuthScreen(
    state: AuthUiState,
    onSignInWithEmailAndPassword: () -> Unit,
    onSignInAnonymously: () -> Unit,
    navigateToPreRegister: () -> Unit,
    navigateToHome: () -> Unit,
    onNavigateBack: () -> Unit,
    onRegister: () -> Unit,
    onValidateIdentity: () -> Unit,
    onDocumentTypeSelected: (DocumentType) -> Unit,
    onDocumentChanged: (String) -> Unit,
    onNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onConfirmPasswordChanged: (String) -> Unit,
    onForgotPassword: () -> Unit,
    onTermsAcceptedChanged: (Boolean) -> Unit,
    onSendValidationCode: () -> Unit,
    onVerifyValidationCode: () -> Unit,
    onValidationByEmailChanged: () -> Unit,
    onValidationBySmsChanged: () -> Unit,
    onValidationCodeChanged: (String) -> Unit,
) {

    // Used by the tap detector on the root column to clear focus, which closes the soft keyboard
    // when the user taps outside a field.
    val focusManager = LocalFocusManager.current

    // One scroll state serves every stage because it sits on the AnimatedContent container rather
    // than on each sub-screen, so the scroll position is not reset when the stage changes.
    val scrollState = rememberScrollState()

    // ✅ Necesario para Toast
    val context = LocalContext.current

    // The stage number chooses the sub-screen, sets the slide direction, and decides whether the
    // back link shows.
    val currentStage = state.currentStage

    // The composition loads from the raw resource asynchronously, and until it is parsed `banner`
    // is null and nothing is drawn.
    val banner by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.banner_login_maincomp)
    )

    val bannerProgress = animateLottieCompositionAsState(
        banner,
        iterations = LottieConstants.IterateForever
    )

    // ✅ Toast cuando aparezca un error (una sola vez por mensaje)
    LaunchedEffect(state.errorMessage) {
        // Keyed on the message value, so the effect reruns only when the message changes;
        // recomposing with an equal message shows no second Toast, and null shows nothing.
        state.errorMessage?.let { msg ->
            Toast.makeText(context, msg.asString(context), Toast.LENGTH_LONG).show()
        }
    }

    // ✅ Navega al inicio cuando el proceso termina con éxito
    LaunchedEffect(state.success) {
        // Keyed on success, so navigation fires once when the flag turns true and again only if it
        // goes false and then true.
        if (state.success) navigateToHome()
    }

    // The column fills the screen, and weight(1f) on the animated area gives it whatever height
    // the banner and back link leave.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so this detector is installed once and not
                // restarted on recomposition.
                detectTapGestures(
                    onTap = { focusManager.clearFocus() }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start ,
    ) {

        // The progress is read through a lambda, so animation frames update drawing without
        // recomposing the column; Crop fills the fixed 170dp strip.
        LottieAnimation(
            composition = banner,
            progress = { bannerProgress.value },
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp),
            contentScale = ContentScale.Crop
        )

        // Stage 1 has no earlier stage, so the link only appears from stage 2 on; clicking it just
        // calls onNavigateBack and leaves the new stage to the caller.
        if (currentStage > 1) {
            Previous(
                modifier = Modifier
                    .padding(start = 22.dp, top = 12.dp, bottom = 12.dp)
                    .clickable { onNavigateBack() }
            )
        }

        // verticalScroll wraps the animated content so long forms can scroll inside the weighted
        // area; a stage outside 1 to 5 matches no branch below and shows empty content.
        AnimatedContent(
            targetState = currentStage,
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f),
            transitionSpec = {
                if (targetState > initialState) {
                    // Forward move, for example 2 to 3: the new content enters from a full width
                    // to the right and the old one leaves a full width to the left.
                    slideInHorizontally(tween(CONTENT_ANIMATION_DURATION)) { it } with
                            slideOutHorizontally(tween(CONTENT_ANIMATION_DURATION)) { -it }
                } else {
                    // Backward move, for example 3 to 2, mirrors this: new content enters from the
                    // left and the old one exits to the right.
                    slideInHorizontally(tween(CONTENT_ANIMATION_DURATION)) { -it } with
                            slideOutHorizontally(tween(CONTENT_ANIMATION_DURATION)) { it }
                }
            },
            label = ""
        ) { stage ->

            when (stage) {

                // The email and password callbacks are the same ones passed to RegisterScreen at
                // stage 3.
                1 -> LoginScreen(state = state,
                    onSignInWithEmailAndPassword = onSignInWithEmailAndPassword,
                    onSignInAnonymously = onSignInAnonymously,
                    navigateToPreRegister = navigateToPreRegister,
                    onEmailChanged = onEmailChanged,
                    onPasswordChanged = onPasswordChanged,
                    onForgotPassword = onForgotPassword)

                // Document type and number edits go out through their callbacks, and
                // onValidateIdentity submits them.
                2 -> ValidateIdentityScreen(
                    state = state,
                    onValidateIdentity = onValidateIdentity,
                    onDocumentTypeSelected = onDocumentTypeSelected,
                    onDocumentChanged = onDocumentChanged
                )

                // Every registration field has its own change callback, and onRegister submits the
                // form.
                3 -> RegisterScreen(
                    state = state,
                    onNameChanged = onNameChanged,
                    onLastNameChanged = onLastNameChanged,
                    onEmailChanged = onEmailChanged,
                    onPhoneChanged = onPhoneChanged,
                    onPasswordChanged = onPasswordChanged,
                    onConfirmPasswordChanged = onConfirmPasswordChanged,
                    onTermsAcceptedChanged = onTermsAcceptedChanged,
                    onRegister = onRegister
                )

                // The email and SMS callbacks take no value, so the choice of delivery channel
                // lives in state.
                4 -> HaveAccountScreen(
                    state = state,
                    onSendValidationCode = onSendValidationCode,
                    onValidationByEmailChanged = onValidationByEmailChanged,
                    onValidationBySmsChanged = onValidationBySmsChanged
                )

                // onSendValidationCode is also passed to stage 4, so both stages can trigger a
                // code send.
                5 -> ValidationAccountCodeScreen(
                    state = state,
                    onSendValidationCode = onSendValidationCode,
                    onVerifyValidationCode = onVerifyValidationCode,
                    onValidationCodeChanged = onValidationCodeChanged
                )
            }
        }
    }
}

/**
 * Back link made of an arrow icon and a localized label, both in grayColor2; it has no click
 * behavior itself and relies on the caller's modifier for padding and clicks.
 */
@Composable
fun Previous(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 12 by 24 dp size keeps the arrow narrow beside the label.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_back_ios_new_24),
            contentDescription = "",
            modifier = Modifier
                .width(12.dp)
                .height(24.dp),
            tint = grayColor2
        )
        CustomText(
            text = stringResource(R.string.volver),
            modifier = Modifier.padding(start = 6.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = grayColor2
        )
    }
}



/**
 * Renders with a default AuthUiState, so which stage appears depends on that state's default
 * currentStage; every callback is a no-op.
 */
@Preview
@Composable
fun AuthScreenPreview() {
    AuthScreen(
        state = AuthUiState(),
        onSignInWithEmailAndPassword = {},
        onSignInAnonymously = {},
        navigateToPreRegister = {},
        navigateToHome = {},
        onNavigateBack = {},
        onRegister = {},
        onValidateIdentity = {},
        onDocumentTypeSelected = {},
        onDocumentChanged = {},
        onNameChanged = {},
        onLastNameChanged = {},
        onEmailChanged = {},
        onPhoneChanged = {},
        onPasswordChanged = {},
        onConfirmPasswordChanged = {},
        onForgotPassword = {},
        onTermsAcceptedChanged = {},
        onSendValidationCode = {},
        onValidationByEmailChanged = {},
        onValidationBySmsChanged = {},
        onVerifyValidationCode = {},
        onValidationCodeChanged = {}

    )
}
