/*
 * Maps pager page indices to step composables, holding the UI state and reason callbacks that only
 * the second step receives.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.app.automercado.core.data.models.BasicObject

internal class DeleteAccountPageContent(
    private val state: DeleteAccountUiState,
    private val onReasonSelected: (BasicObject) -> Unit,
    private val onReasonChanged: (String) -> Unit,
) {

    @Composable
    fun PagerScope.Page(page: Int) {
        // Index 0 is the first step; 1 and every higher index render the second step.
        when (page) {
            0 -> DeleteAccountStep1()
            else -> DeleteAccountStep2(
                state = state,
                onSelected = onReasonSelected,
                onReasonChanged = onReasonChanged
            )
        }
    }
}
