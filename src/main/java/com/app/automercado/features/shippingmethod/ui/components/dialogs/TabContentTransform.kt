/*
 * Picks a horizontal slide for tab content by comparing the target and initial tab indices, so
 * content moves in the direction of the tab change.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.animation.core.tween

private val TabContentTransform: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
    if (targetState > initialState) {
        // Forward: new content enters from the right while old content leaves to the left.
        slideInHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION), initialOffsetX = ForwardEnterOffset) with
            slideOutHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION), targetOffsetX = ForwardExitOffset)
    } else {
        // Backward mirrors this: going from tab 2 to tab 0, new content enters from the left.
        slideInHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION), initialOffsetX = BackwardEnterOffset) with
            slideOutHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION), targetOffsetX = BackwardExitOffset)
    }
}
