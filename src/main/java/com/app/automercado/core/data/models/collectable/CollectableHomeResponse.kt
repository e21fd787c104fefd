/*
 * Each subtype keeps a component's raw JSON and parses it with Gson when it is built. Banner and
 * both product sections expect a JSON array and keep only its first element; Header expects a
 * single object. Product sections build from the first Category, or use an empty ProductSection if
 * there is none. Equality and hashing depend only on json, because data is declared in the body.
 */
package com.app.automercado.core.data.models.collectable

import com.app.automercado.core.data.models.Category
import com.app.automercado.core.data.models.product.ProductSection
import com.google.gson.Gson

// The parsed data is computed once at construction; later changes to json don't update it
sealed class CollectableHomeResponse {

    data class Banner(var json: String) : CollectableHomeResponse() {
        /**
         * An empty array gives a null result, not an error.
         */
        val data: CollectableBanner? = Gson().fromJson(
            json,
            Array<CollectableBanner>::class.java
        ).toList().firstOrNull()
    }

    data class CollectableProductSection(var json: String) : CollectableHomeResponse() {
        val data: ProductSection = run {
            val category = Gson().fromJson(json, Array<Category>::class.java).toList()
            if (category.isNotEmpty()) ProductSection.fromCategory(category[0])
            else ProductSection()
        }
    }

    data class Header(var json: String) : CollectableHomeResponse() {
        val data: CollectableHeader = Gson().fromJson(json, CollectableHeader::class.java)
    }

    /**
     * Parses exactly as CollectableProductSection does; only the subtype differs, so callers can
     * tell sponsor sections apart.
     */
    data class SponsorProductSection(var json: String) : CollectableHomeResponse() {
        val data: ProductSection = run {
            val category = Gson().fromJson(json, Array<Category>::class.java).toList()
            if (category.isNotEmpty()) ProductSection.fromCategory(category[0])
            else ProductSection()
        }
    }
}
