/*
 * Keeps one shared composable for tab positions that draws nothing; it is exposed both as a
 * mutable field and through an internal getter.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

object `ComposableSingletons$AlterQuantityControlKt` {
  // Tab indicator that draws nothing.
  @JvmField
  public var lambda_1: @Composable (List<TabPosition>) -> Unit = {
  }

  internal fun getLambda_1(): @Composable (List<TabPosition>) -> Unit = lambda_1
}
