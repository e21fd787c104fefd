/*
 * Builds a transition for content keyed by a nullable dismiss direction and a flag, using
 * zero-length fades so the switch is immediate.
 */
package com.app.automercado.core.ui.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.material.DismissDirection
import kotlin.Pair

/**
 * Only the flag sets the alphas: true gives 1 in and 0.7 out, false gives 0 for both.
 */
private val DismissContentTransform: AnimatedContentTransitionScope<Pair<DismissDirection?, Boolean>>.() -> ContentTransform = {
    fadeIn(tween(0), initialAlpha = if (targetState.second) 1f else 0f) with
        fadeOut(tween(0), targetAlpha = if (targetState.second) 0.7f else 0f)
}
