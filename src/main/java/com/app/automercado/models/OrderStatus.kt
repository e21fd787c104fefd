/*
 * Order lifecycle stages, each paired with a fixed integer code from 1 to 4.
 */
package com.app.automercado.models

enum class OrderStatus(val value: Int) {
    CONFIRMADA(1), EN_ALISTO(2), LISTA(3), CANCELADA(4)
}
