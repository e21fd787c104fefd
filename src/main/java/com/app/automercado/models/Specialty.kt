/*
 * Holds a specialty's id, name, icon, banners and department id, which are read-only outside the
 * class, plus a mutable productsID list that starts empty.
 */
package com.app.automercado.models

class Specialty {
    var id: Int? = null
        private set
    var name: String? = null
        private set
    var icon: String? = null
        private set
    var banners: Banner? = null
        private set
    var idDepartment: String? = null
        private set
    var productsID : List<String> = listOf()
}
