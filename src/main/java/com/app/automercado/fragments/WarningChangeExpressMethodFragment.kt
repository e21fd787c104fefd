/*
 * Shows a confirmation dialog with close, cancel and confirm controls. onCreateDialog gives the
 * window a transparent background and no title bar before the layout is inflated. onViewCreated
 * then looks up the three views and attaches their listeners. Close and cancel only dismiss the
 * dialog. Confirm opens PurchaseMethodActivity with COLLECTIBLE_SELECTED set to true and then
 * dismisses it.
 */
package com.app.automercado.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.utils.COLLECTIBLE_SELECTED

class WarningChangeExpressMethodFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = WarningChangeExpressMethodFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_warning_change_express_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners(view)
    }

    private fun setupView() {

    }

    private fun setupListeners(view: View) {
        val closeImageView = view.findViewById<ImageView>(R.id.closeImageView)
        val cancelButton = view.findViewById<TextView>(R.id.cancelButton)
        val btnConfirm = view.findViewById<Button>(R.id.btnConfirm)

        closeImageView.setOnClickListener {
            dismiss()
        }

        cancelButton.setOnClickListener {
            dismiss()
        }

        btnConfirm.setOnClickListener {
            // The boolean extra under COLLECTIBLE_SELECTED is the only data handed to
            // PurchaseMethodActivity.
            val i = Intent(requireActivity(), PurchaseMethodActivity::class.java)
            i.putExtra(COLLECTIBLE_SELECTED, true)
            startActivity(i)
            // Dismissing after startActivity closes the dialog while the next screen opens, so it
            // does not reappear when the user comes back.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to be called before the dialog's content is set, which is why it is
        // done here and not after the view is created.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
