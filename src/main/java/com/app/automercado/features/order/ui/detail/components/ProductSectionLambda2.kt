/*
 * Function object that returns zero for every Int index passed.
 */
package com.app.automercado.features.order.ui.detail.components

internal object ProductSectionLambda2 : Function1<Int, Int> {
        override fun invoke(index: Int): Int = 0
    }
