/*
 * Shows a warning dialog that reports success to the listener unless the user presses cancel
 * within five seconds. A CountDownTimer started in setupView decides the outcome. The cancel
 * button sets isCanceled and dismisses the dialog, and onDestroyView stops the timer so it cannot
 * fire after the view is gone.
 */
package com.app.automercado.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseDialogFragment

class PickUpOrderWarningDialogFragment : BaseDialogFragment() {

    var isCanceled = false
    var listener: ApiResponse<Boolean, String>? = null
    private var timer: CountDownTimer? = null

    override fun setupView(view: View) {
        // An outside tap cannot close the dialog, so the countdown keeps running unless the dialog
        // is closed another way.
        dialog?.setCanceledOnTouchOutside(false);
        // Runs for 5000 ms in 1000 ms steps; the ticks do nothing, and only onFinish acts.
        timer = object :CountDownTimer(5000, 1000){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Only the cancel button sets this flag. Closing the dialog any other way cancels
                // the timer when the view is destroyed.
                if(!isCanceled){
                    listener?.onSuccess(true)
                }
            }

        }.start();
    }

    override fun onDestroyView() {
        // Cancelled before super so onFinish cannot call the listener once the view is torn down;
        // setting the field to null drops the timer reference.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun setupListeners(view: View) {
        val cancelTextView = view.findViewById<TextView>(R.id.cancelTextView)
        cancelTextView.setOnClickListener {
            // Set before dismiss so onFinish skips the listener even if the timer ends before the
            // view is destroyed.
            isCanceled = true
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Transparent background, no title bar, full width
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_pick_up_order_warning_dialog
    }

    companion object {

        /**
         * Create a new instance of [PickUpOrderWarningDialogFragment].
         *
         * @return A new instance of [PickUpOrderWarningDialogFragment].
         */
        @JvmStatic
        fun newInstance(
        ) = PickUpOrderWarningDialogFragment()
    }
}
