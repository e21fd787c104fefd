/*
 * Labels a Store with its store field, or empty text when that is null.
 */
package com.app.automercado.features.shippingmethod.ui

import com.app.automercado.core.data.models.Store

private object StoreLabelFunction : (Store) -> String {
    override fun invoke(item: Store): String {
        return item.store ?: ""
    }
}
