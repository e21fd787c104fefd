package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContinueOrDeleteAction(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val onDeleteAccount: () -> Unit,
) : () -> Unit {
    // On the first page, move on to the second step; otherwise confirm the deletion.
    override fun invoke() {
        if (pagerState.currentPage == 0) {
            // Launched without waiting; currentPage may still read 0 during the animation, so a
            // repeat tap can start another scroll.
            coroutineScope.launch { animateToSecondPage(pagerState) }
        } else {
            onDeleteAccount()
        }
    }
}
