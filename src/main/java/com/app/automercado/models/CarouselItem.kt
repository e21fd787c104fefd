/*
 * One carousel entry: a required id, an icon that defaults to empty, and optional banner and
 * department data.
 */
package com.app.automercado.models

class CarouselItem(
        val id: Int,
        val icon: String = ""
) {

    var banner: String? = null
    var idDepartment: String? = null
    var isCollectible = false
    var isSpecial = false
    var uid: String? = null
}
