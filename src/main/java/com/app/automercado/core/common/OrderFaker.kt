/*
 * Assembles a sample Order, its payment info, replaced-product list, status timeline and summary
 * rows from fixed text plus a few random values. createOrder is the entry point. It takes products
 * from Faker, a DOMICILIO shipping method from ShippingMethodFaker, and replaced products and
 * payment info from the helpers below. It then derives the status timeline from the requested
 * status. createOrderItems and createOrderSummaryList stand alone and return fixed rows, and no
 * state is kept between calls.
 */
package com.app.automercado.core.common

import com.app.automercado.R
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.order.OrderStatus
import com.app.automercado.core.data.models.order.OrderStatusData
import com.app.automercado.core.data.models.order.OrderStatusLine
import com.app.automercado.core.data.models.order.PaymentInfo
import com.app.automercado.core.data.models.order.ReplacedOrderProduct
import kotlin.random.Random

class OrderFaker {

    companion object {
        fun createOrder (
            canCancel: Boolean = true,
            orderStatus: OrderStatus = OrderStatus.CONFIRMADA
        ) : Order {
            // The same list backs details, deliveredProducts and detailExcludeds, so all three always hold
            // identical entries.
            val products = Faker.createProducts(10)
            val shippingMethod = ShippingMethodFaker.createShippingMethod(
                ShippingMethodType.DOMICILIO
            )
            val replacedProducts = createReplacedProducts(5)
            val paymentInfo = createPaymentInfo()

            // orderNumber and placementTime are fixed strings, so every generated order shows the
            // same number and time whatever its status.
            return Order(
                name = "Orden ORD-137756",
                orderNumber = "ORD-137756",
                details = products,
                deliveredProducts = products,
                detailsReplaceds = replacedProducts,
                detailExcludeds = products,
                status = orderStatus.value,
                shippingInfo = shippingMethod,
                paymentInfo = paymentInfo,
                statusData = getOrderStatusData(orderStatus),
                textFreightAmount = "-",
                canCancel = canCancel,
                placementTime = "25/10/2023 08:57 am"
            )
        }


        // Marks the status steps reached by the given order status.
        private fun getOrderStatusData(
            orderStatus: OrderStatus = OrderStatus.CONFIRMADA
        ): OrderStatusData {
            // Any status other than the three checked below keeps the title "Confirmada" and
            // leaves the lines' active flags as constructed.
            var title = "Confirmada"
            var line1 = OrderStatusLine(name = "Confirmada")
            var line2 = OrderStatusLine(name = "En Alisto")
            var line3 = OrderStatusLine(name = "Entregada")

            // Example: EN_ALISTO activates the first two lines, leaves Entregada inactive and
            // titles the data En Alisto. LISTA activates all three lines and titles it Entregada.
            if (orderStatus == OrderStatus.CONFIRMADA) {
                line1 = line1.copy(active = true)
                line2 = line2.copy(active = false); line3 = line3.copy(active = false)
            }

            // The three checks compare against distinct enum values, so at most one block runs,
            // and each block sets every line's flag explicitly.
            if (orderStatus == OrderStatus.EN_ALISTO) {
                line1 = line1.copy(active = true)
                line2 = line2.copy(active = true); line3 = line3.copy(active = false)
                title = "En Alisto"
            }

            if (orderStatus == OrderStatus.LISTA) {
                line1 = line1.copy(active = true)
                line2 = line2.copy(active = true); line3 = line3.copy(active = true)
                title = "Entregada"
            }

            // The timeline always holds three lines in the fixed order Confirmada, En Alisto,
            // Entregada.
            return OrderStatusData(
                name = title,
                timeline = mutableListOf(line1, line2, line3)
            )
        }


        fun createPaymentInfo (): PaymentInfo {
            // The number masks all but four random digits, for example XXXX 4821, and the holder
            // name is fixed.
            return PaymentInfo(
                name = "Laura Campos R",
                number = "XXXX " + Random.nextInt(1000, 9999).toString()
            )
        }


        fun createOrderItems(): List<BasicObject> {
            val list = mutableListOf<BasicObject>()
            // repeat's index starts at 0, so the +1 labels the items Item 1 to Item 5, with
            // matching Value labels.
            repeat(5) {
                val item = BasicObject(
                    name = "Item ${it + 1}",
                    value = "Value ${it + 1}"
                )
                list.add(item)
            }
            return list
        }


        fun createReplacedProducts(total: Int) : List<ReplacedOrderProduct> {
            // One product is created once and reused as both replaced and original in every
            // entry.
            val product = Faker.createProduct()
            val list = ArrayList<ReplacedOrderProduct>(total)
            repeat (total) {
                val replacedOrderProduct = ReplacedOrderProduct(
                    replaced = product, original = product
                )
                list.add(replacedOrderProduct)
            }
            return list
        }


        /**
         * Returns four rows in a fixed order. Their names are UiTextUtil string-resource wrappers
         * rather than text. Their values are preformatted strings, not computed from any order.
         */
        fun createOrderSummaryList(): List<BasicObject> {
            val list = mutableListOf<BasicObject>()
            // The first row's resource is given one format argument, 2; the other rows take none.
            list.add(
                BasicObject(
                    nameResource = UiTextUtil.StringResourceWithArgs(R.string.x_articulos_minus, 2),
                    value = "₡38,500"
                )
            )
            list.add(
                BasicObject(
                    nameResource = UiTextUtil.StringResource(R.string.envio_y_alisto),
                    value = "₡5,000"
                )
            )
            list.add(BasicObject(nameResource = UiTextUtil.StringResource(R.string.puntos_auto_frecuente), value = "3000"))
            list.add(BasicObject(nameResource = UiTextUtil.StringResource(R.string.monto_total), value = "₡46,500"))
            return list
        }

    }
}
