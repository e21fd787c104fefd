/*
 * Label attached to a side-menu entry; all fields default to null.
 */
package com.app.automercado.core.data.models.sidemenu

data class SideMenuItemTag(
    val id: Int? = null,
    val background_color: String? = null,
    val text_color: String? = null,
    val Text: String? = null
)
