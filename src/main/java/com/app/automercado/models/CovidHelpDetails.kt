/*
 * Both fields start at zero, because value copies qty when constructed.
 */
package com.app.automercado.models

class CovidHelpDetails{
    val qty: Int? = 0
    val value: Int? = qty
}
