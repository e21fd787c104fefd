/*
 * Stateless singleton with a no-argument invoke that does nothing at all.
 */
package com.app.automercado.features.product.ui.detail

internal object ProductWeightDetailScreenPreviewLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
