/*
 * Tap handler, usable as an (Offset) -> Unit, that clears focus from whatever holds it.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class ClearFocusOnTap(
    private val localFocusManager: FocusManager,
) : (Offset) -> Unit {
    /**
     * The tap position is ignored.
     */
    override fun invoke(offset: Offset) {
        localFocusManager.clearFocus()
    }
}
