/*
 * Shows a single text passed in as an argument, with no layout file: the view is a bare TextView
 * built in code.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

private const val ARG_PERMISSION_TEXT = "permissionText"

/**
 * Shows the promotion's permission code text at the foot of a screen.
 */
class PermissionCodeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply {
        // With no arguments or a null text, the view simply shows nothing.
        text = arguments?.getString(ARG_PERMISSION_TEXT)
    }

    companion object {
        @JvmStatic
        fun newInstance(permissionText: String?) =
            PermissionCodeFragment().apply {
                // Kept in the arguments Bundle so that the text survives the fragment being
                // recreated.
                arguments = Bundle().apply {
                    putString(ARG_PERMISSION_TEXT, permissionText)
                }
            }
    }
}
