/*
 * Shows the body of a dialog for requesting a password reset. It holds no state of its own: every
 * value it shows comes from ForgotPasswordUiState. User actions go back out through callbacks, so
 * the caller must update that state for the screen to change. Two effects react to state changes:
 * one shows error toasts and the other closes the dialog after success. While a request is
 * loading, the email field is disabled and a progress indicator replaces the submit button.
 */
package com.app.automercado.features.auth.ui.components.dialogs.forgotpassword

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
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
fun ForgotPasswordDialog(
    state: ForgotPasswordUiState,
    onEmailChanged: (String) -> Unit,
    onResetPassword: () -> Unit,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val email = state.email
    val isLoading = state.isLoading
    val isValid = state.isValid
    val errorMessage = state.errorMessage
    // A null value means the field shows no error text.
    val emailErrorMessage = state.emailErrorMessage?.asString()
    val success = state.success

    // The effect is keyed on the message, so it runs again only when the message changes. The same
    // error text twice in a row does not show a second toast, and a null message shows nothing.
    LaunchedEffect(key1 = errorMessage, block = {
        errorMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    })
    // The effect is keyed on the flag, so recomposing while it stays true does not call the
    // callbacks again. Only a change to true dismisses the dialog, and onDismiss is called before
    // onSuccess.
    LaunchedEffect(key1 = success, block = {
        if (success) {
            onDismiss()
            onSuccess()
        }
    })

    Surface {
        // A tap anywhere in the column clears focus, which also hides the soft keyboard. The Unit
        // key keeps the same gesture detector across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 22.dp,
                    top = 18.dp,
                    end = 22.dp,
                    bottom = 40.dp,
                )
                .pointerInput(key1 = Unit, block = {
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                    })
                }),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The close icon is pushed to the end edge and dismisses the dialog. Its content
            // description is empty.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { onDismiss() },
                colorFilter = ColorFilter.tint(color = blackColor2)
            )

            CustomText(
                text = stringResource(R.string.restablecer_clave),
                style = CustomTextStyle.H5,
                color = blackColor1,
            )

            CustomText(
                text = stringResource(R.string.restablecer_contrasena_descripcion),
                modifier = Modifier.padding(top = 24.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1,
            )

            // Each edit is passed straight to onEmailChanged, and the field shows whatever email
            // the state holds. Disabling the field while loading stops the address from changing
            // during a request.
            CustomTextField(
                value = email,
                onValueChange = onEmailChanged,
                modifier = Modifier.padding(top = 24.dp),
                enabled = !isLoading,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                ),
                hint = stringResource(R.string.correo_electronico),
                error = emailErrorMessage,
            )

            // While loading, the button is removed entirely, so a second request cannot be sent.
            // Otherwise the button is enabled only when the state reports a valid email.
            if (!isLoading) {
                CustomButton(
                    onClick = { onResetPassword() },
                    text = stringResource(R.string.continuar),
                    modifier = Modifier.padding(top = 40.dp),
                    enabled = isValid
                )
            } else {
                CustomCircularProgressIndicator(modifier = Modifier.padding(top = 47.dp))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ForgotPasswordDialogPreview() {
    // The preview uses the state's default values and no-op callbacks, so nothing happens when you
    // interact with it.
    ForgotPasswordDialog(
        state = ForgotPasswordUiState(),
        onEmailChanged = {},
        onResetPassword = {},
        onSuccess = {},
        onDismiss = {},
    )
}
