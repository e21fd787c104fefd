package com.app.automercado.core.ui.components.products

import com.app.automercado.core.data.models.product.Product
import kotlin.jvm.internal.Lambda

// Maps an item index to the content type of the item at that position.
class ProductListContentRow1ItemsDefault3(
    private val `$contentType`: Function1<Product, Any?>,
    private val `$items`: List<Product>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside items throws; the content type is whatever $contentType returns for that
     * product.
     */
    override fun invoke(index: Int): Any? = this.`$contentType`.invoke(
        `$items`[index]
    )
}
