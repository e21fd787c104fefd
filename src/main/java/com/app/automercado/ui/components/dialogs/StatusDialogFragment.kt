package com.app.automercado.ui.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.app.automercado.core.ui.components.dialogs.StatusDialog
import com.app.automercado.ui.base.BaseComposeDialogFragment

private const val ARG_MESSAGE = "ARG_MESSAGE"

/** A done status (check mark and message) shown over any screen; its button or close dismisses it. */
class StatusDialogFragment : BaseComposeDialogFragment() {

    init {
        isFullScreen = true
    }

    override fun setupView() {}

    override fun setupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            setContent {
                StatusDialog(title = arguments?.getString(ARG_MESSAGE), onDismiss = { dismiss() })
            }
        }

    companion object {
        fun newInstance(message: String?) = StatusDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
