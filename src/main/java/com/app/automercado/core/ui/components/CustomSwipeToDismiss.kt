/*
 * Wraps Material SwipeToDismiss so that each swipe direction has its own SwipeActionsConfig,
 * giving it a threshold, colours, a dismiss callback and whether the item stays dismissed. A
 * LaunchedEffect watches the drag offset and records which direction's threshold has been crossed
 * in activeDirection, which is state shared by the other parts. confirmStateChange accepts a
 * dismissal only when it matches that direction, a second effect vibrates when it becomes
 * non-null, and the background turns to the active colour while it matches the drag.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * Sentinel config: a side whose config is not different from this one by != gets no swipe
 * direction in dismissDirections.
 */
val DefaultSwipeActionsConfig = SwipeActionsConfig(
    0.4f,
    Color.Transparent,
    Color.Transparent,
    false
) {}

/**
 * Swipe to dismiss container with separately configurable start and end actions.
 * Gives haptic feedback when the swipe crosses a dismiss threshold.
 *
 * @param modifier Modifier to be applied to the swipe container
 * @param startActionsConfig Configuration for the start-to-end swipe
 * @param endActionsConfig Configuration for the end-to-start swipe
 * @param content The content to be displayed and dismissible
 */
@Composable
fun CustomSwipeToDismiss(
    modifier: Modifier = Modifier,
    startActionsConfig: SwipeActionsConfig = DefaultSwipeActionsConfig,
    endActionsConfig: SwipeActionsConfig = DefaultSwipeActionsConfig,
    content: @Composable (DismissState) -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        // Pixel width, used to turn each fractional threshold into an offset limit, e.g. 1000 px ×
        // 0.4 = 400 px.
        val containerWidth = constraints.maxWidth.toFloat()
        val containerHeight = constraints.maxHeight.toFloat()

        // Direction the item will be dismissed to if released now, or null below the thresholds
        val activeDirection = remember { mutableStateOf<DismissDirection?>(null) }

        // Returning false rejects the new value and the item snaps back; returning true keeps it.
        val dismissState = rememberDismissState(
            confirmStateChange = { dismissValue ->
                when (dismissValue) {
                    // Accepted only when the offset monitor also saw the start threshold crossed;
                    // then onDismiss runs and stayDismissed decides whether the item stays off
                    // screen.
                    DismissValue.DismissedToEnd ->
                        if (activeDirection.value == DismissDirection.StartToEnd) {
                            startActionsConfig.onDismiss()
                            startActionsConfig.stayDismissed
                        } else {
                            false
                        }
                    DismissValue.DismissedToStart ->
                        if (activeDirection.value == DismissDirection.EndToStart) {
                            endActionsConfig.onDismiss()
                            endActionsConfig.stayDismissed
                        } else {
                            false
                        }
                    // Returning to rest is always accepted.
                    DismissValue.Default -> true
                }
            }
        )

        // Monitor swipe progress and update direction
        LaunchedEffect(containerWidth, startActionsConfig, endActionsConfig) {
            // The effect restarts when the width or either config changes, so these limits use
            // current values. With width 1000 and thresholds 0.4, offset 450 gives StartToEnd,
            // -450 gives EndToStart and 300 gives null.
            snapshotFlow { dismissState.offset.value }.collect { offset ->
                activeDirection.value = when {
                    offset > containerWidth * startActionsConfig.threshold -> DismissDirection.StartToEnd
                    offset < -containerWidth * endActionsConfig.threshold -> DismissDirection.EndToStart
                    else -> null
                }
            }
        }

        // Haptic feedback on direction change
        val hapticFeedback = LocalHapticFeedback.current
        // Keyed on the direction, so it reruns on every change but only vibrates on entering a
        // threshold, including a switch straight from one side to the other, never on leaving one.
        LaunchedEffect(activeDirection.value) {
            activeDirection.value?.let {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }

        // Allowed directions only change when the configs change
        val dismissDirections = remember(startActionsConfig, endActionsConfig) {
            derivedStateOf {
                buildSet {
                    // A side keeping the default config cannot be dragged at all.
                    if (startActionsConfig != DefaultSwipeActionsConfig) add(DismissDirection.StartToEnd)
                    if (endActionsConfig != DefaultSwipeActionsConfig) add(DismissDirection.EndToStart)
                }
            }
        }

        SwipeToDismiss(
            state = dismissState,
            directions = dismissDirections.value,
            dismissThresholds = { direction ->
                if (direction == DismissDirection.StartToEnd) {
                    // Uses the same fractions as the offset monitor, so the swipeable's own
                    // decision point lines up with the crossing recorded in activeDirection.
                    FractionalThreshold(startActionsConfig.threshold)
                } else {
                    FractionalThreshold(endActionsConfig.threshold)
                }
            },
            background = {
                val sideConfig = if (dismissState.dismissDirection == DismissDirection.StartToEnd) {
                    // While no drag is in progress, dismissDirection is null and the end-side
                    // config is used.
                    startActionsConfig
                } else {
                    endActionsConfig
                }
                val color = if (
                    activeDirection.value != null &&
                    activeDirection.value == dismissState.dismissDirection
                ) {
                    // The active colour shows only while the current drag is past its own side's
                    // threshold; otherwise the side's resting colour is used.
                    sideConfig.activeBackground
                } else {
                    sideConfig.background
                }
                Box(modifier = Modifier.fillMaxSize().background(color))
            },
            dismissContent = { content(dismissState) }
        )
    }
}
