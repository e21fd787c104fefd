/*
 * Holds one step's image, title and text for a special order header.
 */
package com.app.automercado.models

class SpecialOrderStep(
    val image: String,
    val title: String,
    val text: String,
)
