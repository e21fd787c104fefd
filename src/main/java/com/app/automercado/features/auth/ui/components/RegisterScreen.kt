/*
 * Draws the account registration form and owns none of the form data itself. Every field value,
 * error message and flag is read from the AuthUiState passed in. Each edit goes out through its
 * callback, and a field shows the new text only once a new state comes back in. The only local
 * state is three remembered UI toggles: password visibility, confirm-password visibility and
 * whether the terms dialog is open. isLoading disables the text fields and swaps the submit button
 * for a spinner, while isValid decides whether the button can be pressed.
 */
package com.app.automercado.features.auth.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.features.auth.ui.AuthUiState
import com.app.automercado.features.auth.ui.components.dialogs.RegisterTermsConditionsDialog
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor14
import com.app.automercado.ui.theme.primaryColor

/**
 * Stateless with respect to form content: the caller supplies state and one callback per field,
 * plus onTermsAcceptedChanged and onRegister, and must feed updated state back for typing to
 * appear on screen.
 */
@Composable
fun RegisterScreen(
    modifier: Modifier = Modifier,
    state: AuthUiState,
    onNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onConfirmPasswordChanged: (String) -> Unit,
    onTermsAcceptedChanged: (Boolean) -> Unit,
    onRegister: () -> Unit
) {
    // While loading, every text field is disabled and the create-account button is replaced, but
    // the checkbox and terms dialog stay interactive.
    val isLoading: Boolean = state.isLoading
    val isValid: Boolean = state.isValid

    // These toggles live in remember, not in AuthUiState, so they survive recomposition but reset
    // if the screen leaves composition.
    var showPassword by remember { mutableStateOf(false) }
    var showConfirmPassword by remember { mutableStateOf(false) }

    // Plain vars rebuilt on every recomposition with their hidden-password defaults; the if blocks
    // below overwrite them when visibility is on.
    var passwordTrailingIcon: Int = R.drawable.outline_visibility_off_24
    var confirmPasswordTrailingIcon: Int = R.drawable.outline_visibility_off_24

    // A fresh PasswordVisualTransformation is created each recomposition; it masks the text until
    // the matching toggle replaces it.
    var passwordVisualTransformation: VisualTransformation = PasswordVisualTransformation()
    var confirmPasswordVisualTransformation: VisualTransformation = PasswordVisualTransformation()

    var showTermsConditionsDialog by remember { mutableStateOf(false) }

    val name: String = state.name
    val lastName: String = state.lastName
    val phoneNumber: String = state.phoneNumber
    val email: String = state.email
    val password: String = state.password
    val confirmPassword: String = state.confirmPassword
    val termsAccepted: Boolean = state.termsAccepted
    val termsConditions: String = state.termsConditions

    // Each message is resolved through asString() during composition and stays null when the state
    // holds no error for that field.
    val emailErrorMessage: String? = state.emailErrorMessage?.asString()
    val passwordErrorMessage: String? = state.passwordErrorMessage?.asString()
    val confirmPasswordErrorMessage: String? = state.confirmPasswordErrorMessage?.asString()
    val phoneNumberErrorMessage: String? = state.phoneNumberErrorMessage?.asString()

    // Example: tapping the password eye sets showPassword to true, so the next pass picks
    // outline_visibility_24 and VisualTransformation.None, and the password shows in clear text.
    if (showPassword) {
        passwordTrailingIcon = R.drawable.outline_visibility_24
        passwordVisualTransformation = VisualTransformation.None
    }

    if (showConfirmPassword) {
        confirmPasswordTrailingIcon = R.drawable.outline_visibility_24
        confirmPasswordVisualTransformation = VisualTransformation.None
    }

    // The dialog is composed only while the flag is true; onDismiss clears the flag. It reports
    // acceptance through the same callback as the checkbox, so both show the single
    // state.termsAccepted value.
    if (showTermsConditionsDialog) {
        RegisterTermsConditionsDialog(
            terms = termsConditions,
            accepted = termsAccepted,
            onTermsAcceptedChanged = onTermsAcceptedChanged,
            onDismiss = { showTermsConditionsDialog = false }
        )
    }

    // The background is applied before the padding, so the colour fills the padded margin as well.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            .padding(
                start = 22.dp,
                top = 21.dp,
                end = 22.dp,
                bottom = 56.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title | Subtitle

        CustomText(
            text = stringResource(R.string.completa_tus_datos),
            style = CustomTextStyle.H5,
            color = blackColor1
        )

        CustomText(
            text = stringResource(R.string.podras_disfrutar_beneficios),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1,
            modifier = Modifier.padding(top = 24.dp)
        )

        // Input(s)

        CustomTextField(
            value = name,
            onValueChange = onNameChanged,
            label = stringResource(R.string.nombres),
            enabled = !isLoading,
            modifier = Modifier.padding(top = 22.dp)
        )

        CustomTextField(
            value = lastName,
            onValueChange = onLastNameChanged,
            label = stringResource(R.string.apellidos),
            enabled = !isLoading,
            modifier = Modifier.padding(top = 22.dp)
        )

        // The field gets a phone keyboard and passes maxLength = 8 through to CustomTextField; its
        // error comes from phoneNumberErrorMessage.
        CustomTextField(
            value = phoneNumber,
            onValueChange = onPhoneChanged,
            label = stringResource(R.string.numero_telefono),
            enabled = !isLoading,
            error = phoneNumberErrorMessage,
            modifier = Modifier.padding(top = 22.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            maxLength = 8
        )

        CustomTextField(
            value = email,
            onValueChange = onEmailChanged,
            label = stringResource(R.string.correo_electronico),
            enabled = !isLoading,
            error = emailErrorMessage,
            modifier = Modifier.padding(top = 22.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        // The trailing icon flips showPassword on tap, which recomposes the screen with the other
        // icon and transformation; contentDescription is an empty string.
        CustomTextField(
            value = password,
            onValueChange = onPasswordChanged,
            label = stringResource(R.string.contrasena),
            enabled = !isLoading,
            error = passwordErrorMessage,
            modifier = Modifier.padding(top = 22.dp),
            trailingIcon = {
                Icon(
                    painter = painterResource(id = passwordTrailingIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { showPassword = !showPassword }
                )
            },
            visualTransformation = passwordVisualTransformation
        )

        // Uses its own showConfirmPassword flag, so the two password fields can be revealed
        // independently.
        CustomTextField(
            value = confirmPassword,
            onValueChange = onConfirmPasswordChanged,
            label = stringResource(R.string.confirmar_clave),
            enabled = !isLoading,
            error = confirmPasswordErrorMessage,
            modifier = Modifier.padding(top = 22.dp),
            trailingIcon = {
                Icon(
                    painter = painterResource(id = confirmPasswordTrailingIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { showConfirmPassword = !showConfirmPassword }
                )
            },
            visualTransformation = confirmPasswordVisualTransformation
        )

        // Terms(s)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 33.dp)
                .fillMaxWidth()
        ) {
            // Turning off minimum interactive enforcement keeps Material from padding the checkbox
            // out to its minimum touch-target size, so it sits tight against the label text.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The checked value comes straight from state, so a tap only changes the box once
                // the caller updates termsAccepted.
                Checkbox(
                    checked = termsAccepted,
                    onCheckedChange = onTermsAcceptedChanged,
                    colors = CheckboxDefaults.colors(checkedColor = primaryColor)
                )
            }

            // Tapping the label text opens the terms dialog instead of toggling the checkbox.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.clickable { showTermsConditionsDialog = true }
            ) {
                CustomText(
                    text = stringResource(R.string.acepto_los),
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor14,
                    modifier = Modifier.padding(start = 8.dp)
                )
                // The single space sits in its own CustomText because the two labels are separate
                // composables with different colours.
                CustomText(
                    text = " ",
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1
                )
                // Only this part is underlined, marking it as the link-like target, though the
                // whole inner row is clickable.
                CustomText(
                    text = stringResource(R.string.terminos_y_condiciones_punto),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // CTA(s)/Load(s)

        if (!isLoading) {
            // Composed only when not loading; it is shown but disabled until state.isValid is
            // true.
            CustomButton(
                onClick = onRegister,
                text = stringResource(R.string.crear_cuenta),
                enabled = isValid,
                modifier = Modifier.padding(top = 47.dp)
            )
        } else {
            // Uses the same 47.dp top padding as the button, so the spinner takes the button's
            // place without shifting the layout above it.
            CustomCircularProgressIndicator(modifier = Modifier.padding(top = 47.dp))
        }
    }
}

/**
 * Renders the screen with a default AuthUiState for the design preview.
 */
@Preview(showBackground = true)
@Composable
fun RegisterScreenPreview() {
    // The callbacks discard every edit, so typed text never appears in the preview, but the local
    // visibility toggles and the terms dialog still react.
    RegisterScreen(
        state = AuthUiState(),
        onNameChanged = {},
        onLastNameChanged = {},
        onPhoneChanged = {},
        onEmailChanged = {},
        onPasswordChanged = {},
        onConfirmPasswordChanged = {},
        onTermsAcceptedChanged = {},
        onRegister = {}
    )
}
