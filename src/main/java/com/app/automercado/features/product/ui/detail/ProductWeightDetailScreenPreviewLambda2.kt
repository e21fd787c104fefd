/*
 * Stateless singleton whose no-argument invoke returns Unit with no effect.
 */
package com.app.automercado.features.product.ui.detail

internal object ProductWeightDetailScreenPreviewLambda2 : Function0<Unit> {
  override fun invoke() {
  }
}
