/*
 * Maps a total page count to half of it, rounded down, so 7 gives 3.
 */
package com.app.automercado.features.home.ui.components

private object HalfPageSize : (Int) -> Int {
    override fun invoke(totalPages: Int): Int = totalPages / 2
}
