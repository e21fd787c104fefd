/*
 * Wraps the Compose StatusDialog in a DialogFragment so it can be shown through a FragmentManager.
 * newInstance stores the title and message in the arguments Bundle, and onCreateDialog prepares a
 * bare window. onCreateView then reads both strings back while composing.
 */
package com.app.automercado.ui.components.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.app.automercado.core.ui.components.dialogs.StatusDialog

/**
 * Keys shared by newInstance and onCreateView. If one side changes without the other, the dialog
 * text reads back as null.
 */
private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_MESSAGE = "ARG_MESSAGE"

/**
 * Shows StatusDialog with the given title and message; its close and confirm actions dismiss this
 * fragment.
 */
class StatusDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // StatusDialog draws its own window, so this one stays transparent and untitled.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Null arguments or a missing key give a null title or description, which is passed on
        // unchanged.
        return ComposeView(requireActivity()).apply {
            setContent {
                StatusDialog(
                    title = arguments?.getString(ARG_TITLE),
                    description = arguments?.getString(ARG_MESSAGE),
                    onDismiss = { dismiss() }
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null
        ) = StatusDialogFragment().apply {
            // The text is kept in arguments rather than fields, so a fragment the system recreates
            // through the no-argument constructor still shows the same text.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
        }
    }
}
