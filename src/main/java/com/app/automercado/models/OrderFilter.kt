/*
 * Holds the chosen sort order, which defaults to relevance.
 */
package com.app.automercado.models

import com.app.automercado.constants.GeneralConstants

class OrderFilter(
    var orderSelected: Int = GeneralConstants.RELEVANCE_ORDER
) {
    /**
     * String keys for the four sort options, in a fixed order.
     */
    val ordersTypes: Array<String> = arrayOf("relevance", "amountAsc", "amountDesc", "alphabetic")
}
