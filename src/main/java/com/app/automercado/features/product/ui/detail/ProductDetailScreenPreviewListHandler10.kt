/*
 * Accepts a list of strings and ignores it, returning Unit immediately.
 */
package com.app.automercado.features.product.ui.detail

private object ProductDetailScreenPreviewListHandler10 : (List<String>) -> Unit {
    override fun invoke(it: List<String>) = Unit
}
