/*
 * Shows a dialog with a message passed through newInstance and a close button that dismisses it.
 * newInstance stores the message under ARG_PARAM1, onCreate reads it back, and setupView puts it
 * in the description text once the view exists. onCreateView removes the window's title and
 * background so that only the inflated layout shows. onStart then widens the dialog to most of the
 * screen width.
 */
package com.app.automercado.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.app.automercado.databinding.FragmentAmountWithheldInfoBinding

private const val ARG_PARAM1 = "param1"

class AmountWithheldInfoFragment : DialogFragment() {

    private lateinit var binding: FragmentAmountWithheldInfoBinding
    private var message: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The title feature has to be requested before the window's content is set, so this
            // runs before the layout is returned.
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        binding = FragmentAmountWithheldInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            // Example: a 1080 px wide screen gives a width of 972 px, and the height wraps the
            // content.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Setup views
     */
    private fun setupView() {
        // With a null message, the text view keeps the text from the layout.
        message?.let {
            binding.descriptionTextView.text = it
        }
    }

    /**
     * Setup listeners
     */
    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
    companion object {

        @JvmStatic
        fun newInstance(message: String? = null) =
            AmountWithheldInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, message)
                }
            }
    }
}
