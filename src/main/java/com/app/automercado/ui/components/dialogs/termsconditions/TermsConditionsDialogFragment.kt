/*
 * Hosts the terms and conditions as Compose content inside a fragment: onCreateView returns a
 * ComposeView that renders the view model's state together with a local acceptance tick.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the terms and conditions that TermsConditionsViewModel loads; closing the dialog dismisses
 * this fragment.
 */
@AndroidEntryPoint
class TermsConditionsDialogFragment : Hilt_TermsConditionsDialogFragment() {

    /**
     * viewModels() scopes it to this fragment, so it survives configuration changes.
     */
    private val viewModel: TermsConditionsViewModel by viewModels()

    init {
        // The terms draw their own Compose dialog, so this fragment's window stays transparent.
        isFullScreen = true
    }

    /**
     * Both setup hooks are empty because the whole UI is built in onCreateView.
     */
    override fun setupView() {
    }

    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // collectAsStateWithLifecycle stops collecting while the fragment is below STARTED
                // and resumes when it comes back.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // rememberSaveable keeps the tick across rotation; nothing here passes it to the
                // view model.
                var accepted by rememberSaveable { mutableStateOf(false) }
                TermsConditionsDialog(
                    state = state,
                    accepted = accepted,
                    onTermsAcceptedChanged = { accepted = it },
                    onDismiss = { dismiss() }
                )
            }
        }
    }

    companion object {
        fun newInstance() = TermsConditionsDialogFragment()
    }
}
