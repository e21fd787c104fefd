/*
 * String keys for the user and device tokens, plus sort-order indices 0 to 2.
 */
package com.app.automercado.constants

object GeneralConstants {
	val USER_TOKEN = "USER_TOKEN"
	val DEVICE_TOKEN = "DEVICE_TOKEN"

	val RELEVANCE_ORDER = 0
	val PRICE_ORDER = 1
	val ALPHABETICAL_ORDER = 2
}
