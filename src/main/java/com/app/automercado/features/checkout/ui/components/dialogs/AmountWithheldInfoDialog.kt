/*
 * Shows a modal card that holds a close icon, the withheld-amount text and a confirm button. It
 * keeps no visibility state of its own, so the caller decides when it is shown and stops showing
 * it from onDismiss.
 */
package com.app.automercado.features.checkout.ui.components.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

/**
 * Explains the amount withheld on the card for the order (the server's retention detail text).
 * Every way out of it goes through onDismiss.
 */
@Composable
fun AmountWithheldInfoDialog(
    textDetailRetention: String?,
    onDismiss: () -> Unit,
) {
    // A back press and a tap outside the card both arrive as onDismissRequest. If the caller keeps
    // composing the dialog after that, it stays on screen.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(20.dp)) {
            Column(
                modifier = Modifier
                    .padding(start = 22.dp, top = 21.dp, end = 22.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Aligned to the end edge, while the column centers its other children.
                Icon(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { onDismiss() },
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                )
                // A null retention text becomes an empty string, so the dialog still opens,
                // showing only the icon and the button.
                CustomText(
                    modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                    text = textDetailRetention.orEmpty(),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                )
                // Confirming calls the same onDismiss as closing; there is no separate
                // acknowledgement callback.
                CustomButton(onClick = onDismiss, text = stringResource(R.string.entendido))
            }
        }
    }
}
