/*
 * A generic id, name and value item with a selection flag and an optional UiTextUtil name.
 */
package com.app.automercado.core.data.models

import com.app.automercado.core.common.UiTextUtil

data class BasicObject(
    val id: String? = null,
    val name: String? = null,
    val value: String? = null,
    val selected: Boolean = false,
    val nameResource : UiTextUtil? = null
)
