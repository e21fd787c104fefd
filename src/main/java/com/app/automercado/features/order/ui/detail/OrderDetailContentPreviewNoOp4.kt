/*
 * A private function object with no parameters whose invoke does nothing.
 */
package com.app.automercado.features.order.ui.detail

private object OrderDetailContentPreviewNoOp4 : () -> Unit {

    override fun invoke() {}
}
