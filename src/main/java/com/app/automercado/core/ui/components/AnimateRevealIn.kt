/*
 * Suspends while the reveal value tweens from its current value to 1 over 400 ms; callers reset it
 * first.
 */
package com.app.automercado.core.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateRevealIn(revealSize: Animatable<Float, AnimationVector1D>) {
    revealSize.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 400)
    )
}
