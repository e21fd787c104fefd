/*
 * Numbers each home component kind, from BANNER as 1 to SPONSOR as 5; value always equals raw.
 */
package com.app.automercado.core.data.models.collectable

enum class CollectableHomeComponentType(val raw: Int) {
    BANNER(1),
    HEADER(2),
    COLLECTIBLE(3),
    RECIPE(4),
    SPONSOR(5);

    val value: Int = raw
}
