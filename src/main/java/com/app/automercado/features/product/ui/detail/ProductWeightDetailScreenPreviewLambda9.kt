/*
 * Stateless singleton that receives a Product and has no effect at all.
 */
package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

internal object ProductWeightDetailScreenPreviewLambda9 : Function1<Product, Unit> {
  override fun invoke(p1: Product) {
  }
}
