/*
 * Stateless singleton that accepts a Product and leaves everything unchanged.
 */
package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

internal object ProductWeightDetailScreenPreviewLambda6 : Function1<Product, Unit> {
  override fun invoke(p1: Product) {
  }
}
