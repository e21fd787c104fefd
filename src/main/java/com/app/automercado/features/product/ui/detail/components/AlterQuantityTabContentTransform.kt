/*
 * Builds the horizontal slide played when the selected tab index changes, choosing the direction
 * by comparing the target index with the current one. The enter and exit slides use the same tween
 * of CONTENT_ANIMATION_DURATION with no delay, so the new content pushes the old out in step. The
 * offsets come from the four tab slide functions, and each is one full width.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween

// Moving to a later tab slides content in from the right, an earlier tab from the left.
internal object AlterQuantityTabContentTransform : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Only a strictly greater index counts as forward, so equal indices, such as going from 2
        // to 2, take the backward slides.
        return if (scope.targetState > scope.initialState) {
            // Forward: the new content enters from the right edge while the old content leaves to
            // the left, as when going from tab 0 to tab 1.
            ContentTransform(
                targetContentEnter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = CONTENT_ANIMATION_DURATION,
                        delayMillis = 0
                    ),
                    initialOffsetX = AlterQuantityTabSlideInForward
                ),
                initialContentExit = slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = CONTENT_ANIMATION_DURATION,
                        delayMillis = 0
                    ),
                    targetOffsetX = AlterQuantityTabSlideOutForward
                )
            )
        } else {
            // Backward: the new content enters from the left while the old content leaves to the
            // right, as when going from tab 2 to tab 0.
            ContentTransform(
                targetContentEnter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = CONTENT_ANIMATION_DURATION,
                        delayMillis = 0
                    ),
                    initialOffsetX = AlterQuantityTabSlideInBackward
                ),
                initialContentExit = slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = CONTENT_ANIMATION_DURATION,
                        delayMillis = 0
                    ),
                    targetOffsetX = AlterQuantityTabSlideOutBackward
                )
            )
        }
    }
}
