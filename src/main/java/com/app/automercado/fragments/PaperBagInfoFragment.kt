/*
 * Reuses the shared base dialog layout for a fixed notice about paper bags. It fills the title and
 * message with string resources and hides the confirm button and checkbox.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.automercado.R

/**
 * Explains how the order is packed in paper bags; the cancel text closes it.
 */
class PaperBagInfoFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_base_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup is a safe call, so a view missing from the layout skips its step instead of
        // crashing.
        view.findViewById<TextView>(R.id.titleTextView)?.setText(R.string.bolsas_de_papel)
        view.findViewById<TextView>(R.id.messageTextView)?.setText(R.string.por_motivos_de_inocuidad_algunos_productos_se_empacaran_en_bolsa_plastica)
        // GONE rather than INVISIBLE, so the hidden controls take up no space.
        view.findViewById<View>(R.id.btnConfirm)?.visibility = View.GONE
        view.findViewById<View>(R.id.checkboxButton)?.visibility = View.GONE
        view.findViewById<View>(R.id.cancelTextView)?.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance() = PaperBagInfoFragment()
    }
}
