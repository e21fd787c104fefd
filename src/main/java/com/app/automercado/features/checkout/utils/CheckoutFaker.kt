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

/**
 * Factory of fixed sample checkout data; each call builds new objects, so callers may mutate
 * results freely.
 */
class CheckoutFaker {

    companion object {

        fun createDeliveryDate(): DeliveryDate {
            return DeliveryDate(
                date = "Lun",
                numberDay = "Hoy",
                month = "Oct",
                fullDate = ""
            )
        }

        fun createDeliveryDates(
            total: Int
        ): List<DeliveryDate> {
            // Zero gives an empty list and a negative total throws; every element comes from its
            // own factory call, so items are equal in content but distinct objects.
            return MutableList(total) { createDeliveryDate() }
        }

        fun createDonationData(
            enabled: Boolean
        ): DonationData {
            return DonationData(
                donation = DonationAttribute( isActive = enabled )
            )
        }

        fun createDeliveryRangeTime(): DeliveryRangeTime {
            return DeliveryRangeTime(
                from = "8:00",
                typeFrom = "a.m.",
                to = "10:00",
                typeTo = "p.m.",
                status = 1,
                order = 1,
                isSelected = false
            )
        }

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
            // codeName and shippingMethodId both come from the type's value, so the two always
            // match; a null label or detail falls back to the defaults.
            return ShippingMethod(
                codeName = shippingMethodType.value,
                label = label ?: "A domicilio",
                detail = detail ?: "Para Mi, Sofia Campos",
                shippingMethodId = shippingMethodType.value
            )
        }

        fun createPlasticBag(): Product {
            return Product(
                nameProduct = "Bolsa de plástico"
            )
        }

        fun createPaperBag(): Product {
            return Product(
                price = 120f,
                nameProduct = "Bolsa Papel",
                productCode = "123",
                isBag = true
            )
        }

        fun createBags(): List<Product> {
            // Order is fixed: plastic bag first, paper bag second.
            return listOf(
                createPlasticBag(),
                createPaperBag()
            )
        }

        fun createOrderItems(): List<BasicObject> {
            // Labels are 1-based: indexes 0..4 give "Item 1" to "Item 5".
            return MutableList(5) {
                BasicObject(
                    text = "Item ${it + 1}",
                    textNote = "Value ${it + 1}"
                )
            }
        }

        fun createCard(): Card {
            return Card(
                fullName = "Sofia Mora",
                digits = "0000"
            )
        }

        fun createElectronicInvoice(): Invoice {
            // Invoice is built empty and filled through its mutable properties.
            return Invoice().apply {
                fullName = "Elena Mora Vargas"
                document = "1 746 356"
            }
        }
    }
}
