/*
 * Holds one side menu entry with an id, title, icon file, untyped submenu, app flag, tag and slug.
 * Every property has a private setter and the class never assigns them, so outside code can only
 * read them. Tag carries label text and colour strings, and SideMenuItemType pairs fixed menu
 * actions with path strings.
 */
package com.app.automercado.models

class SideMenuItem {
    var id: Int? = null
        private set
    var titulo: String? = null
        private set
    var icono_apps: CMSFile? = null
        private set
    var submenu: List<Any?>? = null
        private set
    var isApp: Boolean? = null
        private set
    var tag: Tag? = null
        private set
    var slug: String? = null
        private set

    class Tag {
        var id: Int? = null
            private set
        var Text: String? = null
            private set
        var background_color: String? = null
            private set
        var text_color: String? = null
            private set
    }

    enum class SideMenuItemType(val value: String) {
        PLAN_A("/plan-a"),
        COLLECTIBLE("/coleccionables"),
        SECURITY("/seguridad"),
        CALL("/llamar"),
        REGULATION("/reglamentacion"),
        AUTH_METHOD("/autenticacion"),
        LOG_OUT("/logout")
    }
}
