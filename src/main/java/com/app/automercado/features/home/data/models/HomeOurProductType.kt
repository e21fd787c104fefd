/*
 * Assigns each our-products kind a fixed integer code, and value simply repeats raw.
 */
package com.app.automercado.features.home.data.models

enum class HomeOurProductType(val raw: Int) {
    PROMO_AUTO_PRODUCTS(56),
    PREPARED_FOOD(57),
    NATIONAL_PRODUCTS(58),
    NEW_AUTO_PRODUCTS(62),
    IMPORTED_PRODUCTS(63),
    EXCLUSIVES(64);

    val value: Int = raw
}
