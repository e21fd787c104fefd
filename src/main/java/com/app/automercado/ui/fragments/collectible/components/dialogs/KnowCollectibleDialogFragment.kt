/*
 * Shows an informational dialog whose button navigates to the collectible destination and then
 * dismisses, while the close control only dismisses.
 */
package com.app.automercado.ui.fragments.collectible.components.dialogs

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.app.automercado.R
import com.app.automercado.ui.base.BaseDialogFragment

class KnowCollectibleDialogFragment : BaseDialogFragment() {

    /**
     * Typed as TextView, so the layout view with this id must be a TextView or a subclass of it.
     */
    private var closeImageView: TextView? = null
    private var collectibleButton: Button? = null

    override fun getLayoutResourceId(): Int =
        R.layout.fragment_know_collectible_dialog

    override fun setupView(view: View) {
        collectibleButton = view.findViewById(R.id.collectibleButton)
        closeImageView = view.findViewById(R.id.closeImageView)
    }

    override fun setupListeners() {
        collectibleButton?.setOnClickListener {
            // Navigation runs first and the dialog is dismissed afterwards, in the same click.
            navigateTo(R.id.collectibleFragment)
            dismiss()
        }

        closeImageView?.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        /**
         * Takes no arguments, so nothing needs to be read in onCreate.
         */
        fun newInstance() = KnowCollectibleDialogFragment()
    }
}
