/*
 * One tutorial page with a title, description text and two image identifiers.
 */
package com.app.automercado.models

data class PickOrderTutorial(
    var title: String,
    var description: String,
    val coverImage: Int,
    val numberImage: Int
)
