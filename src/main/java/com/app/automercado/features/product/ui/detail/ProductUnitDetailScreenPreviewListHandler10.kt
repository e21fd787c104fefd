package com.app.automercado.features.product.ui.detail

/**
 * Takes a list of strings and returns Unit without reading it.
 */
private object ProductUnitDetailScreenPreviewListHandler10 : (List<String>) -> Unit {
    override fun invoke(it: List<String>) = Unit
}
