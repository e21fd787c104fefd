/*
 * Keeps two shared composables: one for tab positions that draws nothing, and one that draws a
 * padded, bold, red text label taken from a string resource.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.redColor

object `ComposableSingletons$ProductInfoTabsKt` {
  // Tab indicator that draws nothing.
  @JvmField
  public var lambda_1: @Composable (List<TabPosition>) -> Unit = {
  }
  /**
   * The label text is looked up in resources during composition, so it follows the current
   * configuration's locale.
   */
  @JvmField
  public var lambda_2: @Composable () -> Unit = {
    CustomText(
              text = stringResource(R.string.productos_12_max),
              modifier = Modifier.padding(start = 4.dp, end = 4.dp),
              style = CustomTextStyle.C1_BOLD,
              color = redColor,
          )
  }

  internal fun getLambda_1(): @Composable (List<TabPosition>) -> Unit = lambda_1

  /**
   * Returns the field's current value, so any reassignment of lambda_2 shows up here.
   */
  internal fun getLambda_2(): @Composable () -> Unit = lambda_2
}
