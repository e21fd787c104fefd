/*
 * Private no-argument callback that does nothing when called.
 */
package com.app.automercado.core.ui.components

private val ProductCardInCartPreviewEmpty3: () -> Unit = {}
