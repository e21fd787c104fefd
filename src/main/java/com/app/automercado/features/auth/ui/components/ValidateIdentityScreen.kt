/*
 * Draws the identity-validation form from an AuthUiState snapshot and sends every user action back
 * through callbacks, keeping no state of its own. Picking a document type, typing the number and
 * confirming are each forwarded to the caller, and the screen only changes when the caller
 * supplies a new state. While loading, both inputs are disabled and the confirm button is replaced
 * by a progress indicator.
 */
package com.app.automercado.features.auth.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.ui.components.CustomDropDownMenu
import com.app.automercado.features.auth.ui.AuthUiState
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
fun ValidateIdentityScreen(
    modifier: Modifier = Modifier,
    state: AuthUiState,
    onValidateIdentity: () -> Unit,
    onDocumentTypeSelected: (DocumentType) -> Unit,
    onDocumentChanged: (String) -> Unit,
) {
    // Each of these fields is read from the state passed in on this composition.
    val isLoading = state.isLoading
    val isValid = state.isValid
    val document = state.document
    val documentTypeList = state.documentTypes

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(start = 22.dp, top = 21.dp, end = 22.dp, bottom = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        CustomText(
            text = stringResource(R.string.valida_tu_identidad),
            style = CustomTextStyle.H5,
            color = blackColor1,
        )

        // ComboBox for Document Type
        CustomDropDownMenu(
            items = documentTypeList,
            onLabel = { it.value ?: "" },
            onSelected = onDocumentTypeSelected,
            onGetSelectedItem = { comboBoxItems -> comboBoxItems.firstOrNull { it.selected } },
            modifier = Modifier.padding(top = 24.dp),
            label = stringResource(R.string.tipo_identificacion),
            enabled = !isLoading,
        )

        // The numeric keyboard is only an input hint, so onDocumentChanged gets whatever String
        // the field produces, and any digit check is left to the caller.
        CustomTextField(
            value = document,
            onValueChange = onDocumentChanged,
            modifier = Modifier.padding(top = 22.dp),
            label = stringResource(R.string.numero_identificacion),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            enabled = !isLoading,
        )

        // Removing the button while loading means onValidateIdentity cannot fire again until
        // isLoading turns false. When not loading, isValid alone decides whether the button can be
        // pressed.
        if (!isLoading) {
            CustomButton(
                text = stringResource(R.string.confirmar),
                modifier = Modifier.padding(top = 55.dp),
                onClick = { onValidateIdentity() },
                enabled = isValid,
            )
        } else {
            // The spinner uses the same 55 dp top padding so that it sits where the button was.
            CustomCircularProgressIndicator(
                modifier = Modifier.padding(top = 55.dp)
            )
        }
    }
}

/**
 * Draws the form with a default AuthUiState and no-op callbacks, so typing or selecting never
 * changes what is shown.
 */
@Composable
fun ValidateIdentityScreenPreview() {
    ValidateIdentityScreen(
        state = AuthUiState(),
        onValidateIdentity = {},
        onDocumentTypeSelected = {},
        onDocumentChanged = {}
    )
}
