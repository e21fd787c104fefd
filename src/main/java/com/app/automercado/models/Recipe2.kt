/*
 * Recipe fields with no change notification. The products and gallery lists start empty, and
 * ingredients starts as an empty string, so callers get non-null defaults.
 */
package com.app.automercado.models

class Recipe2() {
    var icon: String? = null
    var title: String? = null
    var uuid: String? = null
    var name: String? = null
    var preparationTime: String? = null
    var photo: String? = null
        private set
    var portion: String? = null
    var description: String? = null
    var message: String? = null
    var preparation: String? = null

    var products: List<String> = listOf()
    var gallery: List<String> = listOf()
    var ingredients: String? = ""
}
