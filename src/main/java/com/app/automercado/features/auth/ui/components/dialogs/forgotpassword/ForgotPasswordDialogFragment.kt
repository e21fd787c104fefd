/*
 * Hosts the forgot-password Compose dialog in a fragment: the view model's state flows into the
 * dialog, while email edits and reset requests go back to the view model. A success callback opens
 * a separate confirmation bottom dialog, and dismissal closes this fragment.
 */
package com.app.automercado.features.auth.ui.components.dialogs.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.dialogs.BaseBottomDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordDialogFragment : Hilt_ForgotPasswordDialogFragment() {

    /**
     * Used as the fragment-manager tag when showing the confirmation dialog.
     */
    private val TAG = "ResetPasswordFragment"
    /**
     * Scoped to this fragment, so the state survives configuration changes while the fragment
     * lives.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()
    override fun setupView() { }
    override fun setupListeners() { }

    companion object { fun newInstance() = ForgotPasswordDialogFragment() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so no recomposition
                // happens in the background.
                val uiState by viewModel.state.collectAsStateWithLifecycle()

                ForgotPasswordDialog(
                    state = uiState,
                    onEmailChanged = viewModel::onEmailChanged,
                    onResetPassword = viewModel::onResetPassword,
                    onSuccess = {
                        (activity)?.let {
                            // The confirmation dialog is built with its icon hidden and shown
                            // through the activity's fragment manager, so it does not belong to
                            // this fragment; the null check on activity skips it when detached.
                            val dialog = BaseBottomDialogFragment.newInstance(
                                title = getString(R.string.confirma_tu_identidad),
                                message = getString(R.string.listo_revisa_tu_correo_y_asegurate_de_confirmar_tu_identidad_para_reestablecer_la_contrasena_para_asistencia_contactanos_al_800_800_auto)
                            ).apply { showingIcon = false }
                            dialog.show(it.supportFragmentManager, TAG)
                        }
                    },
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
