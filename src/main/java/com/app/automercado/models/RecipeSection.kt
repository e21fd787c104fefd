/*
 * Groups recipes under a numeric id, title and subtitle, all non-null by default.
 */
package com.app.automercado.models

import java.util.ArrayList

class RecipeSection() {
    var id: Int = 0
    var title: String = ""
    var subtitle: String = ""
    var content: ArrayList<Recipe> = arrayListOf()
}
