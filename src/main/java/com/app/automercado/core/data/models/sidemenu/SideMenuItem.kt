/*
 * Holds one side-menu entry. Every field defaults to null, so a payload with missing values still
 * produces an instance.
 */
package com.app.automercado.core.data.models.sidemenu

import com.app.automercado.core.data.models.CMSFile

data class SideMenuItem(
    val id: Int? = null,
    val slug: String? = null,
    val isApp: Boolean? = null,
    val titulo: String? = null,
    val submenu: List<Any>? = null,
    val icono_apps: CMSFile? = null,
    val tag: SideMenuItemTag? = null,
)
