/*
 * Renders the step where a returning user picks how to receive a validation code and then asks for
 * it. It reads loading, validity, email and the chosen channel from the AuthUiState it is given,
 * and it holds no state of its own. The radio button and the send button only call the caller's
 * lambdas, so the caller must produce a new state before the selection or the spinner can change.
 * A weighted content column pushes the send button down, and a rounded footer surface sits below
 * it.
 */
package com.app.automercado.features.auth.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.ui.components.CustomRadioButton
import com.app.automercado.features.auth.ui.AuthUiState
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.footer1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun HaveAccountScreen(
    state: AuthUiState,
    onSendValidationCode: () -> Unit,
    onValidationByEmailChanged: () -> Unit,
    onValidationBySmsChanged: () -> Unit
){
    val isLoading = state.isLoading
    val isValid = state.isValid
    val email = state.currentEmail
    // byEmail alone decides whether the email radio button shows as selected.
    val byEmail = state.validationByEmail

    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)
            .padding(top= 21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left over after the footer Surface, which
        // keeps the footer pinned to the bottom of the screen.
        Column(
            modifier = Modifier.padding(start= 22.dp, end = 22.dp).fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CustomText(text= stringResource(id = R.string.ya_sos_autofrecuente),style = CustomTextStyle.H5,
                color= blackColor1)
            CustomText(text= stringResource(id = R.string.para_validar_tu_identidad),modifier=Modifier.padding(top=24.dp),
                style = CustomTextStyle.P1_NORMAL, color = blackColor1)
            Row(
                modifier = Modifier.padding(top= 18.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A click only reports the intent through onValidationByEmailChanged, and the
                // radio stays as it is until state.validationByEmail changes.
                CustomRadioButton(selected = byEmail, onClick = onValidationByEmailChanged)
                Column(
                    modifier = Modifier.padding(start=18.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomText(text = stringResource(id = R.string.correo_electronico), style = CustomTextStyle.S1_BOLD,
                        color= blackColor2)
                    // The current email is passed as the format argument of the string resource,
                    // so an empty email yields the sentence without an address.
                    CustomText(text = stringResource(id = R.string.te_enviaremos_un_correo_electronico_a_x, email), style = CustomTextStyle.P1_NORMAL,
                        color= grayColor2)
                }
            }

            // This weighted Spacer takes up the free height inside the content column, which
            // pushes the button Box down to its bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                 modifier = Modifier.fillMaxWidth(),
                 contentAlignment = Alignment.TopStart
            ) {
                // While isLoading is true, the button is replaced by a spinner, so the send action
                // cannot be triggered again until loading ends.
                if(!isLoading){
                    // enabled follows isValid, so a click is ignored until the state reports a
                    // valid input.
                    CustomButton(
                        onClick = onSendValidationCode,
                        text= stringResource(id = R.string.enviar),
                        modifier= Modifier.align(Alignment.Center),
                        enabled= isValid
                    )
                }else{
                    CustomCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }

        // The footer has no children and is drawn only as a rounded band, with 56dp of space above
        // it.
        Surface(
            modifier = Modifier.padding(top = 56.dp),
            shape =  (RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
            color = footer1,
        ) {

        }
    }
}

@Preview()
@Composable
fun HaveAccountScreenPreview(){
    // The preview renders the default AuthUiState with no-op callbacks, so what it shows depends
    // on that state's defaults.
    HaveAccountScreen(AuthUiState(),{},{},{})
}
