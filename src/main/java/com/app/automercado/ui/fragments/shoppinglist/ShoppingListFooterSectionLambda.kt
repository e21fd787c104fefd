package com.app.automercado.ui.fragments.shoppinglist

// Top-Level Class: ShoppingListFooterSection's no-op lambda
internal object ShoppingListFooterSectionLambda : Function0<Unit> {
    /**
     * Invoking it has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
