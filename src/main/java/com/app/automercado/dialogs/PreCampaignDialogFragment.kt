/*
 * Shows a transparent, full-width promotional dialog. Its button closes the dialog and opens
 * CollectiblesHomeActivity, and the close view only dismisses it. The layout and both listeners
 * are supplied through BaseDialogFragment hooks, and setupView has nothing to prepare.
 */
package com.app.automercado.dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.activities.CollectiblesHomeActivity
import com.app.automercado.utils.BaseDialogFragment

class PreCampaignDialogFragment : BaseDialogFragment() {
    override fun setupListeners(view: View) {
        val collectibleButton = view.findViewById<Button>(R.id.collectibleButton)
        val closeView = view.findViewById<TextView>(R.id.closeImageView)

        collectibleButton.setOnClickListener {
            // Closes the dialog first, then launches CollectiblesHomeActivity using the host
            // activity as the context.
            dismiss()
            val intent = Intent(requireActivity(), CollectiblesHomeActivity::class.java)
            startActivity(intent)
        }
        closeView.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Transparent background, no title bar, full width
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // MATCH_PARENT width stretches the dialog across the screen, and WRAP_CONTENT height fits
        // it to the layout.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun getLayoutResourceId(): Int {
        // Supplies the layout resource that BaseDialogFragment uses for this dialog.
        return R.layout.fragment_pre_campaign_dialog
    }

    companion object {

        /**
         * Create a new instance of [PreCampaignDialogFragment].
         *
         * @return A new instance of [PreCampaignDialogFragment].
         */
        @JvmStatic
        fun newInstance(
        ) = PreCampaignDialogFragment()
    }

    override fun setupView(view: View) {

    }
}
