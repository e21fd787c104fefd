/*
 * Renders a restore-password form whose content comes entirely from a RestorePasswordUiState, with
 * user actions sent back through callbacks. The only state kept locally is the pair of show/hide
 * toggles for the two password fields. Field edits and the save tap go to the caller, so typed
 * text appears only once the caller passes back a new state. The state's success flag and error
 * message are turned into one-shot onSuccess and onError calls through LaunchedEffect. Tapping
 * blank space clears focus, and a progress spinner replaces the confirm button while loading.
 */
package com.app.automercado.features.auth.ui.components.dialogs.restorepassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2

@Composable
fun RestorePasswordDialog(
    state: RestorePasswordUiState,
    onPasswordChanged: (String) -> Unit,
    onConfirmPasswordChanged: (String) -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    onError: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    val isValid = state.isValid
    val success = state.success
    val isLoading = state.isLoading

    val password = state.password
    val confirmPassword = state.confirmPassword

    // Both field errors are turned into text with asString() on every recomposition, and a missing
    // error stays null.
    val passwordError = state.passwordError?.asString()
    val confirmPasswordError = state.confirmPasswordError?.asString()
    val errorMessage = state.errorMessage

    // remember keeps these toggles across recompositions but not after the dialog leaves
    // composition, and both start false, so the passwords are masked.
    var isPasswordVisible by remember { mutableStateOf(false) }
    var isConfirmPasswordVisible by remember { mutableStateOf(false) }
    // These locals are rebuilt on each recomposition, defaulting to the hidden look and switched
    // only by the checks below: with isPasswordVisible false the field shows
    // outline_visibility_off_24 and masks its text, and with it true the field shows
    // outline_visibility_24 with VisualTransformation.None.
    var trailingIcon = R.drawable.outline_visibility_off_24
    var confirmTrailingIcon = R.drawable.outline_visibility_off_24
    var visualTransformation: VisualTransformation = PasswordVisualTransformation()
    var confirmVisualTransformation: VisualTransformation = PasswordVisualTransformation()

    if (isPasswordVisible) {
        trailingIcon = R.drawable.outline_visibility_24
        visualTransformation = VisualTransformation.None
    }
    if (isConfirmPasswordVisible) {
        confirmTrailingIcon = R.drawable.outline_visibility_24
        confirmVisualTransformation = VisualTransformation.None
    }

    // Because the effect is keyed on success, it reruns only when that value changes. onSuccess
    // therefore fires once per change to true, or on the first composition if success is already
    // true, and not on every recomposition.
    LaunchedEffect(success) {
        if (success) {
            onSuccess()
        }
    }
    // The effect reruns whenever errorMessage changes and calls onError only for a non-null value.
    // If the same message arrives twice in a row, onError does not fire again unless the value
    // changes in between.
    LaunchedEffect(errorMessage) {
        errorMessage?.let { onError() }
    }

    Surface{
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, end = 22.dp, top = 29.dp)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                    })
                }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // The close icon only calls onDismiss and leaves the state as it is.
                        onDismiss()
                    },
                colorFilter = ColorFilter.tint(blackColor2)
            )
            Image(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_login_mobile),
                contentDescription = ""
            )
            CustomText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.restablecer_clave),
                style = CustomTextStyle.H5,
                color = blackColor1,
            )

            CustomText(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(R.string.al_reestablecer_tu_contrasena_podras_ingresar_nuevamente_a_nuestra_plataforma),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1,
            )

            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                value = password,
                onValueChange = onPasswordChanged,
                trailingIcon = {
                    Icon(
                        modifier = Modifier
                            .size(18.dp)
                            .clickable {
                                // Flipping the local flag triggers a recomposition, which picks
                                // the other icon and transformation above; the confirm field's
                                // toggle is separate.
                                isPasswordVisible = !isPasswordVisible
                            },
                        painter = painterResource(trailingIcon),
                        contentDescription = ""
                    )
                },
                visualTransformation = visualTransformation,
                label = stringResource(R.string.contrasena_nueva),
                error = passwordError
            )
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                value = confirmPassword,
                onValueChange = onConfirmPasswordChanged,
                trailingIcon = {
                    Icon(
                        modifier = Modifier
                            .size(18.dp)
                            .clickable {
                                // This toggle affects only the confirm field, so one field can be
                                // visible while the other stays masked.
                                isConfirmPasswordVisible = !isConfirmPasswordVisible
                            },
                        painter = painterResource(confirmTrailingIcon),
                        contentDescription = ""
                    )
                },
                visualTransformation = confirmVisualTransformation,
                label = stringResource(R.string.confirmar_contrasena),
                error = confirmPasswordError
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 52.dp, bottom = 56.dp)
            ) {
                // While isLoading is true the button is not composed at all, so onSave cannot be
                // tapped again until loading ends, and the spinner takes the same centered spot.
                // When shown, the button is enabled only if state.isValid is true.
                if (!isLoading) {
                    CustomButton(
                        onClick = onSave,
                        text = stringResource(R.string.confirmar),
                        modifier = Modifier.align(Alignment.Center),
                        enabled = isValid,
                    )
                } else {
                    CustomCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RestorePasswordDialogPreview() {
    // The preview builds RestorePasswordUiState with its default values and no-op callbacks. Only
    // the local visibility toggles respond to taps in it.
    RestorePasswordDialog(
        state = RestorePasswordUiState(),
        onPasswordChanged = {},
        onConfirmPasswordChanged = {},
        onSave = {},
        onDismiss = {},
        onSuccess = {},
        onError = {}
    )
}
