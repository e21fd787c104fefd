/*
 * Keeps a composable hint lambda in a singleton object so one lambda instance is reused. The
 * lambda draws gray P1 text asking for an item name.
 */
package com.app.automercado.features.quickshopping.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.colorGray

public object ComposableSingletons {
  internal val itemNameHint: @Composable () -> Unit = {
    CustomText(text = stringResource(id = R.string.ingresa_el_nombre_del_artículo),
        style = CustomTextStyle.P1_NORMAL, color = colorGray)
  }
}
