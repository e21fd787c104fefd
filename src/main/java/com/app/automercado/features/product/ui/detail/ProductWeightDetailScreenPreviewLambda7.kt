/*
 * Stateless singleton whose invoke takes a Product and returns Unit immediately.
 */
package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

internal object ProductWeightDetailScreenPreviewLambda7 : Function1<Product, Unit> {
  override fun invoke(p1: Product) {
  }
}
