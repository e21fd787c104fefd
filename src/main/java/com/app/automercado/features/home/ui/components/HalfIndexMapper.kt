/*
 * Halves an index with integer division, so 5 maps to 2 and 4 maps to 2.
 */
package com.app.automercado.features.home.ui.components

private object HalfIndexMapper : (Int) -> Int {
    override fun invoke(index: Int): Int = index / 2

}
