/*
 * Shows a bottom sheet warning with an optional plain-text message and a close button. newInstance
 * stores the message, which may be null, in the arguments. onCreate copies it into message, and
 * onViewCreated writes it into the description view and wires the close button to dismiss.
 * onCreateDialog adds a show listener that clears the background of the sheet's internal
 * container, so the inflated layout's own background is what the user sees.
 */
package com.app.automercado.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.automercado.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "param1"

class WarningMaxAmountInstaProductFragment : BottomSheetDialogFragment() {

    /**
     * When this stays null, setupView leaves the description text that the layout defines.
     */
    var message: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_warning_max_amount_insta_product, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in its own
        // onCreateDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog

        // The lookup is deferred to the show listener so it runs after the dialog's content view
        // has been set.
        bottomSheetDialog.setOnShowListener {
            setupBottomSheet(it)
        }

        return bottomSheetDialog
    }

    // Makes the bottom sheet container transparent so the layout's own background shows
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        // If the internal sheet view is not found, the method returns and the default background
        // stays.
        val bottomSheetInternal = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet)
            ?: return

        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupListeners(view)
    }

    fun setupView(view: View) {
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

        message?.let {
            descriptionTextView.text = it
        }
    }

    fun setupListeners(view: View) {
        val closeImageView = view.findViewById<ImageView>(R.id.closeImageView)

        closeImageView.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(message: String? = null) = WarningMaxAmountInstaProductFragment().apply {
            val arg = Bundle()
            arg.putString(ARG_PARAM1, message)
            this.arguments = arg
        }
    }
}
