/*
 * Shows the account-deletion dialog as a Compose screen inside a dialog fragment. onCreateDialog
 * sets up the window first, then onCreateView builds a ComposeView. That view collects the view
 * model's state and passes it to DeleteAccountDialog, whose events go back to the view model, to
 * dismiss(), or to the onSuccess callback given at construction.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountDialogFragment(
    private val onSuccess: () -> Unit
) : Hilt_DeleteAccountDialogFragment() {

    // Used when the system recreates the fragment; the success callback is then not available.
    constructor() : this({})

    /**
     * Scoped to this fragment, so the view model and its state survive configuration changes for
     * as long as the fragment's ViewModelStore exists.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun setupView() {
        // No se necesita configurar vistas manualmente
    }

    override fun setupListeners() {
        // Los listeners se manejan mediante Compose y ViewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Fondo transparente
        // requestFeature only takes effect before the window's content view is set, so it has to
        // run here rather than after onCreateView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE) // Eliminar el título del diálogo
        dialog.setCanceledOnTouchOutside(false) // Evitar que se cierre al tocar afuera
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Recomposes on each new state and stops collecting while the lifecycle is below
                // STARTED.
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                DeleteAccountDialog(
                    state = uiState,
                    onDeleteAccount = viewModel::onDeleteAccount,
                    onDismiss = { dismiss() },
                    onReasonSelected = viewModel::onReasonSelected,
                    onReasonChanged = viewModel::onReasonChanged,
                    onSuccess = onSuccess
                )
            }
        }
    }

    companion object {
        fun newInstance(
            onSuccess: () -> Unit
        ): DeleteAccountDialogFragment {
            return DeleteAccountDialogFragment(
                onSuccess = onSuccess
            )
        }
    }
}
