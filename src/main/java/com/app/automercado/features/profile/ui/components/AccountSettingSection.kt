/*
 * Builds the profile screen's account-settings panel in Jetpack Compose: a titled group of four
 * navigation rows, a divider, an "others" group with logout and terms rows, another divider, and
 * then either a red delete-account row or a status message. The section holds no state of its own.
 * Each row simply forwards its click to a callback the caller supplies, so navigation and logout
 * logic live outside it. Every row is drawn by the shared private row composable, which tints the
 * icon and styles the label from its parameters. Two previews render the whole section and a
 * single row with no-op callbacks.
 */
package com.app.automercado.features.profile.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor

/**
 * Passes hasCancelIncident as false, so the preview shows the red delete-account row rather than
 * the pending-deletion message.
 */
@Preview
@Composable
fun AccountSettingSectionPreview(){
    AccountSettingSection(
        onNavigatePaymentMethod = {},
        onNavigateElectronicInvoice = {},
        onNavigateAddress = {},
        onNavigateContact = {},
        onLogout = {},
        onDeleteAccount = {},
        onNavigateTerms = {},
        hasCancelIncident = false
    )
}

/**
 * Relies on the row's default colours and style, so this shows the plain gray-tinted,
 * normal-weight look used by the navigation rows.
 */
@Preview
@Composable
private fun AccountSettingItemPreview(){
    AccountSettingItem(
        R.drawable.ic_contact_gray_svg,
        R.string.mis_contactos,
        onClick = {}
    )
}

/**
 * hasCancelIncident defaults to false, so callers that omit it get the delete-account row.
 */
@Composable
fun AccountSettingSection(
    onNavigatePaymentMethod: () -> Unit,
    onNavigateElectronicInvoice: () -> Unit,
    onNavigateAddress: () -> Unit,
    onNavigateContact: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    onNavigateTerms: () -> Unit,
    hasCancelIncident:Boolean = false
){
    Column(
        Modifier.background(Color.White)
    ){
        CustomText(
            text = stringResource(id = R.string.configuracion_cuenta),
            modifier = Modifier.padding(top = 6.dp),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1
        )
        // spacedBy puts 28dp only between rows, not before the first or after the last; the gap
        // under the title comes from the 18dp top padding instead.
        Column(
            Modifier
                .padding(top = 18.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(28.dp)
        ) {
            AccountSettingItem(R.drawable.ic_credit_card, R.string.tarjetas, onNavigatePaymentMethod)
            AccountSettingItem(R.drawable.ic_invoice, R.string.factura_digital, onNavigateElectronicInvoice)
            AccountSettingItem(R.drawable.ic_location, R.string.mis_direcciones, onNavigateAddress)
            AccountSettingItem(R.drawable.ic_contact_gray_svg, R.string.mis_contactos, onNavigateContact)

        }
        // Padding comes before background, so only the inner 1dp strip is tinted with
        // primaryColor; the 24dp above and below stay clear, making the divider take 49dp in all.
        Box(
            Modifier
                .padding(vertical = 24.dp)
                .background(primaryColor)
                .fillMaxWidth()
                .height(1.dp)
        )

        CustomText(
            text = stringResource(id = R.string.otros),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1
        )

        // Uses 24dp top padding rather than the 18dp of the first group, because this title has no
        // top padding of its own.
        Column(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(28.dp)
        ) {
            AccountSettingItem(R.drawable.ic_logout, R.string.cerrar_sesion, onLogout)
            AccountSettingItem(R.drawable.ic_lock, R.string.titulo_terminos_y_condiciones, onNavigateTerms)
        }
        Box(
            Modifier
                .padding(vertical = 24.dp)
                .background(primaryColor)
                .fillMaxWidth()
                .height(1.dp)
        )
        // When hasCancelIncident is true the delete row is swapped for a non-clickable message, so
        // onDeleteAccount cannot be reached from this section. When it is false the red, bold
        // delete row is shown.
        if (!hasCancelIncident){
            AccountSettingItem(
                R.drawable.ic_trash_svg,
                R.string.eliminar_cuenta_auto_frecuente,
                onDeleteAccount,
                iconColor = redColor,
                textColor = redColor,
                textStyle = CustomTextStyle.P1_BOLD
            )
        }else{
            CustomText(
                text = stringResource(id = R.string.tu_cuenta_esta_en_proceso_de_borrado_te_notificaremos_cuando_este_resuelta),
                modifier = Modifier.padding(top = 18.dp),
                style = CustomTextStyle.P1_BOLD,
                color = inputBorderFocused
            )
        }
    }
}

/**
 * onClick is nullable, and a null value leaves the row clickable but doing nothing, because of the
 * safe call in the click handler.
 */
@Composable
private fun AccountSettingItem(
    iconResource: Int,
    nameResource: Int,
    onClick: (() -> Unit)?,
    iconColor: Color = inputBorderFocused,
    textColor: Color = blackColor1,
    textStyle: CustomTextStyle = CustomTextStyle.P1_NORMAL
){
    // The whole full-width row is the touch target, not just the icon or the label.
    Row(
        Modifier
            .clickable { onClick?.invoke() }
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = "",
            colorFilter = ColorFilter.tint(iconColor)
        )
        // The label sits 8dp after the icon and is centred on it vertically by the row's
        // alignment.
        CustomText(
            stringResource(id = nameResource),
            modifier = Modifier.padding(start = 8.dp),
            style = textStyle,
            color = textColor
        )
    }
}
