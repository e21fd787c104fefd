/*
 * Shows a centered notification dialog with an optional title, message, icon, confirm button and
 * tappable action text. Only the title and message travel in the arguments. The other properties
 * are plain fields the caller must set on the instance before it is shown, because setupView reads
 * them once when the view is created. setupView hides every optional view and then reveals only
 * those that have a value, and setupListeners wires the confirm button and the action text to the
 * caller's listeners.
 */
package com.app.automercado.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.databinding.FragmentNotificationDialogBinding

/**
 * Bundle keys shared by newInstance and onCreate.
 */
private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_MESSAGE = "ARG_MESSAGE"

class NotificationDialogFragment : androidx.fragment.app.DialogFragment() {
    var title: String? = null
    private var message: String? = null
    private lateinit var binding: FragmentNotificationDialogBinding
    var listener: NotificationDialogListener? = null
    var actionTextOnClickListener: NotificationDialogActionTextListener? = null
    var buttonText: String? = null
    var mainIconImageResource: Int? = null
    var actionText: String?=null
    var messageCharSequence : CharSequence?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is made transparent so the layout's own background shows. The title feature
        // is requested before inflation because a window feature cannot be requested once content
        // has been added.
        dialog?.let {
            if (it.window != null) {
                it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        binding = FragmentNotificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Sizes the dialog to 90% of the screen width, so a 1080 px wide screen gives 972 px,
            // while the height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            it.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        binding.titleTextView.visibility = View.GONE
        binding.messageTextView.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.actionTextTextView.visibility = View.GONE

        title?.let {
            binding.titleTextView.text = it
            binding.titleTextView.visibility = View.VISIBLE
        }
        message?.let {
            binding.messageTextView.text = it
            binding.messageTextView.visibility = View.VISIBLE
        }
        // This is applied after message, so when both are set the CharSequence text wins.
        messageCharSequence?.let {
            binding.messageTextView.text = it
            binding.messageTextView.visibility = View.VISIBLE
        }
        // The confirm button appears only when a listener is set, and it is labelled with
        // R.string.entendido if buttonText was left null.
        listener?.let {

            if (buttonText == null) {
                buttonText = getString(R.string.entendido)

            }
            buttonText?.let { binding.actionButton.text = it }

            binding.actionButton.visibility = View.VISIBLE
        }
        if(actionText != null){
            binding.actionTextTextView.visibility = View.VISIBLE
            binding.actionTextTextView.text = actionText
        }
        mainIconImageResource?.let {
            binding.iconImageView.setImageResource(it)
        }
        binding.closeButtonImageView.setOnClickListener { dismiss() }
    }

    private fun setupListeners() {
        // onConfirm is called with its default null data before the dialog closes.
        binding.actionButton.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        // Unlike the confirm button, tapping the action text leaves the dialog open.
        binding.actionTextTextView.setOnClickListener {
            actionTextOnClickListener?.onClick()
        }
    }

    /**
     * A String argument resolves to this overload, since it is more specific than CharSequence.
     * Other CharSequence values, such as styled text, go to messageCharSequence.
     */
    fun setMessage(string: String) {
        this.message = string
    }

    fun setMessage(string: CharSequence) {
        this.messageCharSequence = string
    }

    interface NotificationDialogListener {
        fun onConfirm(data: Any? = null)
        fun onClose(data: Any? = null)
    }
    interface NotificationDialogActionTextListener {
        fun onClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String? = null, message: String? = null) =
            NotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
            }
    }

}
