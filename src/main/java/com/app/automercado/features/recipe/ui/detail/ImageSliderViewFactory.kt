/*
 * Provides a function object that builds an ImageSliderView for a given Context.
 */
package com.app.automercado.features.recipe.ui.detail

import android.content.Context
import com.app.automercado.ui.fragments.components.views.ImageSliderView

object ImageSliderViewFactory : (Context) -> ImageSliderView {
    override fun invoke(context: Context): ImageSliderView = ImageSliderView(context)
}
