/*
 * A private function object that takes a String and discards it.
 */
package com.app.automercado.features.order.ui.detail

private object OrderDetailContentPreviewHandler3 : (String) -> Unit {

    override fun invoke(it: String) {}
}
