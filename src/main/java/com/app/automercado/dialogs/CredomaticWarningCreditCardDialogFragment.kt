/*
 * The total arrives as a string and is inserted unchanged into a resource text. No choice is
 * reported back, since each of the three controls only dismisses the dialog and nothing else is
 * wired.
 */
package com.app.automercado.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.databinding.FragmentCredomaticWarningCreditCardDialogBinding

/**
 * Written by newInstance and read in onViewCreated, so both must use the same key.
 */
private const val ARG_TOTAL_AMOUNT = "totalAmount"

/**
 * Warns that the chosen card does not qualify for the card promotion, showing the order's total;
 * every button closes it.
 */
class CredomaticWarningCreditCardDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentCredomaticWarningCreditCardDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCredomaticWarningCreditCardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The total fills the format argument of the resource text; this code does no rounding or
        // currency formatting of its own.
        binding.totalAmountTextView.text = getString(
            R.string.ups_tu_tarjeta_no_aplica_para_la_promocion_descripcion,
            arguments?.getString(ARG_TOTAL_AMOUNT)
        )
        binding.closeImageView.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        // Continue behaves exactly like cancel, so the caller cannot tell which one was pressed.
        binding.continueButton.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(totalAmount: String?) =
            CredomaticWarningCreditCardDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOTAL_AMOUNT, totalAmount)
                }
            }
    }
}
