/*
 * Shows a fixed information dialog whose only action is a close button that dismisses it. The
 * window is set to a transparent background with no title in onCreateView, the close listener is
 * wired in onViewCreated, and the dialog is resized in onStart. The result is 90% of the screen
 * width, with a height that wraps the content.
 */
package com.app.automercado.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.app.automercado.R

class SolidaryPackItemInfoFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            SolidaryPackItemInfoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before the inflated view is put into the dialog, because a window feature must
        // be requested before the window's content is set.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_solidary_pack_item_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // For example, a screen 1080 pixels wide gives 1080 * 0.9 = 972 pixels; toInt drops
            // any fraction.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = resources.displayMetrics.heightPixels
            // This is done in onStart because the dialog's window exists by then. WRAP_CONTENT
            // lets the dialog grow only as tall as its layout.
            this.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setupListeners(view: View) {
        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
    }
}
