/*
 * Renders a stateless Compose login form whose content comes from AuthUiState and whose actions go
 * out through caller-supplied callbacks. The text fields show only what the state holds, so typed
 * characters appear only after the caller passes back an updated state. The only local state is
 * the password-visibility toggle. While state.isLoading is true, the fields and clickable links
 * are disabled and the sign-in button is replaced by a progress indicator, so nothing can be
 * edited or triggered again mid-request.
 */
package com.app.automercado.features.auth.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.features.auth.ui.AuthUiState
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.footer1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.primaryColor

@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    state: AuthUiState,
    onSignInWithEmailAndPassword: () -> Unit,
    onSignInAnonymously: () -> Unit,
    navigateToPreRegister: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onForgotPassword: () -> Unit
) {
    // Holds the password-visibility toggle; false means masked. remember keeps it across
    // recompositions but not across configuration changes, so the password returns to masked
    // after, for example, a rotation.
    val switch = remember { mutableStateOf(false) }
    val isLoading = state.isLoading
    val isEnabled = state.isValid
    val email = state.email
    val password = state.password
    // The error is resolved here and passed only to the email field; the password field gets no
    // error.
    val errorMessage = state.emailErrorMessage?.asString()
    // The icon and the transformation both follow switch. For example, when switch is true, the
    // plain visibility icon shows and VisualTransformation.None reveals the password text.
    val icon =
        if (switch.value) R.drawable.outline_visibility_24 else R.drawable.outline_visibility_off_24
    val transformation =
        if (switch.value) VisualTransformation.None else PasswordVisualTransformation()

    Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        Column(
            Modifier.fillMaxWidth().padding(start = 22.dp, top = 21.dp, end = 22.dp)
        ) {

            // The value comes from state.email, so each keystroke must go through onEmailChanged
            // and come back in a new state before it is displayed.
            CustomTextField(
                value = email,
                onValueChange = { onEmailChanged(it) },
                enabled = !isLoading,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                ),
                label = stringResource(id = R.string.correo_electronico),
                error = errorMessage
            )
            Row(
                Modifier.padding(start = 16.dp, top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = stringResource(id = R.string.podes_ingresar_cuenta),
                    style = CustomTextStyle.C1_BOLD,
                    color = grayColor2
                )
                Icon(
                    painterResource(id = R.drawable.ic_info),
                    "",
                    Modifier.padding(start = 5.dp),
                    primaryColor
                )
            }


            // Tapping the trailing icon flips switch. The state change recomposes this function,
            // which recomputes icon and transformation from it, so the icon and the masking always
            // change together.
            CustomTextField(
                value = password,
                onValueChange = { onPasswordChanged(it) },
                enabled = !isLoading,
                modifier = Modifier.padding(top = 22.dp),
                visualTransformation = transformation,
                label = stringResource(id = R.string.contrasena),
                trailingIcon = {
                    Icon(
                        painterResource(id = icon),
                        "",
                        modifier = Modifier.size(18.dp).clickable(onClick = { switch.value = !switch.value })
                    )
                }
            )
            // The forgot-password link ignores taps while loading, like every other action on this
            // screen.
            CustomText(
                text = stringResource(id = R.string.olvide_clave),
                modifier = Modifier.padding(start = 16.dp, top = 18.dp).clickable(enabled = !isLoading) { onForgotPassword() },
                style = CustomTextStyle.P2_NORMAL,
                color = primaryColor,
            )
        }

        // Takes all height left in the full-size outer column, which pushes the sign-in block and
        // the guest footer to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1F))
        Column(
            Modifier.padding(top = 38.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only one of the two is shown at a time. The button cannot be pressed during a
            // request, and otherwise it is enabled only when state.isValid is true.
            if (!isLoading) {
                CustomButton(
                    onClick = { onSignInWithEmailAndPassword() }, text = stringResource(
                        id = R.string.iniciar_sesion
                    ), enabled = isEnabled
                )
            } else {
                CustomCircularProgressIndicator()

            }
            Row(
                Modifier.padding(top = 28.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CustomText(
                    style = CustomTextStyle.P1_NORMAL,
                    text = stringResource(id = R.string.no_tenes_cuenta),
                    color = blackColor1
                )
                // The register link is disabled while loading so navigation cannot start during a
                // sign-in attempt.
                CustomText(
                    style = CustomTextStyle.P1_NORMAL,
                    text = stringResource(id = R.string.registrate),
                    color = primaryColor,
                    modifier = Modifier.padding(start = 8.dp).clickable(enabled = !isLoading) { navigateToPreRegister() })
            }
        }

        // A footer with top-rounded corners holds the guest sign-in entry, which calls
        // onSignInAnonymously.
        Surface(
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            modifier = Modifier.padding(top = 22.dp),
            color = footer1
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomText(
                    text = stringResource(id = R.string.entrar_como_invitado),
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor,
                    modifier = Modifier.clickable(enabled = !isLoading) { onSignInAnonymously() })
            }
        }
    }
}

/**
 * Renders the screen with a default AuthUiState and no-op callbacks. Only the initial look appears
 * here, and the fields cannot be edited because no state is fed back.
 */
@Preview
@Composable
fun LoginScreenPreview() {
    LoginScreen(
        state = AuthUiState(),
        onSignInWithEmailAndPassword = {},
        onSignInAnonymously = {},
        navigateToPreRegister = {},
        onEmailChanged = {},
        onPasswordChanged = {},
        onForgotPassword = {}
    )
}
