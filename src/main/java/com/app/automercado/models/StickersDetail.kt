/*
 * Immutable record of one stickers entry; every field may be null.
 */
package com.app.automercado.models

data class StickersDetail(val ammount: Int?, val amountText: String?, val date: String?, val title: String?, val description: String?)
