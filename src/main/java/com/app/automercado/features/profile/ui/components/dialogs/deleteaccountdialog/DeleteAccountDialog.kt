/*
 * Shows a two-page account-deletion dialog: page 0 is a read-only warning and page 1 asks for a
 * reason from a dropdown, with an optional free-text field. All data arrives in
 * DeleteAccountUiState, and user actions leave only through the callbacks, so the caller owns the
 * state and the deletion request. Two effects react to state changes: a new error message shows a
 * toast, and success closes the dialog and then reports back. The pager, validity flag, scope and
 * callbacks are handed to DeleteAccountDialogContent, which lays out the page body.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.app.automercado.R
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.ui.components.CustomDropDownMenu
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
@Preview
fun DeleteAccountDialogPreview() {
    // Renders with a default-constructed state and no-op callbacks, so none of the effects or
    // actions do anything here.
    DeleteAccountDialog(
        state = DeleteAccountUiState(),
        onDeleteAccount = {},
        onDismiss = {},
        onReasonSelected = {},
        onReasonChanged = {},
        onSuccess = {}
    )
}

@Composable
fun DeleteAccountDialog(
    state: DeleteAccountUiState,
    onDeleteAccount: () -> Unit,
    onDismiss: () -> Unit,
    onReasonSelected: (BasicObject) -> Unit,
    onReasonChanged: (String) -> Unit,
    onSuccess: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // This scope belongs to the dialog's composition and is cancelled when the dialog leaves it.
    // It is passed down so the content can launch suspend work such as pager scrolling.
    val coroutineScope = rememberCoroutineScope()

    // The same count feeds both the pager and the content, so the two agree on how many pages
    // exist.
    val pageCount = 2
    val pagerState = rememberPagerState { pageCount }
    // The intro page (0) has nothing to fill in, so it always counts as valid; only the reason
    // page defers to state.isValid. This is recomputed on each recomposition as the pager moves.
    var isValid = if (pagerState.currentPage == 0) true else state.isValid
    val isLoading = state.isLoading
    val success = state.success
    val errorMessage = state.errorMessage

    // This is keyed on the message text. It runs again only when the text changes, so the same
    // error arriving twice in a row shows one toast. Changing back to null shows nothing.
    LaunchedEffect(errorMessage) {
        if(errorMessage != null){
            Toast.makeText(
                context,
                errorMessage,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // This fires when success turns true. It closes the dialog before notifying the caller. If the
    // dialog is composed again while success is still true, it fires again at once.
    LaunchedEffect(success) {
        if(success) {
            onDismiss()
            onSuccess.invoke()
        }
    }

    Dialog(
        onDismissRequest = {
            if(!isLoading){
                onDismiss()
            }
        }
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp)
        ) {
            // The arguments are positional, so their order must match the content's parameter list
            // exactly.
            DeleteAccountDialogContent(
                focusManager,
                isLoading,
                pagerState,
                pageCount,
                onDismiss,
                coroutineScope,
                state,
                onReasonSelected,
                onReasonChanged,
                isValid,
                onDeleteAccount
            )
        }
    }
}

@Composable
@Preview
fun DeleteAccountStep1Preview() {
    DeleteAccountStep1()
}

/**
 * This page is static text only and reads no state.
 */
@Composable
fun DeleteAccountStep1() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        CustomText(
            text = stringResource(R.string.cuidado_estas_a_punto_de_eliminar_tu_cuenta_auto_frecuente),
            style = CustomTextStyle.H5,
            color = blackColor1,
            textAlign = TextAlign.Center
        )
        CustomText(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.eliminar_cuenta_description),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor1,
            textAlign = TextAlign.Center
        )
        CustomText(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.si_eliminas_tu_cuenta_no_podras_recuperarla),
            style = CustomTextStyle.P1_BOLD,
            color = blackColor1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview
fun DeleteAccountStep2Preview() {
    DeleteAccountStep2(
        state = DeleteAccountUiState(),
        onSelected = {},
        onReasonChanged = {}
    )
}

@Composable
fun DeleteAccountStep2(
    state: DeleteAccountUiState,
    onSelected: (BasicObject) -> Unit,
    onReasonChanged: (String) -> Unit
) {
    val ownReason = state.ownReason
    val reasons = state.reasons
    val isLoading = state.isLoading
    val isOtherReasonSelected = state.isOtherReasonSelected

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        CustomText(
            text = stringResource(R.string.realmente_queres_eliminar_tu_cuenta_auto_frecuente),
            style = CustomTextStyle.H5,
            color = blackColor1,
            textAlign = TextAlign.Center
        )

        // The arguments are positional. A reason with a null name is shown as an empty label. The
        // selection is read through a lambda, so the menu sees state.currentReason when it asks
        // for it.
        CustomDropDownMenu(
            Modifier.padding(top = 24.dp),
            reasons,
            { it.name.orEmpty() },
            onSelected,
            { state.currentReason },
            stringResource(R.string.contanos_por_que_queres_eliminar_tu_cuenta)
        )
        // The free-text field appears only when the "other" choice is active. It is disabled while
        // loading, so the reason cannot change during submission.
        if(isOtherReasonSelected){
            CustomTextField(
                modifier = Modifier.padding(top = 24.dp),
                value = ownReason,
                onValueChange = onReasonChanged,
                hint = stringResource(R.string.escribi_el_motivo),
                enabled = isLoading.not(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text
                )
            )
        }
    }
}
