/*
 * Reuses a shared dialog layout, filling its title and message from string resources and hiding
 * the confirm button and checkbox it does not need.
 */
package com.app.automercado.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.automercado.R

/**
 * Tells about the store's food safety standards; the cancel text closes it.
 */
class SafetyFoodExpertDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_base_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup is null-safe, so a view missing from the layout simply skips that step.
        view.findViewById<TextView>(R.id.titleTextView)?.setText(R.string.estandares_de_inocuidad)
        view.findViewById<TextView>(R.id.messageTextView)?.setText(R.string.ademas_te_invitamos_a_conocer_nuestros_estandares_de_inocuidad)
        view.findViewById<View>(R.id.btnConfirm)?.visibility = View.GONE
        view.findViewById<View>(R.id.checkboxButton)?.visibility = View.GONE
        // The cancel text is the only control this dialog wires; tapping it dismisses.
        view.findViewById<View>(R.id.cancelTextView)?.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SafetyFoodExpertDialogFragment()
    }
}
