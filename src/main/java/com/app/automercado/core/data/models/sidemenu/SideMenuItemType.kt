/*
 * Lists side-menu actions, each paired with a fixed path-style string in value.
 */
package com.app.automercado.core.data.models.sidemenu

enum class SideMenuItemType(val value: String) {
    PLAN_A("/plan-a"),
    COLLECTIBLE("/coleccionables"),
    SECURITY("/seguridad"),
    CALL("/llamar"),
    REGULATION("/reglamentacion"),
    AUTH_METHOD("/autenticacion"),
    LOG_OUT("/logout")
}
