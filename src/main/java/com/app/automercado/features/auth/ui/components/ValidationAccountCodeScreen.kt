/*
 * Renders the screen where the user types the account verification code sent to their email. All
 * displayed data is read from an AuthUiState, and every user action goes back out through the
 * three callbacks, so the screen keeps no state of its own. Typed digits go to
 * onValidationCodeChanged and only show up once the caller passes a new state with the updated
 * validationCode. The loading and validity flags decide whether the confirm button is shown and
 * whether it is enabled.
 */
package com.app.automercado.features.auth.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.features.auth.ui.AuthUiState
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor

@Composable
fun ValidationAccountCodeScreen(
    state : AuthUiState,
    onSendValidationCode:() -> Unit,
    onVerifyValidationCode:() -> Unit,
    onValidationCodeChanged:(String) -> Unit,
){
    // Values are read fresh from state on every recomposition, so the UI always mirrors the latest
    // AuthUiState the caller supplies.
    val loading = state.isLoading
    val valid = state.isValid
    val currentEmail = state.currentEmail
    val validationCode = state.validationCode
    val validationCodeError = state.validationCodeError

    // Any non-null error turns the OTP digits red, and a null error keeps them black, so the field
    // and the message below it change together.
    val textFieldColor = if(validationCodeError  == null) blackColor1 else redColor

    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(start = 22.dp, end = 22.dp, top = 21.dp, bottom = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        CustomText(
            text = stringResource(R.string.codigo_verificacion),
            style = CustomTextStyle.H5,
            color = blackColor1,
        )
        CustomText(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.revisa_tu_x_y_por_favor_digita_el_codigo_que_te_enviamos, currentEmail),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1,
        )
        Box (
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ){
            OtpTextField(
                value = validationCode,
                onValueChange = onValidationCodeChanged,
                color = textFieldColor,
            )
        }
        // The red message row is composed only while an error exists, so the layout shifts down by
        // one line when an error appears.
        if(validationCodeError != null){
            CustomText(
                modifier = Modifier.padding(top = 10.dp),
                text = validationCodeError.asString(),
                style = CustomTextStyle.C1_NORMAL,
                color = redColor,
            )
        }
        // The weighted spacer takes up the leftover height, pushing the button and the resend link
        // to the bottom, just above the 56dp bottom padding.
        Spacer(modifier = Modifier.weight(1f))
        // While loading, the spinner replaces the button, so verification cannot be triggered
        // again mid-request. Otherwise the button is enabled only when state.isValid is true.
        if(!loading){
            CustomButton(
                onClick = onVerifyValidationCode,
                text = stringResource(R.string.listo),
                enabled = valid
            )
        }else{
            CustomCircularProgressIndicator()
        }
        // The resend link is composed in both branches and calls onSendValidationCode whether or
        // not a request is loading.
        CustomText(
            modifier = Modifier
                .padding(top = 51.dp)
                .clickable(
                    onClick = { onSendValidationCode() }
                ),
            text = stringResource(R.string.reenviar_codigo),
            style = CustomTextStyle.P1_NORMAL,
            color = primaryColor,
        )
    }
}

@Preview
@Composable
fun ValidationAccountCodeScreenPreview(){
    // The preview uses a default AuthUiState and no-op callbacks, so it shows the initial empty
    // layout and does not react to input.
    ValidationAccountCodeScreen(
        state = AuthUiState(),
        onSendValidationCode = {},
        onVerifyValidationCode = {},
        onValidationCodeChanged = {},
    )
}
