/*
 * Callback that launches a coroutine in the given scope to animate the pager back to page 0,
 * returning before the animation finishes.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchAnimateToFirstPage(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            animateToFirstPage(pagerState)
        }
    }
}
