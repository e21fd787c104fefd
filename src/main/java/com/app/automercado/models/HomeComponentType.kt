/*
 * Maps home component kinds to integer codes. Code 7 has no entry, and value mirrors raw.
 */
package com.app.automercado.models

enum class HomeComponentType(val raw: Int) {
    DEPARTMENT(1),
    SPECIALTY(2),
    CATEGORY(3),
    DISCOVERY_OUR_PRODUCTS(4),
    RECIPE(5),
    STORY(6),
    QUICK_SHOPPING(8);

    val value: Int = raw
}
