/*
 * Private runner that simply calls the given block immediately and synchronously.
 */
package com.app.automercado.core.ui.components

private val ProductCardDebounceRun4: (() -> Unit) -> Unit = { block -> block() }
