/*
 * Carries the icon's CMSFile attributes, which may be null but must be passed explicitly.
 */
package com.app.automercado.features.home.data.models

import com.app.automercado.core.data.models.CMSFile

data class QuickShoppingIconData(
    val attributes: CMSFile?,
)
