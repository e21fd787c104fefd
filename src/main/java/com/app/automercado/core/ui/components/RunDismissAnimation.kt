/*
 * Plays a dismiss effect only when dismissal is confirmed, running the reveal tween in a separate
 * coroutine while the icon bounces.
 */
package com.app.automercado.core.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun runDismissAnimation(
    scope: CoroutineScope,
    willDismiss: Boolean,
    revealSize: Animatable<Float, AnimationVector1D>,
    iconSize: Animatable<Float, AnimationVector1D>
) {
    if (!willDismiss) return
    // Resetting to 0 makes each reveal start from empty.
    revealSize.snapTo(0f)
    // The reveal runs alongside the icon bounce.
    scope.launch { animateRevealIn(revealSize) }
    iconSize.snapTo(0.8f)
    // The icon goes from 0.8 to 1.45 with heavy bounce, then settles back to 1.
    iconSize.animateTo(targetValue = 1.45f, animationSpec = spring(dampingRatio = 0.2f))
    iconSize.animateTo(targetValue = 1f, animationSpec = spring(dampingRatio = 0.75f))
}
