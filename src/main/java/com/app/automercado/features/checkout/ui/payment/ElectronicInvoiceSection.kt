/*
 * Renders the checkout's electronic-invoice row in one of two forms, chosen by whether invoice
 * data exists. With no invoice it shows a "configure" row; with one it shows an on/off switch, and
 * once the switch is on it also shows the holder's name, document number and an edit action. No
 * state is kept here: the caller owns the invoice, the activation flag and the loading flag, and
 * hears of user actions only through the two callbacks. While loading, the switch gets enabled =
 * false and both clickable labels skip their callbacks.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.features.checkout.utils.CheckoutFaker
import com.app.automercado.ui.theme.CustomSwitch
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

/**
 * Public entry point; every value it draws is supplied by the caller, so the caller must feed back
 * any change it receives through the callbacks.
 */
@Composable
fun ElectronicInvoiceSection(
    electronicInvoice: Invoice? = null,
    isElectronicInvoiceActivated: Boolean = false,
    onActiveElectronicInvoice: (Boolean) -> Unit,
    onChangeElectronicInvoice: () -> Unit,
    isLoading: Boolean = false
) {
    // The invoice alone picks the layout: with a null invoice the add row is shown even if
    // isElectronicInvoiceActivated is true, so no switch appears in that case.
    if (electronicInvoice != null) {
        ChangeElectronicInvoiceSection(
            electronicInvoice = electronicInvoice,
            onActiveElectronicInvoice = onActiveElectronicInvoice,
            onChangeElectronicInvoice = onChangeElectronicInvoice,
            isElectronicInvoiceActivated = isElectronicInvoiceActivated,
            isLoading = isLoading
        )
    } else {
        // The same onChangeElectronicInvoice callback serves both first-time setup here and the
        // edit label in the other layout.
        AddElectronicInvoiceSection(onChangeElectronicInvoice, isLoading)
    }
}

@Composable
private fun ChangeElectronicInvoiceSection(
    electronicInvoice: Invoice? = null,
    onActiveElectronicInvoice: (Boolean) -> Unit,
    onChangeElectronicInvoice: (() -> Unit)?,
    isElectronicInvoiceActivated: Boolean = false,
    isLoading: Boolean = false,
) {
    // The parameter is nullable even though the only caller passes a non-null invoice, so missing
    // fields fall back to empty text instead of failing.
    val name = electronicInvoice?.fullName ?: ""
    val document = electronicInvoice?.document ?: ""

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                top = 25.dp,
                bottom = 32.dp,
                start = 22.dp,
                end = 22.dp
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_electronic_billing),
                contentDescription = ""
            )

            // A fixed width with up to two lines keeps a long title from pushing the switch off
            // the row; longer text is cut with an ellipsis.
            CustomText(
                stringResource(R.string.facturacion_electronica),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.width(151.dp)
            )

            // The weighted spacer takes all leftover width, pinning the switch to the end edge.
            Spacer(modifier = Modifier.weight(1f))

            // checked mirrors only the caller's flag, so the switch changes visually only after
            // the caller applies the new value it receives.
            CustomSwitch(
                checked = isElectronicInvoiceActivated,
                onCheckedChange = onActiveElectronicInvoice,
                enabled = !isLoading
            )
        }

        // The invoice details and the edit label are shown only when activated, so editing is not
        // reachable while the switch is off.
        if (isElectronicInvoiceActivated) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    CustomText(
                        stringResource(R.string.facturacion_electronica_dos_puntos),
                        style = CustomTextStyle.P1_NORMAL,
                        color = inputBorderFocused,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    CustomText(
                        name,
                        style = CustomTextStyle.P1_BOLD,
                        color = blackColor1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        isLoading = isLoading
                    )
                    // The document number is inserted into the ced_x format string; for an invoice
                    // without one, it is formatted with an empty value.
                    CustomText(
                        stringResource(R.string.ced_x, document),
                        style = CustomTextStyle.C1_BOLD,
                        color = grayColor2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        isLoading = isLoading
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                CustomText(
                    stringResource(R.string.editar),
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.clickable {
                        // The label stays clickable during loading; only the callback is skipped.
                        if (!isLoading) {
                            onChangeElectronicInvoice?.invoke()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shown when no invoice exists; isLoading is nullable here, unlike in the other layout.
 */
@Composable
private fun AddElectronicInvoiceSection(
    onChange: (() -> Unit)? = null,
    isLoading: Boolean? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                top = 25.dp,
                bottom = 32.dp,
                start = 22.dp,
                end = 22.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_electronic_billing),
            contentDescription = ""
        )

        CustomText(
            stringResource(R.string.facturacion_electronica),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.width(151.dp)
        )

        // weight(1f) with TextAlign.End lets the label fill the rest of the row and sit at its
        // end, so the whole remaining width is the tap target.
        CustomText(
            stringResource(R.string.configurar),
            style = CustomTextStyle.P1_NORMAL,
            color = primaryColor,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // Only an explicit false lets the tap through; with null, the default, the
                    // callback is never invoked. ElectronicInvoiceSection always passes a non-null
                    // Boolean.
                    if (isLoading == false) {
                        onChange?.invoke()
                    }
                }
        )
    }
}

/**
 * Preview of the active state: the invoice from CheckoutFaker with the switch on, so the detail
 * block and edit label are drawn.
 */
@Preview
@Composable
fun ElectronicInvoiceSectionPreview() {
    ElectronicInvoiceSection(
        electronicInvoice = CheckoutFaker.createElectronicInvoice(),
        isElectronicInvoiceActivated = true,
        onActiveElectronicInvoice = {},
        onChangeElectronicInvoice = {}
    )
}

/**
 * Preview of the add layout that a null invoice selects.
 */
@Preview
@Composable
fun NoElectronicInvoiceSectionPreview() {
    ElectronicInvoiceSection(
        electronicInvoice = null,
        isElectronicInvoiceActivated = false,
        onActiveElectronicInvoice = {},
        onChangeElectronicInvoice = {}
    )
}

/**
 * Preview with an invoice but the switch off, so only the header row with the switch is drawn.
 */
@Preview
@Composable
fun NoActivatedElectronicInvoiceSectionPreview() {
    ElectronicInvoiceSection(
        electronicInvoice = CheckoutFaker.createElectronicInvoice(),
        isElectronicInvoiceActivated = false,
        onActiveElectronicInvoice = {},
        onChangeElectronicInvoice = {}
    )
}
