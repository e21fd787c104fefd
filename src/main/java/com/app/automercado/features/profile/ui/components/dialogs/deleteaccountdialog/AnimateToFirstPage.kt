/*
 * Suspends while the pager animates back to page index 0, the first page.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.foundation.pager.PagerState

internal suspend fun animateToFirstPage(
    pagerState: PagerState,
) {
    pagerState.animateScrollToPage(0)
}
