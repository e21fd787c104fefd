/*
 * Hosts the Compose QuickShoppingSection inside a classic View, so view-based layouts can show the
 * quick shopping items and wire its two navigation callbacks.
 */
package com.app.automercado.ui.fragments.home.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.app.automercado.features.home.data.models.QuickShopping
import com.app.automercado.features.home.ui.components.QuickShoppingSection

class QuickShoppingSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val items: List<QuickShopping> = emptyList(),
    private val navigateToQuickShopping: () -> Unit = {},
    private val navigateToPromotions: () -> Unit = {},
) : AbstractComposeView(context, attrs) {
    @Composable
    override fun Content() {
        QuickShoppingSection(items, navigateToQuickShopping, navigateToPromotions)
    }
}
