/*
 * Builds the support area of an order's detail screen as a top-aligned column of action cards,
 * each shown only when the order calls for it. The pick-up card depends on the shipping method,
 * while the three chat cards depend on flags in the order's status data. Cards appear in a fixed
 * order (pick-up, enlistment chat, support chat, driver chat), and each is followed by its own
 * Separator. Navigation is left to the caller through the two callbacks.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.order.Order

/**
 * Stateless apart from reading order, so it redraws whenever a new Order is passed in. With
 * PICK_UP shipping, showSupportChat true and the other flags null, it shows the pick-up card, a
 * separator, the support card and a separator.
 */
@Composable
fun OrderSupportGroupSection(
    order: Order,
    navigateToWherePickUp: () -> Unit,
    navigateToChat: (String) -> Unit
) {
    val statusData = order.statusData
    // The flags are compared with == true below, so a null flag hides its card just as false does.
    val showSupport = statusData.showSupportChat
    val showEnlisment = statusData.showEnlismentChat
    val showDriver = statusData.showDriverChat
    val shipping = order.shippingInfo
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This card ignores the status flags and shows for every pick-up order, whatever its
        // stage.
        if (shipping.shippingMethodType == ShippingMethodType.PICK_UP) {
            OrderSupportSection(
                title = stringResource(id = R.string.tu_pedido_esta_listo_para_retirar),
                description = stringResource(id = R.string.para_retirarlo_en_el_auto_mercado_que_seleccionaste_parqueate_en_el_espacio_exclusivo_para_pick_up_cuando_llegues_podes_contactarnos_de_dos_maneras),
                actionIcon = R.drawable.ic_location,
                actionText = stringResource(id = R.string.mostrar_donde_retirar),
                onClick = {
                    navigateToWherePickUp()
                }
            )
            // The separator belongs to its card, so the last visible card is also followed by one.
            Separator()
        }

        if (showEnlisment == true) {
            // All three chat cards share navigateToChat and differ only in the key string they
            // pass: "shoppers", "support" or "driver".
            OrderSupportSection(
                title = stringResource(R.string.tu_pedido_está_en_buenas_manos),
                description = stringResource(R.string.podes_especificar_o_cambiar_un_producto_de_tu_pedido_mientras_se_encuentre_en_alisto),
                actionIcon = R.drawable.ic_chat_soporte,
                actionText = stringResource(R.string.chat_con_alistador),
                onClick = {
                    navigateToChat("shoppers")
                }
            )
            Separator()
        }

        if (showSupport == true) {
            OrderSupportSection(
                title = stringResource(R.string.paso_algo_con_tu_pedido),
                description = stringResource(R.string.se_te_olvido_algo_aca_podes_agregarlo_y_lo_incluiremos_en_tu_pedido_ademas_podes_consultar_descripcion),
                actionIcon = R.drawable.ic_chat_soporte,
                actionText = stringResource(R.string.chat_de_soporte),
                onClick = {
                    navigateToChat("support")
                }
            )
            Separator()
        }

        if (showDriver == true) {
            OrderSupportSection(
                title = stringResource(R.string.chat_de_conductor),
                description = stringResource(R.string.podes_enviar_un_mensaje_si_deseas_especificar_señas_de_tu_direccion),
                actionIcon = R.drawable.ic_chat_soporte,
                actionText = stringResource(R.string.chat_con_conductor),
                onClick = {
                    navigateToChat("driver")
                }
            )
            Separator()
        }
    }
}
