/*
 * Renders a stateless form where the user chooses an ecologic invoice, an electronic invoice, or
 * both, and fills in identification details for the electronic one. Every value shown comes from
 * DigitalInvoiceUiState, and every user action goes out through a callback, so the caller owns all
 * changes and the screen only redraws when it receives a new state. Two effects react to state: an
 * error shows a toast, and a change of succeed to true hands the built invoice to onSuccess once.
 * While isLoading is true, the form inputs are disabled and the save button becomes a progress
 * indicator.
 */
package com.app.automercado.features.digitalinvoice.ui

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.core.ui.components.CustomDropDownMenu
import com.app.automercado.core.ui.components.LoadingDialog
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomSwitch
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3

/**
 * Sets isElectronicInvoice to true so the preview also draws the animated identification form,
 * which would otherwise stay hidden; all callbacks do nothing.
 */
@Preview
@Composable
fun DigitalInvoiceScreenPreview() {
    DigitalInvoiceScreen(
        state = DigitalInvoiceUiState(
            isElectronicInvoice = true
        ),
        onNameChanged = {},
        onEmailChanged = {},
        onDocumentChanged = {},
        onDocumentTypeChanged = {},
        onSave = {},
        onSuccess = {},
        electronicInvoiceStatusChanged = {},
        ecologicInvoiceStatusChanged = {}
    )
}

/**
 * Holds no form data of its own, only the scroll position and the success flag below; a typed
 * character or a switch toggle appears only after the caller feeds back an updated state.
 */
