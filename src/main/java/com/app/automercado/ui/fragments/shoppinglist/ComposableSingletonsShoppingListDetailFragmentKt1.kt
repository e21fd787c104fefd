/*
 * Provides a composable that draws one line of instruction text from a string resource with a
 * fixed style and color, for use as an item in a lazy list.
 */
package com.app.automercado.ui.fragments.shoppinglist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

internal object ComposableSingletonsShoppingListDetailFragmentKt1 {
    // Hint telling the user to swipe a product to the left to remove it
    @Composable
    fun Hint() {
        // The 12 dp bottom padding separates the hint from the rows below it, and taking the text
        // from resources lets it follow the device locale.
        CustomText(
            modifier = Modifier.padding(bottom = 12.dp),
            text = stringResource(R.string.para_eliminar_un_producto_deslizalo_hacia_la_izquierda),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1
        )
    }
}
