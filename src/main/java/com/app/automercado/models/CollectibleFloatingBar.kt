/*
 * Read-only holder of a floating bar's title, content, sealsAmmount and currentTotal counts.
 */
package com.app.automercado.models

class CollectibleFloatingBar(
    val title: String,
    val sealsAmmount: Int,
    val content: String,
    val currentTotal: Int) {}
