/*
 * Lists the three kinds of button that a CheckOutButton can carry.
 */
package com.app.automercado.models

enum class CheckOutButtonType {
    DELIVERY,
    DETAIL,
    PAYMENT
}
