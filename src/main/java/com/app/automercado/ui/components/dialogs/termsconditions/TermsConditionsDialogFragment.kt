package com.app.automercado.ui.components.dialogs.termsconditions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

/** The terms and conditions, loaded by TermsConditionsViewModel, in a dialog (opened from the profile). */
@AndroidEntryPoint
class TermsConditionsDialogFragment : Hilt_TermsConditionsDialogFragment() {

    private val viewModel: TermsConditionsViewModel by viewModels()

    override fun setupView() {}

    override fun setupListeners() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            setContent {
                val state by viewModel.state.collectAsStateWithLifecycle()
                var accepted by rememberSaveable { mutableStateOf(false) }
                TermsConditionsDialog(
                    state = state,
                    accepted = accepted,
                    onTermsAcceptedChanged = { accepted = it },
                    onDismiss = { dismiss() }
                )
            }
        }

    companion object {
        fun newInstance() = TermsConditionsDialogFragment()
    }
}
