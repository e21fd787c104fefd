/*
 * A key function that returns null for any item, so it supplies no custom key.
 */
package com.app.automercado.core.ui.components.products

private val ProductGrid1ItemsDefaultKey = { _: Any -> null }
