/*
 * Asks the user to update through a Compose status dialog: confirming tries to open the store
 * listing for the running package, and either button then closes the dialog.
 */
package com.app.automercado.ui.fragments.components.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.app.automercado.R
import com.app.automercado.core.ui.components.dialogs.StatusDialog
import com.app.automercado.ui.base.BaseComposeDialogFragment

/**
 * Shown by MainActivity when remote config names a newer version code: confirming opens the app's
 * store page, closing leaves the app as it is.
 */
class AppUpdateDialogFragment : BaseComposeDialogFragment() {

    init {
        isFullScreen = true
    }

    /**
     * Both hooks are no-ops; the whole dialog is built in onCreateView.
     */
    override fun setupView() {}

    override fun setupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            setContent {
                StatusDialog(
                    title = stringResource(R.string.hay_una_nueva_version_disponible),
                    description = stringResource(R.string.actualiza_la_app_para_seguir_comprando),
                    onConfirm = {
                        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
                        try {
                            // The package name comes from the running context, so each application
                            // ID links to its own listing; if no app handles market: links, the
                            // exception is caught and the dialog still closes.
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                        }
                        dismiss()
                    },
                    onDismiss = { dismiss() }
                )
            }
        }

    companion object {
        /**
         * Takes no arguments, so every instance shows the same texts.
         */
        fun newInstance() = AppUpdateDialogFragment()
    }
}
