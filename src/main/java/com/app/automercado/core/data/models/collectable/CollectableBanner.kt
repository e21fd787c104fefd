/*
 * Title and banner text, both nullable and mutable, filled in by Gson.
 */
package com.app.automercado.core.data.models.collectable

data class CollectableBanner(var title: String? = null, var banner: String? = null)
