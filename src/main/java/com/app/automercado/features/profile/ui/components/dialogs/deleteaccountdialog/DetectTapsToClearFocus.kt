/*
 * Suspending pointer-input loop that clears focus on every tap by handing ClearFocusOnTap to
 * detectTapGestures, running until its coroutine is cancelled.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectTapsToClearFocus(
    localFocusManager: FocusManager,
) {
    detectTapGestures(
        onTap = ClearFocusOnTap(localFocusManager),
    )
}
