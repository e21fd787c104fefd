/*
 * Private runner that calls the given block at once, with no delay.
 */
package com.app.automercado.core.ui.components

private val ProductCardDebounceRun2: (() -> Unit) -> Unit = { block -> block() }
