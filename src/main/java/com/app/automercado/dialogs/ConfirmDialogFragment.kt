/*
 * Title and message travel in the fragment's arguments, which the framework keeps when it
 * recreates the fragment. The listener lives only in a field set from outside, so after recreation
 * the buttons just dismiss until a listener is set again.
 */
package com.app.automercado.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.automercado.databinding.FragmentConfirmDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Keys shared by newInstance, which writes the bundle, and onViewCreated, which reads it back.
 */
private const val ARG_TITLE = "title"
private const val ARG_MESSAGE = "message"

/**
 * Asks the user to confirm an action: confirm calls onConfirm, the close button calls
 * onClose(false); both dismiss the sheet.
 */
class ConfirmDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentConfirmDialogBinding
    private var listener: ConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or a null passed to newInstance, leaves the text empty.
        binding.txtTitle.text = arguments?.getString(ARG_TITLE)
        binding.txtDescription.text = arguments?.getString(ARG_MESSAGE)
        binding.btnConfirm.setOnClickListener {
            // With no listener set, the safe call does nothing and the sheet still closes.
            listener?.onConfirm()
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            // Closing always reports false; confirming goes through onConfirm instead.
            listener?.onClose(false)
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener, and only affects presses that happen after this call.
     */
    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onClose(result: Boolean)
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, message: String?) =
            ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
            }
    }
}
