/*
 * Title and content of a header block, both nullable and mutable, filled in by Gson.
 */
package com.app.automercado.core.data.models.collectable

data class CollectableHeader(
    var title: String? = null,
    var content: String? = null
)
