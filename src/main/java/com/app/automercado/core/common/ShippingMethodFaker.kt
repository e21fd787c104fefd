/*
 * Builds sample ShippingMethod values, one per ShippingMethodType, each with a fixed display name
 * and detail text.
 */
package com.app.automercado.core.common

import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType

class ShippingMethodFaker {
    companion object {
        fun createShippingMethod(shippingMethodType: ShippingMethodType): ShippingMethod {
            // Id and method both take the type's value, so they always match.
            var shippingMethod = ShippingMethod(id = shippingMethodType.value, method = shippingMethodType.value)

            // The when is used as an expression, so it must cover every ShippingMethodType; a new
            // type needs a branch here or this will not compile.
            shippingMethod = when(shippingMethodType){
                ShippingMethodType.DOMICILIO -> {
                    shippingMethod.copy(name = "Domicilio", detail = "Calle 92 A, San Jose...")
                }
                ShippingMethodType.EXPRESS -> {
                    shippingMethod.copy(name = "Express", detail = "Calle 92 A, San Jose...")
                }
                ShippingMethodType.PICK_UP ->{
                    shippingMethod.copy(name = "Punto de Servicio", detail = "AM Moravia")
                }
            }
            return shippingMethod
        }

        /**
         * Returns a new list in the order PICK_UP, DOMICILIO, EXPRESS; DOMICILIO and EXPRESS share
         * the same detail text.
         */
        fun createShippingMethods(): List<ShippingMethod> {
            return mutableListOf<ShippingMethod>().apply {
                add(createShippingMethod(ShippingMethodType.PICK_UP))
                add(createShippingMethod(ShippingMethodType.DOMICILIO))
                add(createShippingMethod(ShippingMethodType.EXPRESS))
            }
        }
    }
}
