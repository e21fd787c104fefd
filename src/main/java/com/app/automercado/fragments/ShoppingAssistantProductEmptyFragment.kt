/*
 * Fills the tab with a single centered message, built in code without a layout file.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.automercado.R

/**
 * The shopping assistant's tab when it has no products to show.
 */
class ShoppingAssistantProductEmptyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply {
        // gravity centers the text within the TextView's own bounds.
        gravity = Gravity.CENTER
        setText(R.string.no_hay_productos_en_esta_seccion)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ShoppingAssistantProductEmptyFragment()
    }
}
