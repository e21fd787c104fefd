/*
 * Shows a dialog with no title and a transparent background that inflates
 * fragment_retained_stamp_info and closes when its close button is tapped. The window is styled in
 * onCreateView. Its width is set to 90% of the screen in onStart, and its height wraps the
 * content.
 */
package com.app.automercado.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.app.automercado.R

class RetainedStampInfoFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = RetainedStampInfoFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A window feature has to be requested before the dialog's content is set, which is
            // why it happens while the view is still being created.
            getDialog()!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return inflater.inflate(R.layout.fragment_retained_stamp_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners(view)
    }

    private fun setupListeners(view: View) {
        view.findViewById<ImageView>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // On a 1080 px wide screen this gives 972 px.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = resources.displayMetrics.heightPixels
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
