package com.app.automercado.core.ui.components.products

import kotlin.jvm.internal.Lambda

// Default content type: every item has none.
object ProductListContentRow1ItemsDefault1 : Lambda<Void?>(1), Function1<Any?, Void?> {
    /**
     * Returns null for any item, so all items share one content type.
     */
    override fun invoke(it: Any?): Void? = null
}
