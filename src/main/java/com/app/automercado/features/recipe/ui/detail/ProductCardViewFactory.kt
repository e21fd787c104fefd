/*
 * Provides a function object that creates a new ProductCardView for each Context it receives.
 */
package com.app.automercado.features.recipe.ui.detail

import android.content.Context
import com.app.automercado.ui.fragments.components.views.ProductCardView

object ProductCardViewFactory : (Context) -> ProductCardView {
    override fun invoke(context: Context): ProductCardView {
        return ProductCardView(context)
    }
}
