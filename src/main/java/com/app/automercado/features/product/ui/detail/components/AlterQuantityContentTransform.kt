package com.app.automercado.features.product.ui.detail.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

// A growing quantity slides in from below, a shrinking one from above.
internal object AlterQuantityContentTransform : Function1<AnimatedContentTransitionScope<String>, ContentTransform> {
    /**
     * States are compared as Strings, character by character. Equal text is not greater, so it
     * takes the backward slides.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform {
        // Clipping is off, so text sliding a full height outside the control stays visible while
        // the size animates.
        return ContentTransform(
            targetContentEnter = if (scope.targetState > scope.initialState) {
                // A larger value enters from one full height below and fades in.
                slideInVertically(
                    initialOffsetY = AlterQuantityControlSlideInForward
                ) + fadeIn()
            } else {
                // A smaller or equal value enters from one full height above.
                slideInVertically(
                    initialOffsetY = AlterQuantityControlSlideInBackward
                ) + fadeIn()
            },
            initialContentExit = if (scope.targetState > scope.initialState) {
                slideOutVertically(
                    targetOffsetY = AlterQuantityControlSlideOutForward
                ) + fadeOut()
            } else {
                slideOutVertically(
                    targetOffsetY = AlterQuantityControlSlideOutBackward
                ) + fadeOut()
            },
            sizeTransform = SizeTransform(clip = false)
        )
    }
}
