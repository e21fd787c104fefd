/*
 * Returns 20 no matter what totalPages is.
 */
package com.app.automercado.features.home.ui.components

private object PageSizeLimit : (Int) -> Int {
    override fun invoke(totalPages: Int): Int = 20

}
