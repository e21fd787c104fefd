/*
 * Holds one recipe's identifiers, media, product references and text; every property has a
 * default, so an instance can be built with no arguments.
 */
package com.app.automercado.core.data.models

data class Recipe(
    val objectID: String? = null,
    val title: String = "",
    val message: String? = null,
    val icon: String? = null,
    val uuid: String? = null,
    val photo: String? = null,
    val products: List<String> = emptyList(),
    val gallery: List<String> = emptyList(),
    val name: String? = null,
    val description: String? = null,

    val ingredients : String = "",
    val portion: String = "",
    val preparationTime: String = "",
    val preparation: String = ""
)
