/*
 * Holds the swipe-to-delete hint as a composable lambda for a lazy list item, drawn as P1_NORMAL
 * text in blackColor1.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

/**
 * The lambda sits in a singleton object's property, so it is created once and reused by every
 * caller.
 */
object ComposableSingletons {
    /**
     * Its LazyItemScope receiver means it runs only as the content of a lazy list item.
     */
    object ShoppingListDetailScreen {
        // class ComposableSingletons$ShoppingListDetailScreenKt
        internal var swipeToDeleteHint: @Composable LazyItemScope.() -> Unit = {
            CustomText(
                text = stringResource(R.string.para_eliminar_un_producto_deslizalo_hacia_la_izquierda),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1
            )
        }
    }
}
