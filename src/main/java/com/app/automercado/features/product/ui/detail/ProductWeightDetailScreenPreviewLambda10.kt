/*
 * Stateless singleton that accepts a list of strings and ignores it.
 */
package com.app.automercado.features.product.ui.detail

internal object ProductWeightDetailScreenPreviewLambda10 : Function1<List<String>, Unit> {
  override fun invoke(p1: List<String>) {
  }
}
