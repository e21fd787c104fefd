package com.app.automercado.core.common

import com.app.automercado.core.data.models.Store

/** Stores for previews, numbered from 1, each offering pick-up. */
class StoreFaker {
    companion object {
        fun createStores(total: Int): List<Store> =
            List(total) { Store(storeid = "${it + 1}", store = "AM Tienda ${it + 1}", pickup = true) }
    }
}
