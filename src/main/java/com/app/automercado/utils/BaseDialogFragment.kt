/*
 * Base dialog fragment that inflates the subclass layout and then calls setupView and
 * setupListeners in that order. The dialog window gets a transparent background and no title bar,
 * so only the layout's own drawing shows. The toast helper calls requireContext, so it throws if
 * the fragment is not attached.
 */
package com.app.automercado.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    protected abstract fun getLayoutResourceId() : Int
    protected abstract fun setupView(view : View)
    protected abstract fun setupListeners(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned view to the dialog
        // itself.
        return inflater.inflate(getLayoutResourceId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView(view)
        setupListeners(view)
    }

    protected fun showLoading(isLoading : Boolean) {
    }

    protected fun showMessage(message : String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window must exist here; the !! throws if the dialog has none.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The no-title feature has to be requested before any content is set on the window, which
        // happens after this method returns.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}
