/*
 * A key function that returns null for every item, so no explicit key is given.
 */
package com.app.automercado.core.ui.components.products

private val ProductGrid3ItemsDefaultKey = { _: Any -> null }
