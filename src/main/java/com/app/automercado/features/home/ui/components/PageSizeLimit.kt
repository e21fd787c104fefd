package com.app.automercado.features.home.ui.components

private object PageSizeLimit : (Int) -> Int {
    /**
     * Returns 20 for any input; the argument is never read.
     */
    override fun invoke(_unused_var: Int): Int = 20

}