@Composable
fun DigitalInvoiceScreen(
    state: DigitalInvoiceUiState,
    onNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onDocumentChanged: (String) -> Unit,
    onDocumentTypeChanged: (DocumentType) -> Unit,
    onSave: () -> Unit,
    onSuccess: (Invoice) -> Unit,
    electronicInvoiceStatusChanged: (Boolean) -> Unit,
    ecologicInvoiceStatusChanged: (Boolean) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val context = LocalContext.current

    val name = state.fullName
    val document = state.document
    val email = state.email

    val isLoading = state.isLoading
    val selectableDocumentTypes = state.documentTypes
    val isValid = state.isValid
    val error = state.errorMessage
    val isSucceed = state.succeed

    val isElectronicInvoice = state.isElectronicInvoice
    val isEcologicInvoice = state.isEcologicInvoice

    // A null message passes null as the field error, so the field shows no error; a non-null one
    // is turned into a String here, during composition.
    val emailErrorMessage = state.emailErrorMessage?.asString()
    val documentErrorMessage = state.documentErrorMessage?.asString()
    val nameErrorMessage = state.fullNameErrorMessage?.asString()

    // Keyed on the error value, so a toast appears once for each distinct message; the same
    // message twice in a row does not show again because the key is unchanged, and a change to
    // null shows nothing. The effect also runs on first composition, so a screen recreated while
    // an error is still set shows that toast again.
    LaunchedEffect(key1 = error, block = {
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        }
    })

    // Runs when isSucceed changes, so onSuccess fires once per change from false to true, not on
    // every recomposition or when the screen is recreated. It passes the invoice held in state at
    // that moment.
    var successHandled by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(key1 = isSucceed, block = {
        if (isSucceed && !successHandled) {
            // The flag is set before the callback runs, so if the effect is restarted while
            // succeed is still true, onSuccess is not called a second time.
            successHandled = true
            onSuccess(state.getInvoice())
        } else if (!isSucceed) {
            // Clearing the flag when succeed returns to false arms the next success; for example
            // false, true, false, true calls onSuccess twice.
            successHandled = false
        }
    })

    // The dialog shows only while loading and not yet succeeded, so it disappears once succeed is
    // true even if isLoading is still true.
    if (isLoading && !isSucceed) {
        LoadingDialog()
    }

    // The tap detector covers the whole scrollable column, so tapping any empty area clears focus
    // from the text fields. Background comes before padding, so the color also fills the
    // 22/21/22/56 dp padding area.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(start = 22.dp, top = 21.dp, end = 22.dp, bottom = 56.dp)
    ) {
        CustomText(
            text = stringResource(R.string.configura_tus_datos_para_recibir_factura_electronica_o_si_queres_optar_por_una_opcion_ecologica),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1
        )

        Column(modifier = Modifier.padding(top = 24.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    CustomText(
                        text = stringResource(R.string.factura_ecologica),
                        style = CustomTextStyle.P1_NORMAL,
                        color = blackColor1
                    )
                    CustomText(
                        text = stringResource(R.string.el_comprobante_de_tu_compra_no_sera_impreso_se_te_enviara_unicamente_al_correo_electronico),
                        style = CustomTextStyle.C1_BOLD,
                        color = grayColor2
                    )
                }
                // The switch only shows isEcologicInvoice; a toggle is passed to the callback and
                // changes visibly only once the state changes.
                CustomSwitch(checked = isEcologicInvoice, onCheckedChange = ecologicInvoiceStatusChanged)
            }
        }

        // Draws a 1 dp divider line; the 32 dp padding is applied before the height, so the
        // spacing sits above and below the line instead of being squeezed into it.
        Box(
            modifier = Modifier
                .padding(vertical = 32.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )

        Column() {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    CustomText(
                        text = stringResource(R.string.deseo_recibir_factura),
                        style = CustomTextStyle.P1_NORMAL,
                        color = blackColor1
                    )
                    CustomText(
                        text = stringResource(R.string.configura_tus_datos_para_recibir_factura_electronica_por_cada_compra_que_realices_en_supermercados_automercado_cr_o_el_app),
                        style = CustomTextStyle.C1_BOLD,
                        color = grayColor2
                    )
                }
                // This switch also controls whether the identification form below is shown.
                CustomSwitch(checked = isElectronicInvoice, onCheckedChange = electronicInvoiceStatusChanged)
            }
        }

        // On enter, the form grows from the top starting at a height of 20 pixels; on exit, it
        // shrinks with a default tween down to 20 pixels before it disappears. Hiding the form
        // does not clear its values in state.
        AnimatedVisibility(
            visible = isElectronicInvoice,
            modifier = Modifier.padding(top = 24.dp),
            enter = expandVertically(expandFrom = Alignment.Top, initialHeight = { 20 }),
            exit = shrinkVertically(animationSpec = tween(), targetHeight = { 20 })
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                CustomText(
                    text = stringResource(R.string.mis_datos),
                    style = CustomTextStyle.H5,
                    color = blackColor1
                )
                // Each DocumentType is labeled with its value, or an empty label when value is
                // null. The shown selection is the first item flagged as selected, or none if no
                // item is flagged. The menu is disabled while a save is in progress.
                CustomDropDownMenu(
                    modifier = Modifier
                        .padding(top = 24.dp),
                    items = selectableDocumentTypes,
                    onLabel = {
                        it.value ?: ""
                    },
                    onSelected = onDocumentTypeChanged,
                    onGetSelectedItem = {
                        it.find { item ->
                            item.selected
                        }
                    },
                    label = stringResource(R.string.tipo_identificacion),
                    enabled = !isLoading
                )
                // The number keyboard type only changes which keyboard opens; whatever text the
                // field reports is passed unchanged to onDocumentChanged.
                CustomTextField(
                    value = document,
                    onValueChange = onDocumentChanged,
                    modifier = Modifier.padding(top = 22.dp),
                    enabled = !isLoading,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    label = stringResource(R.string.numero_identificacion),
                    error = documentErrorMessage,
                )
                CustomTextField(
                    value = name,
                    onValueChange = onNameChanged,
                    modifier = Modifier.padding(top = 22.dp),
                    enabled = !isLoading,
                    label = stringResource(R.string.nombre_apellidos),
                    error = nameErrorMessage
                )
                CustomTextField(
                    value = email,
                    onValueChange = onEmailChanged,
                    modifier = Modifier.padding(top = 22.dp),
                    enabled = !isLoading,
                    label = stringResource(R.string.correo_electronico),
                    error = emailErrorMessage
                )

                Column(
                    modifier = Modifier
                        .padding(top = 40.dp, bottom = 40.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // While loading, the button is replaced by a spinner, so a save in progress
                    // cannot be started again from here; otherwise the button can be pressed only
                    // when state.isValid is true.
                    if (!isLoading) {
                        CustomButton(
                            onClick = {
                                onSave()
                            },
                            text = stringResource(R.string.guardar),
                            enabled = isValid
                        )
                    } else {
                        CustomCircularProgressIndicator()
                    }
                }
            }
        }
    }
}
