/*
 * Adapts a per-item span function into the (scope, index) form a lazy grid expects, by looking up
 * the item at each index.
 */
package com.app.automercado.core.ui.components.products

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ProductGrid1ItemsSpan(
    private val span: LazyGridItemSpanScope.(Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The scope is passed as the receiver of span, so span can read values such as maxLineSpan.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
