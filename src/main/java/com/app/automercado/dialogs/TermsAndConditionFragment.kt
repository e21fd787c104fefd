/*
 * Shows terms text passed in the "termsAndCondition" argument next to an accept checkbox, which
 * the Saripaar Validator checks through its @Checked rule. setupView must run before
 * setupListeners, because the checkbox listener can only be attached after acceptTerms is looked
 * up. The box starts ticked, so Confirm is enabled at once. Each later toggle validates and
 * reports the new checked state to the listener, and the validation callbacks switch Confirm on or
 * off and set or clear the checkbox error.
 */
package com.app.automercado.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.FragmentTermsAndConditionBinding
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Checked

class TermsAndConditionFragment : DialogFragment(), Validator.ValidationListener {

    /**
     * Receives the checked state on every toggle; the Confirm button itself never calls it.
     */
    private var confirmTermsListener: ConfirmTermsListener? = null

    /**
     * The Validator finds this field by its annotation, so it must hold the inflated checkbox
     * before validate() runs.
     */
    @Checked(messageResId = R.string.field_required)
    private var acceptTerms: CheckBox? = null

    private var termsAndConditions: String? = null
    private lateinit var binding: FragmentTermsAndConditionBinding
    private var validator: Validator? = null
    /**
     * Mirrors the last validation result; the Confirm button validates while it is false and
     * dismisses once it is true.
     */
    private var validationPass = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermsAndConditionBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Drops the title bar and the window background so only the layout's own shape is
            // drawn.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupListeners()
    }

    private fun setupView(view: View) {
        val termsAndConditions = arguments?.getString("termsAndCondition")
        binding.txtTermsAndConditions.setText(termsAndConditions)
        
        // Initialize acceptTerms directly from view
        acceptTerms = view.findViewById<CheckBox>(R.id.acceptTerms)
        // Set before setupListeners attaches the change listener, so ticking the box here neither
        // validates nor notifies the listener.
        acceptTerms!!.isChecked = true
        validationPass = true
        binding.btnConfirm.isEnabled = true
    }

    private fun setupListeners() {
        validator = Validator(this).apply {
            registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
            setValidationListener(this@TermsAndConditionFragment)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            if (!validationPass) {
                // A failing result keeps the dialog open and marks the checkbox, and a passing one
                // sets validationPass so the next tap dismisses.
                validator?.validate()
            } else {
                dismiss()
            }
        }

        acceptTerms?.setOnCheckedChangeListener { _, _ ->
            validator!!.validate()
            // Runs after validate(), so the listener hears both checking and unchecking.
            confirmTermsListener?.onConfirm(acceptTerms!!.isChecked)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { d ->
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
            d.window!!.setLayout(width, height)
        }
    }

    override fun onValidationSucceeded() {
        validationPass = true
        binding.btnConfirm.isEnabled = true
        acceptTerms?.error = null
    }

    /**
     * Disables Confirm, so while the box is unticked only re-ticking it can run validation again.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        validationPass = false
        binding.btnConfirm.isEnabled = false
        
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(activity)
            // Only checkbox views get the message; errors from any other view are ignored.
            if (view is CheckBox) {
                view.error = message
            }
        }
    }

    fun setListener(listener: ConfirmTermsListener) {
        confirmTermsListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(): TermsAndConditionFragment {
            return TermsAndConditionFragment()
        }
    }

    interface ConfirmTermsListener {
        fun onConfirm(confirm: Boolean)
    }
}
