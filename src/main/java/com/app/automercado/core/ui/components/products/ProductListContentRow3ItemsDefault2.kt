package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product
import kotlin.jvm.internal.Lambda

// Maps an item index to the key of the item at that position.
class ProductListContentRow3ItemsDefault2(
    private val `$key`: Function1<Product, Any?>,
    private val `$items`: List<Product>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside items throws; the key is whatever $key returns for that product.
     */
    override fun invoke(index: Int): Any? = this.`$key`.invoke(
        `$items`[index]
    )
}
