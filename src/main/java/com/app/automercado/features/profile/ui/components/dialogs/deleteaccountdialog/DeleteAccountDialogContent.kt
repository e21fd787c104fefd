/*
 * Lays out both delete-account steps around one PagerState. Its current page picks the close
 * action, the button label and the link below the button. State and the reason callbacks go to
 * DeleteAccountPageContent, which draws each page inside the pager. With swiping off, paging is
 * left to ContinueOrDeleteAction and LaunchAnimateToFirstPage, which both receive the caller's
 * coroutineScope, and isLoading swaps the controls for a spinner.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.ui.components.PageIndicator
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor
import kotlinx.coroutines.CoroutineScope

/**
 * The dialog's body: close icon, the two steps in a pager that only the buttons move, the page
 * indicator, the continue/delete button and a way back. Taps outside the fields clear focus, and
 * nothing reacts while the request runs.
 */
@Composable
internal fun DeleteAccountDialogContent(
    focusManager: FocusManager,
    isLoading: Boolean,
    pagerState: PagerState,
    pageCount: Int,
    onDismiss: () -> Unit,
    coroutineScope: CoroutineScope,
    state: DeleteAccountUiState,
    onReasonSelected: (BasicObject) -> Unit,
    onReasonChanged: (String) -> Unit,
    isValid: Boolean,
    onDeleteAccount: () -> Unit,
) {
    // Only page 0 counts as the first step. Any other index, such as 1 when pageCount is 2, uses
    // the second-step actions and labels.
    val isFirstPage = pagerState.currentPage == 0
    val pageContent = DeleteAccountPageContent(state, onReasonSelected, onReasonChanged)
    // Picked per step and shared by the close icon and, on the first step, the no_gracias link.
    val dismissAction = if (isFirstPage) DismissFirstStepAction(onDismiss) else DismissSecondStepAction(onDismiss)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) { detectTapsToClearFocus(focusManager) }
            .padding(start = 22.dp, top = 18.dp, end = 22.dp, bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon is disabled while isLoading is true, so the dialog cannot be closed while
        // loading.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .clickable(enabled = !isLoading, onClick = dismissAction)
        )

        // userScrollEnabled is false, so only pagerState changes made from code move between
        // steps.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(top = 16.dp),
            userScrollEnabled = false
        ) { page ->
            with(pageContent) { Page(page) }
        }

        PageIndicator(
            modifier = Modifier.padding(top = 24.dp),
            pageCount = pageCount,
            pagerState = pagerState
        )

        // While loading, the spinner replaces both the action button and the link below it, so
        // neither can be tapped.
        if (isLoading) {
            CustomCircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
        } else {
            // Disabled until isValid is true. The same ContinueOrDeleteAction serves both steps
            // and is built from the pager state, the scope and onDeleteAccount.
            CustomButton(
                onClick = ContinueOrDeleteAction(pagerState, coroutineScope, onDeleteAccount),
                text = stringResource(if (isFirstPage) R.string.continuar else R.string.eliminar),
                modifier = Modifier.padding(top = 24.dp),
                enabled = isValid
            )
            // The first step leaves the dialog; the second goes back to the first.
            CustomText(
                text = stringResource(if (isFirstPage) R.string.no_gracias else R.string.atras),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(onClick = if (isFirstPage) dismissAction else LaunchAnimateToFirstPage(coroutineScope, pagerState)),
                style = CustomTextStyle.P1_BOLD,
                color = primaryColor
            )
        }
    }
}
