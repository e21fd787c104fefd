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
    private fun isGreater(target: String, initial: String): Boolean {
        val t = target.trim().toDoubleOrNull()
        val i = initial.trim().toDoubleOrNull()
        return if (t != null && i != null) t > i else target > initial
    }

    /**
     * States are compared as numbers when both parse, otherwise as Strings, character by character.
     * Equal values are not greater, so they take the backward slides.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform {
        // Clipping is off, so text sliding a full height outside the control stays visible while
        // the size animates.
        return ContentTransform(
            targetContentEnter = if (isGreater(scope.targetState, scope.initialState)) {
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
            initialContentExit = if (isGreater(scope.targetState, scope.initialState)) {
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
