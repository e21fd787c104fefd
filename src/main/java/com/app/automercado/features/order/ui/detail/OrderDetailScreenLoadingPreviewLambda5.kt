/*
 * A private no-argument callback object whose invoke body is empty, returning Unit.
 */
package com.app.automercado.features.order.ui.detail

private object OrderDetailScreenLoadingPreviewLambda5 : Function0<Unit> {
  override fun invoke() {
  }
}
