/*
 * A shared callback that does nothing when invoked, returning Unit.
 */
package com.app.automercado.features.shoppinglist.ui.detail

private object EmptyContentSectionNoOp : () -> Unit {
    override fun invoke() = Unit
}
