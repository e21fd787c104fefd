/*
 * Holds a section's title, subtitle and recipe list, each defaulting to empty.
 */
package com.app.automercado.models

import java.util.ArrayList

class RecipeSectionResponse() {
    var title: String = ""
    var subtitle: String = ""
    var content: ArrayList<Recipe> = arrayListOf()
}
