/*
 * Chooses the horizontal slide pair for a change between integer steps. It compares the initial
 * and target states and pairs an enter slide with an exit slide. The four offset objects set where
 * each slide starts or ends, and both slides share one tween duration.
 */
package com.app.automercado.features.checkout.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.animation.with

// Slides forward when the target step is after the current one, backward otherwise.
internal object CheckoutScreenContentTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(
        transitionScope: AnimatedContentTransitionScope<Int>
    ): ContentTransform {
            val from = transitionScope.initialState
            val to = transitionScope.targetState
            // An unchanged step (to == from) falls into the backward branch.
            return if (to > from) {
                // Forward case: for a width of 1080, new content enters from x=1080 while old
                // content leaves toward x=-1080.
                slideInHorizontally(
                    animationSpec = tween(CONTENT_ANIMATION_DURATION),
                    initialOffsetX = CheckoutScreenForwardEnterOffset
                ) with slideOutHorizontally(
                    animationSpec = tween(CONTENT_ANIMATION_DURATION),
                    targetOffsetX = CheckoutScreenForwardExitOffset
                )
            } else {
                // Backward case mirrors that: new content enters from x=-1080 while old content
                // leaves toward x=1080.
                slideInHorizontally(
                    animationSpec = tween(CONTENT_ANIMATION_DURATION),
                    initialOffsetX = CheckoutScreenBackwardEnterOffset
                ) with slideOutHorizontally(
                    animationSpec = tween(CONTENT_ANIMATION_DURATION),
                    targetOffsetX = CheckoutScreenBackwardExitOffset
                )
            }
    }
}
