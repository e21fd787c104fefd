/*
 * Shows a single message in a dialog and lets whoever created it react when it closes. newInstance
 * stores the message in the arguments bundle, onCreate reads it back, and onViewCreated puts it
 * into messageTextView. Before the layout is inflated, the dialog window gets a transparent
 * background and no title bar, and onStart widens the window to 90% of the screen. Closing the
 * dialog runs the onDismiss callback, if one was set.
 */
package com.app.automercado.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.app.automercado.R

/**
 * Bundle key shared by newInstance, which writes the message, and onCreate, which reads it.
 */
private const val ARG_PARAM1 = "param1"

class ProcessSuccessStatusDialogFragment : DialogFragment() {
    private var message: String? = null
    /**
     * Assigned from outside after creation; a null value means dismissal triggers nothing extra.
     */
    var onDismiss: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // This runs only when the fragment is shown as a dialog that has a window. The title
        // feature is requested here, before the dialog's content is set, as Android requires.
        dialog?.let {
            if (it.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return inflater.inflate(
            R.layout.fragment_process_sucess_status_dialog, container, false
        )
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Uses 90% of the screen width, while the height follows the content. For example, a
            // 1080 px wide screen gives (1080 * 0.90).toInt() = 972 px.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = view.findViewById<TextView>(R.id.messageTextView)
        message.text = this.message
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base class finishes its dismiss handling.
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    companion object {

        @JvmStatic
        fun newInstance(message: String? = null) =
            ProcessSuccessStatusDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, message)
                }
            }
    }

}
