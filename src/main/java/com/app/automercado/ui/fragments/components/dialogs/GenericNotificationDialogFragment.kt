/*
 * Shows a dialog with an optional title and message and tells a listener how it was closed.
 * newInstance puts title and message into the arguments Bundle and sets the listener directly on
 * the instance. onCreate then reads the arguments back into fields before setupView fills the
 * views. Each button click calls the matching listener method first and then dismisses the dialog.
 */
package com.app.automercado.ui.fragments.components.dialogs

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.app.automercado.R
import com.app.automercado.ui.base.BaseDialogFragment

/**
 * Bundle keys that newInstance writes and onCreate reads, so both must use the same constants.
 */
private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_MESSAGE = "ARG_MESSAGE"

class GenericNotificationDialogFragment : BaseDialogFragment() {

    interface GenericNotificationDialogFragmentListener {
        fun onConfirm()
        fun onClose()  // Se llama al cerrar el diálogo desde el ícono
    }

    /**
     * Public, but onCreate overwrites it from the arguments whenever arguments exist.
     */
    var title: String? = null
    private var message: String? = null
    var listener: GenericNotificationDialogFragmentListener? = null

    private var titleTextView: TextView? = null
    private var messageTextView: TextView? = null
    private var actionTextTextView: TextView? = null
    private var actionButton: Button? = null
    private var closeButtonImageView: ImageView? = null

    companion object {
        fun newInstance(
            title: String? = null,
            message: String? = null,
            listener: GenericNotificationDialogFragmentListener? = null
        ): GenericNotificationDialogFragment {
            val fragment = GenericNotificationDialogFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
        }
    }

    override fun setupView(view: View) {
        titleTextView = view.findViewById(R.id.titleTextView)
        messageTextView = view.findViewById(R.id.messageTextView)
        actionTextTextView = view.findViewById(R.id.actionTextTextView)
        actionButton = view.findViewById(R.id.actionButton)
        closeButtonImageView = view.findViewById(R.id.closeButtonImageView)

        // Hide views initially
        showView(titleTextView, false)
        showView(messageTextView, false)
        // Action views start hidden, and nothing in setupView shows them again.
        showView(actionButton, false)
        showView(actionTextTextView, false)

        // Show and set views based on arguments
        title?.let {
            // A null title leaves the view hidden, while an empty string still makes it visible
            // with no text.
            titleTextView?.text = it
            showView(titleTextView, true)
        }
        message?.let {
            // Follows the same rule as the title: only null keeps the message view hidden.
            messageTextView?.text = it
            showView(messageTextView, true)
        }
    }

    override fun setupListeners() {
        actionButton?.setOnClickListener {
            // The listener is told before dismiss(), so it runs while the fragment is still
            // attached.
            listener?.onConfirm()
            dismiss()
        }

        // The close icon is never hidden in setupView, so it is always available to close the
        // dialog.
        closeButtonImageView?.setOnClickListener {
            listener?.onClose()  // Notificar que se cerró desde el ícono "cancel"
            dismiss()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_generic_notification_dialog
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists by then; for a 1080 px wide
        // screen the width becomes 972 px, and the height wraps the content.
        dialog?.let { dialog ->
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            // window!! throws if the dialog has no window.
            dialog.window!!.setLayout(width, height)
        }
    }
}
