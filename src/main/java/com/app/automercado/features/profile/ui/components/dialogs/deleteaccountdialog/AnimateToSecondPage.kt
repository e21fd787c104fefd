/*
 * Suspends while the pager animates to page index 1, the second page.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.foundation.pager.PagerState

internal suspend fun animateToSecondPage(
    pagerState: PagerState,
) {
    pagerState.animateScrollToPage(1)
}
