/*
 * Renders the profile screen from a ProfileUiState and shows either a guest layout or a signed-in
 * layout. Every user action is passed up to the caller through the callback lambdas. Flags in the
 * state control a loading dialog, a cancellation-in-process dialog and an error toast. A two-part
 * background column and the content column are stacked inside the same scrolling Box, and
 * ProfileScreenLayout gives both branches the same padding.
 */
package com.app.automercado.features.profile.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.core.common.UserFaker
import com.app.automercado.core.ui.components.LoadingDialog
import com.app.automercado.features.profile.ui.components.AccountSettingSection
import com.app.automercado.features.profile.ui.components.CancelInProcessDialog
import com.app.automercado.features.profile.ui.components.PlanACard
import com.app.automercado.features.profile.ui.components.ProfileHeaderSection
import com.app.automercado.features.profile.ui.components.ProfilePointNoLoggedInSection
import com.app.automercado.features.profile.ui.components.ProfilePointSection
import com.app.automercado.ui.fragments.components.composables.NoLoggedInSection
import com.app.automercado.ui.theme.primaryColor

@Preview(showBackground = true)
@Composable
fun ProfileScreenPreview() {
    // Uses the default user from UserFaker, and all other ProfileUiState fields keep their default
    // values.
    val previewUser = UserFaker.createUser()
    ProfileScreen(
        state = ProfileUiState(
            currentUser = previewUser
        ),
        onNavigatePersonalInformation = {},
        onNavigatePaymentMethod = {},
        onNavigateElectronicInvoice = {},
        onNavigateAddress = {},
        onNavigateContact = {},
        onLogout = {},
        onNavigatePlanA = {},
        onNavigateSeals = {},
        onOpenAutoPointDialog = {},
        onNavigateLogin = {},
        onNavigateRegister = {},
        onDeleteAccount = {},
        onDismissCancelationInProcessDialog = {},
        onNavigateTerms = {}
    )
}

@Preview(showBackground = true)
@Composable
fun ProfileGuestScreenPreview() {
    // Passing isGuest = true sends this preview down the guest branch of ProfileScreen.
    val previewUser = UserFaker.createUser(isGuest = true)
    ProfileScreen(
        state = ProfileUiState(
            currentUser = previewUser
        ),
        onNavigatePersonalInformation = {},
        onNavigatePaymentMethod = {},
        onNavigateElectronicInvoice = {},
        onNavigateAddress = {},
        onNavigateContact = {},
        onLogout = {},
        onNavigatePlanA = {},
        onNavigateSeals = {},
        onOpenAutoPointDialog = {},
        onNavigateLogin = {},
        onNavigateRegister = {},
        onDeleteAccount = {},
        onDismissCancelationInProcessDialog = {},
        onNavigateTerms = {}
    )
}

