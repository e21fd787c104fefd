/*
 * The email is checked locally against the platform's email pattern before anything else happens.
 * The listener only receives a trimmed address that matched it.
 */
package com.app.automercado.dialogs

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.automercado.R
import com.app.automercado.databinding.FragmentRecoverPasswordBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for the account's email; continue hands a valid address to the listener, which sends the
 * recovery request, and closes the sheet.
 */
class RecoverPasswordFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentRecoverPasswordBinding
    var listener: RecoverListener? = null
        /**
         * Renames the property's Java setter so it does not clash with the setListener function
         * below, which has the same JVM signature.
         */
        @JvmName("assignListener") set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnApply.setOnClickListener {
            // With no edit text the expression yields the string "null", which fails the pattern;
            // spaces around a typed address are dropped before the check.
            val email = binding.emailLayout.editText?.text.toString().trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                // An invalid address keeps the sheet open with the error shown under the field.
                binding.emailLayout.error = getString(R.string.invalid_email)
                return@setOnClickListener
            }
            binding.emailLayout.error = null
            // Without a listener the sheet still closes and nothing is passed on from here.
            listener?.onBtnContinue(email)
            dismiss()
        }
    }

    fun setListener(listener: RecoverListener) {
        this.listener = listener
    }

    interface RecoverListener {
        fun onBtnContinue(email: String?)
    }

    companion object {
        @JvmStatic
        fun newInstance() = RecoverPasswordFragment()
    }
}
