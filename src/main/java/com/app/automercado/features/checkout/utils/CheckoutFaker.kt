/*
 * Builds fixed sample checkout models from companion-object functions, so callers need no instance
 * and no state is shared between calls. Each plural builder repeats its single-item builder, so a
 * list holds separate objects with identical field values. Optional parameters let a caller
 * override only the fields that vary.
 */
package com.app.automercado.features.checkout.utils

import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.data.models.DonationAttribute
import com.app.automercado.features.checkout.data.models.DonationData

class CheckoutFaker {

    companion object {

        /**
         * Only the display fields are filled; date is left as an empty string.
         */
        fun createDeliveryDate(): DeliveryDate {
            return DeliveryDate(
                dayName = "Lun",
                dayNumber = "Hoy",
                monthName = "Oct",
                date = ""
            )
        }

        /**
         * MutableList(total) calls the builder once per index, so total 0 gives an empty list and
         * a negative total throws IllegalArgumentException.
         */
        fun createDeliveryDates(
            total: Int
        ): List<DeliveryDate> {
            return MutableList(total) { createDeliveryDate() }
        }

        /**
         * The single flag is passed straight through to the attribute's Enabled field.
         */
        fun createDonationData(
            enabled: Boolean
        ): DonationData {
            return DonationData(
                attributes = DonationAttribute( Enabled = enabled )
            )
        }

        /**
         * Every range built here is available and unselected, with value and size both 1.
         */
        fun createDeliveryRangeTime(): DeliveryRangeTime {
            return DeliveryRangeTime(
                initHour = "8:00",
                initMeridian = "a.m.",
                endHour = "10:00",
                endMeridian = "p.m.",
                value = 1,
                size = 1,
                available = true,
                selected = false
            )
        }

        /**
         * Follows the same pattern as createDeliveryDates: a total of 3 gives three distinct
         * ranges with equal fields.
         */
        fun createDeliveryRangeTimes(
            total: Int
        ): List<DeliveryRangeTime> {
            return MutableList(total) { createDeliveryRangeTime() }
        }

        fun createShippingMethod(
            shippingMethodType: ShippingMethodType = ShippingMethodType.DOMICILIO,
            label: String? = null,
            detail: String? = null
        ): ShippingMethod {
            // method and id both come from the type's value, so the two always
            // match; a null label or detail falls back to the defaults.
            return ShippingMethod(
                method = shippingMethodType.value,
                label = label ?: "A domicilio",
                detail = detail ?: "Para Mi, Sofia Campos",
                id = shippingMethodType.value
            )
        }

        /**
         * Only the name is set, so price and id keep the Product defaults, unlike createPaperBag.
         */
        fun createPlasticBag(): Product {
            return Product(
                name = "Bolsa de plástico"
            )
        }

        fun createPaperBag(): Product {
            return Product(
                rawPrice = 120f,
                name = "Bolsa Papel",
                productId = "123"
            )
        }

        /**
         * The order is fixed, with the plastic bag first and the paper bag second.
         */
        fun createBags(): List<Product> {
            return listOf(
                createPlasticBag(),
                createPaperBag()
            )
        }

        fun createOrderItems(): List<BasicObject> {
            // Labels are one-based: index 0 yields "Item 1"/"Value 1" and index 4 yields "Item
            // 5"/"Value 5".
            return MutableList(5) {
                BasicObject(
                    name = "Item ${it + 1}",
                    value = "Value ${it + 1}"
                )
            }
        }

        /**
         * Only the holder and digits are set; the other Card fields keep their defaults.
         */
        fun createCard(): Card {
            return Card(
                cardHolder = "Sofia Mora",
                digits = "0000"
            )
        }

        fun createElectronicInvoice(): Invoice {
            // The Invoice is built with its no-argument constructor, and only the name and
            // document are then assigned inside apply, so the remaining fields keep their
            // defaults.
            return Invoice().apply {
                fullName = "Elena Mora Vargas"
                document = "1 746 356"
            }
        }
    }
}