@Composable
fun ProfileScreen(
    state: ProfileUiState,
    onNavigatePersonalInformation: () -> Unit,
    onNavigatePaymentMethod: () -> Unit,
    onNavigateElectronicInvoice: () -> Unit,
    onNavigateAddress: () -> Unit,
    onNavigateContact: () -> Unit,
    onLogout: () -> Unit,
    onNavigatePlanA: () -> Unit,
    onNavigateSeals: () -> Unit,
    onOpenAutoPointDialog: () -> Unit,
    onNavigateLogin: () -> Unit,
    onNavigateRegister: () -> Unit,
    onDeleteAccount: () -> Unit,
    onDismissCancelationInProcessDialog: () -> Unit,
    onNavigateTerms: () -> Unit
) {
    // Reads every state value up front, so each recomposition with a new ProfileUiState redraws
    // from these locals.
    val currentUser = state.currentUser
    val isGuestUser = currentUser.isGuest
    val isNewPlanA = state.isNewPlanA
    val context = LocalContext.current
    // The colored band is shorter for guests (190dp) than for signed-in users (230dp), to fit the
    // shorter guest content drawn over it.
    val headerBandHeight = if (isGuestUser) 190.dp else 230.dp
    val isLoading = state.isLoading
    val isCreatingCancelationIncident: Boolean = state.isCreatingCancelationIncident
    val isCancelationIncidentInProcess: Boolean = state.isCancelationInProcess
    val hasCancelationIncident: Boolean = state.hasCancelIncident
    val errorMessage = state.errorMessage

    // The loading dialog is composed only while the flag is true, so it disappears as soon as the
    // state clears the flag.
    if (isCreatingCancelationIncident) {
        LoadingDialog()
    }

    // This dialog stays up until the state clears isCancelationInProcess. onDismiss only forwards
    // to the caller, which has to reset that flag for the dialog to close.
    if (isCancelationIncidentInProcess) {
        CancelInProcessDialog(
            onDismiss = onDismissCancelationInProcessDialog
        )
    }

    // Keyed on errorMessage, so the toast fires only when the message value changes. The same
    // message repeated twice in a row shows once unless it changes in between, for example to
    // null. A null message shows nothing.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            Toast.makeText(
                context,
                errorMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Scrolls the whole screen. The 130dp bottom padding keeps the last settings rows reachable
    // past that extra bottom space.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(bottom = 130.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Background layer declared first in the Box so the content column below is drawn on top
        // of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Colored band whose height is headerBandHeight.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerBandHeight)
                    .background(primaryColor)
            )
            // White area under the colored band, given the remaining weight of the background
            // column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.White)
            )
        }

        // Both branches start with the same header; they differ only in what follows it.
        if (isGuestUser) {
            ProfileScreenLayout {
                ProfileHeaderSection(
                    user = currentUser,
                    onNavigatePersonalInformation = onNavigatePersonalInformation,
                    isLoading = isLoading
                )

                // Guests get a points section that takes no user data, in place of
                // ProfilePointSection.
                ProfilePointNoLoggedInSection()

                Box(modifier = Modifier.padding(top = 37.dp)) {
                    // Login and register actions are offered only in the guest branch.
                    NoLoggedInSection(
                        onNavigateLogin = onNavigateLogin,
                        onNavigateRegister = onNavigateRegister
                    )
                }
            }
        } else {
            ProfileScreenLayout {
                ProfileHeaderSection(
                    user = currentUser,
                    onNavigatePersonalInformation = onNavigatePersonalInformation,
                    isLoading = isLoading
                )

                // Points section for signed-in users; it shares isLoading with the header so both
                // show loading together.
                ProfilePointSection(
                    user = currentUser,
                    onOpenAutoPointDialog = onOpenAutoPointDialog,
                    onNavigateSeals = onNavigateSeals,
                    isLoading = isLoading
                )

                Box(
                    modifier = Modifier
                        .padding(top = 27.dp)
                        .fillMaxWidth()
                ) {
                    // isNew comes from state.isNewPlanA and is passed straight to the card.
                    PlanACard(
                        isNew = isNewPlanA,
                        onNavigatePlanA = onNavigatePlanA
                    )
                }

                // Thin 1dp line in the primary color that separates the Plan A card from the
                // account settings.
                Box(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .background(primaryColor)
                        .fillMaxWidth()
                        .height(1.dp)
                )

                Box(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                ) {
                    // hasCancelIncident is passed through to the settings section alongside the
                    // logout and delete-account callbacks.
                    AccountSettingSection(
                        onNavigatePaymentMethod = onNavigatePaymentMethod,
                        onNavigateElectronicInvoice = onNavigateElectronicInvoice,
                        onNavigateAddress = onNavigateAddress,
                        onNavigateContact = onNavigateContact,
                        onLogout = onLogout,
                        onDeleteAccount = onDeleteAccount,
                        onNavigateTerms = onNavigateTerms,
                        hasCancelIncident = hasCancelationIncident
                    )
                }
            }
        }
    }
}

/**
 * Shared content wrapper: a full-width column with 22dp side padding, 21dp top padding and 30dp
 * bottom padding, applied to both the guest and signed-in content.
 */
@Composable
private fun ProfileScreenLayout(
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 21.dp, end = 22.dp, bottom = 30.dp),
        content = content
    )
}
