/*
 * Integer codes for order status, shipping type, digital order lists and presential order sources.
 */
package com.app.automercado.constants

object ApiConstants {
	const val ORDEN_CONFIRMADA = 1
	const val ORDEN_EN_ALISTO = 2
	const val ORDEN_LISTA = 3

	const val ORDEN_SHIPPING_DOMICILIO = 1
	const val ORDEN_SHIPPING_PICKUP = 2
	/**
	 * Shipping codes skip 3 and 4, so express is 5.
	 */
	const val ORDEN_SHIPPING_EXPRESS = 5


	const val DIGITAL_IN_PROCESS_ORDERS = 1
	const val DIGITAL_RELEASED_ORDERS = 2

	const val PRESENTIAL_ORDERS_AUTO = 3
	const val PRESENTIAL_ORDERS_VINDI = 4
}
