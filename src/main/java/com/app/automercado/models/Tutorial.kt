/*
 * Immutable tutorial page content: image, title and description, each nullable.
 */
package com.app.automercado.models

data class Tutorial(val image: String?, val title: String?, val description: String?)
