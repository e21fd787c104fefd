/*
 * Shows a dialog with only a close icon and a confirm button, and reports each one to an optional
 * BaseDialogListener with a null payload before dismissing. newInstance sets the listener directly
 * on the instance rather than in arguments. onCreateDialog adjusts the window gravity, and
 * onDismiss writes true under LAUNCH_PLAN_A_2_ONBOARDING in session storage.
 */
package com.app.automercado.ui.fragments.components.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.app.automercado.R
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.base.BaseDialogFragment
import com.app.automercado.ui.base.BaseDialogListener
import com.app.automercado.utils.LAUNCH_PLAN_A_2_ONBOARDING

class PlanAOnBoardingDialogFragment : BaseDialogFragment() {

    var listener: BaseDialogListener<Any, Any>? = null
    var closeButtonImageView: ImageView? = null
    var confirmButton: Button? = null

    companion object {
        @JvmStatic
        fun newInstance(callback: BaseDialogListener<Any, Any>? = null): PlanAOnBoardingDialogFragment {
             return  PlanAOnBoardingDialogFragment().apply {
                // The callback lives only in this field, so the instance returned here is the only
                // one that holds it.
                this.listener = callback
            }
        }
    }

    override fun setupView(view: View) {
        closeButtonImageView = view.findViewById(R.id.closeButtonImageView)
        confirmButton = view.findViewById(R.id.confirmButton)
    }

    override fun setupListeners() {
        closeButtonImageView?.setOnClickListener {
            listener?.onClose(null)
            dismiss()
        }

        confirmButton?.setOnClickListener {
            listener?.onConfirm(null)
            dismiss()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Gravity is applied to the window as soon as the base class creates the dialog; window!!
        // throws if the dialog has no window.
        dialog.window!!.setGravity(0x37)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including both buttons and any other way the dialog closes, so
        // the flag is stored even when no listener method fired.
        SessionManager.set(requireContext(), LAUNCH_PLAN_A_2_ONBOARDING, true)

        super.onDismiss(dialog)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_a_on_boarding_dialog
    }
}
