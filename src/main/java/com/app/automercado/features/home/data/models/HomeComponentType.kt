package com.app.automercado.features.home.data.models

/**
 * 1 - Departments
 * 2 - Specialties
 * 3 - Categories
 * 4 - OurProducts
 * 5 - Recipes Section
 * 6 - Stories
 */
enum class HomeComponentType(val raw: Int) {
    DEPARTMENT(1),
    SPECIALTY(2),
    CATEGORY(3),
    DISCOVERY_OUR_PRODUCTS(4),
    RECIPE(5),
    STORY(6);

    /**
     * value is a second name for raw; the two always match.
     */
    val value: Int = raw
}
