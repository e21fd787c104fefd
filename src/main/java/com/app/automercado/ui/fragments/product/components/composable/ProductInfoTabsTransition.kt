/*
 * Chooses the slide direction for animated tab content from the change in tab index. Moving to a
 * higher tab slides new content in from the right while old content leaves to the left; moving
 * lower mirrors both. Both halves use a tween of CONTENT_ANIMATION_DURATION.
 */
package com.app.automercado.ui.fragments.product.components.composable

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.animation.with

object ProductInfoTabsTransition : ((AnimatedContentTransitionScope<Int>) -> ContentTransform) {
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(
        scope: AnimatedContentTransitionScope<Int>
    ): ContentTransform {
        // Equal indices fall to the else branch and get the backward slide; e.g. 2 to 2 and 3 to 1
        // both slide backward.
        if (scope.targetState > scope.initialState) {
            return slideInHorizontally(tween(CONTENT_ANIMATION_DURATION), ProductInfoTabsEnterForward) with
                    slideOutHorizontally(tween(CONTENT_ANIMATION_DURATION), ProductInfoTabsExitForward)
        } else {
            return slideInHorizontally(tween(CONTENT_ANIMATION_DURATION), ProductInfoTabsEnterBackward) with
                    slideOutHorizontally(tween(CONTENT_ANIMATION_DURATION), ProductInfoTabsExitBackward)
        }
    }
}
