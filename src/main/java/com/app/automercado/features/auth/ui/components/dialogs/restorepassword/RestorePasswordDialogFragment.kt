/*
 * Shows the password-restore form as a dialog whose content is drawn with Jetpack Compose. The
 * view model's state is collected with lifecycle awareness and passed into the composable, while
 * field edits and save go straight to the view model's handlers. When the composable reports
 * success or error, the fragment shows a matching status dialog, calls logout on sharedViewModel
 * and closes itself.
 */
package com.app.automercado.features.auth.ui.components.dialogs.restorepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestorePasswordDialogFragment : Hilt_RestorePasswordDialogFragment() {
    val TAG = "RestorePasswordDialogFragment"
    /**
     * Scoped to this fragment, so the form state lives exactly as long as the dialog does.
     */
    private val viewModel: RestorePasswordViewModel by viewModels()

    companion object {
        // Puts the token into the arguments bundle under RESTORE_PASSWORD_TOKEN, so it is restored
        // with the fragment when the system recreates it.
        fun newInstance(token: String): RestorePasswordDialogFragment {
            val fragment = RestorePasswordDialogFragment()
            val args = Bundle()
            args.putString("RESTORE_PASSWORD_TOKEN", token)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the activity as the context, not the inflater or the container.
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses while the lifecycle is below started, and each new state value
                // recomposes the dialog.
                val state by viewModel.state.collectAsStateWithLifecycle()
                RestorePasswordDialog(
                    state = state,
                    onPasswordChanged = viewModel::onPasswordChanged,
                    onConfirmPasswordChanged = viewModel::onConfirmPasswordChanged,
                    onSave = viewModel::onSubmit,
                    onDismiss = { dismiss() },
                    onSuccess = {
                        activity?.let { activity ->
                            ProcessSuccessStatusDialogFragment.newInstance(
                                getString(R.string.tu_contrasena_fue_restaurada),
                            ).show(
                                activity.supportFragmentManager,
                                TAG
                            )
                            // This branch runs only while the fragment is attached. The status
                            // dialog goes on the activity's fragment manager, so it stays on
                            // screen after this dialog is dismissed.
                            sharedViewModel.logout()
                            dismiss()
                        }
                    },
                    onError = {
                        activity?.let { activity ->
                            ProcessErrorStatusDialogFragment.newInstance(context?.getString(R.string.el_enlace_de_recuperacion_expiro))
                                .show(
                                    activity.supportFragmentManager,
                                    TAG
                                )
                            // The error path ends like the success path: logout, then close.
                            sharedViewModel.logout()
                            dismiss()
                        }
                    }
                )
            }
        }
    }

    override fun setupView() {

    }

    override fun setupListeners() {

    }
}
