/*
 * Shows an error dialog with an optional title, an optional message and an optional action button
 * handled by a ProcessStatusDialogListener. newInstance puts the texts into the arguments bundle,
 * and onCreate reads them back. setListener has to be called before the view is created for the
 * button to appear, because setupView checks the listener only once. The listener is a plain field
 * and not an argument, so a recreated dialog starts without one.
 */
package com.app.automercado.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.app.automercado.databinding.FragmentProcessErrorStatusDialogBinding
import com.app.automercado.utils.ProcessStatusDialogListener

private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_MESSAGE = "ARG_MESSAGE"

class ProcessErrorStatusDialogFragment : DialogFragment() {
    private var title: String? = null
    private var message: String? = null
    private lateinit var binding : FragmentProcessErrorStatusDialogBinding
    private var listener : ProcessStatusDialogListener? = null

    companion object {
        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null
        ) = ProcessErrorStatusDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout draw its own shape, and the no-title
        // feature has to be requested before the content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentProcessErrorStatusDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // The width is 90 percent of the screen, so a 1080 px screen gives a 972 px dialog,
            // and the height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    fun setupView(){
        // A null title or message leaves the layout's default text in place.
        title?.let { binding.titleTextView.text = it }
        message?.let { binding.messageTextView.text = it }

        // Without a listener, the button keeps the visibility set in the layout.
        if(listener != null){
            binding.actionButton.text = listener?.getButtonText()
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    fun setupListeners(){
        binding.actionButton.setOnClickListener {
            // The dialog isn't dismissed here, so any closing is left to the listener.
            listener?.onConfirm()
        }
    }

    fun setListener(listener: ProcessStatusDialogListener){
        this.listener = listener
    }
}
