/*
 * Enumerates four order states, each carrying an integer code from 1 to 4.
 */
package com.app.automercado.core.data.models.order

enum class OrderStatus(val value: Int) {
    CONFIRMADA(1),
    EN_ALISTO(2),
    LISTA(3),
    CANCELADA(4)
}
