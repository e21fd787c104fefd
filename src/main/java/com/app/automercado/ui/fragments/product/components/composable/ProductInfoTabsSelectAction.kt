/*
 * Click action bound to one tab index; invoking it writes that index into the shared MutableState.
 */
package com.app.automercado.ui.fragments.product.components.composable

import androidx.compose.runtime.MutableState

class ProductInfoTabsSelectAction(private val index: Int, private val tabIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        tabIndex.value = index
    }
}
