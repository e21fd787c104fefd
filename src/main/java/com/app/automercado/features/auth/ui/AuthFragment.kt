/*
 * Shows the authentication flow as a Compose screen inside a fragment. The screen gets
 * AuthViewModel's state and sends each user action to a matching view model handler. The inherited
 * sharedViewModel handles app-wide concerns: it hides the app bar and bottom navigation, and it is
 * used when going home. Forgot password opens a dialog on the host activity.
 */
package com.app.automercado.features.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.features.auth.ui.components.dialogs.forgotpassword.ForgotPasswordDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment() {
    /**
     * Used as the fragment manager tag when the forgot-password dialog is shown.
     */
    val TAG = "AuthFragment"

    private val viewModel: AuthViewModel by viewModels()

    override fun setupView() {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        // collectAsStateWithLifecycle collects state only while the lifecycle is at least STARTED,
        // and each new value recomposes AuthScreen.
        setContent {
            AuthScreen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onSignInWithEmailAndPassword = viewModel::onSignInWithEmailAndPassword,
                onSignInAnonymously = viewModel::onSignInAnonymously,
                navigateToPreRegister = viewModel::onNavigateRegisterValidation,
                navigateToHome = {
                    sharedViewModel.setupFullCurrentUser(viewModel.getSessionData)
                    sharedViewModel.navigateHome(sharedViewModel.user.value)
                },
                onNavigateBack = viewModel::onNavigateBack,
                onRegister = viewModel::onRegister,
                onValidateIdentity = viewModel::onValidateIdentity,
                onDocumentTypeSelected = viewModel::onDocumentTypeSelected,
                onDocumentChanged = viewModel::onDocumentChanged,
                onNameChanged = viewModel::onNameChanged,
                onLastNameChanged = viewModel::onLastNameChanged,
                onEmailChanged = viewModel::onEmailChanged,
                onPhoneChanged = viewModel::onPhoneChanged,
                onPasswordChanged = viewModel::onPasswordChanged,
                onConfirmPasswordChanged = viewModel::onConfirmPasswordChanged,
                onForgotPassword = { activity?.apply {
                    // If the fragment has no activity, the apply block is skipped and no dialog
                    // appears; supportFragmentManager comes from the FragmentActivity that the
                    // activity property returns.
                    val forgotPasswordDialog = ForgotPasswordDialogFragment.newInstance()
                    forgotPasswordDialog.show(supportFragmentManager, TAG)
                } },
                onTermsAcceptedChanged = viewModel::onTermsAcceptedChanged,
                onSendValidationCode = viewModel::onSendValidationCode,
                onVerifyValidationCode = viewModel::onVerifyValidationCode,
                onValidationByEmailChanged = viewModel::onValidationByEmailChanged,
                onValidationBySmsChanged = viewModel::onValidationBySmsChanged,
                onValidationCodeChanged = viewModel::onValidationCodeChanged,
            )
        }
    }

    /**
     * Left empty because every interaction is wired through the AuthScreen callbacks above.
     */
    override fun setupListeners() {}
}
