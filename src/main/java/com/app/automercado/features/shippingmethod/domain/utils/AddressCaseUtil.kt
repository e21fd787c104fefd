/*
 * Turns an address's case string and message into an AddressStatus pairing an optional tag with
 * the message to show. getGeneralMessage compares the case against the raw strings of AddressCase
 * and picks string resources or the address's own text.
 */
package com.app.automercado.features.shippingmethod.domain.utils

import com.app.automercado.R
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.data.models.Address
import com.app.automercado.features.shippingmethod.data.AddressStatus

class AddressCaseUtil {
    /**
     * Each raw string is the exact text that address.case must equal for its branch to be chosen.
     */
    enum class AddressCase(val raw: String) {
        UNDEFINED("undefined"),
        NO_DISPONIBLE("no_disponible"),
        EXPRESS_NO_DISPONIBLE_PARA_HORA("express_no_disponible_para_hora"),
        FUERA_DE_COBERTURA("fuera_de_cobertura"),
        ALTA_DEMANDA("alta_demanda");

        val value: String = raw
    }

    companion object {
        /**
         * The address's message is read once, with null turned into an empty string, so every
         * branch that shows it gets non-null text.
         */
        fun getGeneralMessage(address: Address): AddressStatus {
            val case = address.case
            val message = address.msg.orEmpty()
            return when (case) {
                // No tag argument is passed here, so the tag is whatever AddressStatus gives by
                // default.
                AddressCase.UNDEFINED.value -> {
                    AddressStatus(
                        message = UiTextUtil.DynamicString(message)
                    )
                }
                AddressCase.NO_DISPONIBLE.value -> {
                    AddressStatus(
                        tag = UiTextUtil.StringResource(
                            R.string.no_disponible
                        ),
                        message = UiTextUtil.DynamicString(message)
                    )
                }
                // Uses the same tag and message as NO_DISPONIBLE.
                AddressCase.EXPRESS_NO_DISPONIBLE_PARA_HORA.value -> {
                    AddressStatus(
                        tag = UiTextUtil.StringResource(
                            R.string.no_disponible
                        ),
                        message = UiTextUtil.DynamicString(message)
                    )
                }
                // Both tag and message come from fixed resources, so address.msg is ignored in
                // this branch and in ALTA_DEMANDA.
                AddressCase.FUERA_DE_COBERTURA.value -> {
                    AddressStatus(
                        tag = UiTextUtil.StringResource(
                            R.string.sin_cobertura
                        ),
                        message = UiTextUtil.StringResource(
                            R.string.esta_ubicacion_esta_fuera_del_rango_de_cobertura_del_servicio_express_intentá_con_el_metodo_de_entrega_a_domicilio
                        )
                    )
                }
                AddressCase.ALTA_DEMANDA.value -> {
                    AddressStatus(
                        tag = UiTextUtil.StringResource(
                            R.string.alta_demanda
                        ),
                        message = UiTextUtil.StringResource(
                            R.string.en_este_momento_experimentamos_alta_demanda_por_favor_intentá_nuevamente_en_30_minutos
                        )
                    )
                }
                else -> {
                    // Any case not listed, for example "other", shows the address message with the
                    // tag set to null.
                    AddressStatus(
                        tag = null,
                        message = UiTextUtil.DynamicString(message)
                    )
                }
            }
        }
    }
}
