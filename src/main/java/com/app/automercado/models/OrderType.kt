/*
 * Marks an order as physical or digital, with integer codes 1 and 2.
 */
package com.app.automercado.models

enum class OrderType(val value: Int) {
    PHYSICAL(1), DIGITAL(2)
}
