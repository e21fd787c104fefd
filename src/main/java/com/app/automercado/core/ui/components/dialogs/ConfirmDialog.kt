/*
 * Shows a modal confirmation dialog with a close icon, a title, a description, a confirm button
 * and a cancel link. Null title or description falls back to string resources. Every way of
 * leaving the dialog calls onDismiss, and confirming calls onConfirm first. The dialog stays
 * visible as long as the caller keeps composing it, so the caller must remove it from composition
 * in onDismiss.
 */
package com.app.automercado.core.ui.components.dialogs

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.app.automercado.R
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor

@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // The parameter is shadowed so the rest of the body sees a non-null String. A caller's value,
    // even an empty one, is used as is; only null falls back to the resource.
    val title =
        title ?: stringResource(R.string.esta_seguro_que_desea_eliminar_su_cuenta)
    val description =
        description ?: stringResource(R.string.este_proceso_eliminara_su_cuenta_auto_frecuente_asi_como_los_puntos_asignados_a_ella)

    // Back press or a tap outside triggers this request. With a null onDismiss nothing happens, so
    // the dialog stays open until the caller stops composing it.
    Dialog(onDismissRequest = {
        onDismiss?.let { it() }
    }) {
        Surface(
            shape = RoundedCornerShape(20.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 38.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Aligned to the end of the centred column, this icon is the top-corner close
                // control and behaves the same as Cancel.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { onDismiss?.let { it() } }
                )
                CustomText(
                    title,
                    modifier = Modifier.padding(top = 30.dp),
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center

                )
                CustomText(
                    description,
                    modifier = Modifier.padding(top = 16.dp),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                    textAlign = TextAlign.Center,
                )

                // onConfirm runs before onDismiss, so the confirm action takes place before the
                // caller hides the dialog. The caller does not need to close the dialog itself in
                // onConfirm.
                CustomButton(
                    onClick = {
                        onConfirm?.let { it() }
                        onDismiss?.let { it() }
                    },
                    text = stringResource(R.string.confirm),
                    modifier = Modifier.padding(top = 32.dp),
                )

                // Cancel only dismisses and never calls onConfirm.
                CustomText(
                    stringResource(R.string.Cancelar),
                    modifier = Modifier.padding(top = 16.dp)
                        .clickable { onDismiss?.let { it() } },
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor,
                    textAlign = TextAlign.Center
                )
            }

        }
    }

}
