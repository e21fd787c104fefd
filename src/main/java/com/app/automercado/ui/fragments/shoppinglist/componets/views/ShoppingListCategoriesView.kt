/*
 * Wraps the ShoppingListCategories composable in a classic Android View so layouts and view code
 * can place it.
 */
package com.app.automercado.ui.fragments.shoppinglist.componets.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.app.automercado.features.shoppinglist.ui.components.ShoppingListCategories

class ShoppingListCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {
    /**
     * Compose calls this to draw the view's content. It takes no state from the view, so the
     * composable has to supply its own.
     */
    @Composable
    override fun Content() {
        ShoppingListCategories()
    }
}
