/*
 * Maps any total page count to a fixed page size of twenty.
 */
package com.app.automercado.features.home.ui.components

private object DefaultPageSize : (Int) -> Int {
    override fun invoke(totalPages: Int): Int = 20
}
