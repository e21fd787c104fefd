/*
 * Lets the user change their password, with Saripaar checking the three fields as they are typed.
 * Every text change runs validator.validate(), and the listener callbacks enable or disable the
 * change button and set validationPass. A click either submits through
 * ChangePasswordActivityViewModel or, if the form has not passed, validates again to show the
 * errors. On success the form is reset and a success dialog is shown. On error only an error
 * dialog is shown, and the typed values stay in place.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityChangePasswordBinding
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.ChangePasswordActivityViewModel
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Password

class ChangePasswordActivity : AppCompatActivity(), Validator.ValidationListener {
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var changePasswordViewModel: ChangePasswordActivityViewModel

    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    var currentPasswordLayout: TextInputLayout? = null

    @Password(messageResId = R.string.invalid_password, min = 6)
    @Order(2)
    var newPasswordLayout: TextInputLayout? = null

    @ConfirmPassword(messageResId = R.string.invalid_confirm_password)
    @Order(3)
    var confirmPasswordLayout: TextInputLayout? = null

    /**
     * Holds the last validation result. It starts false, so the first click validates instead of
     * submitting.
     */
    var validationPass = false

    private var validator: Validator? = null

    private val TAG = "ChangePasswordActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListener()
    }

    private fun setupView() {
        changePasswordViewModel = ViewModelProvider(this).get(ChangePasswordActivityViewModel::class.java)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        binding.viewModel = changePasswordViewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Copied from the binding so that the annotated fields, which the validator inspects, hold
        // the real layouts.
        currentPasswordLayout = binding.currentPasswordLayout
        newPasswordLayout = binding.newPasswordLayout
        confirmPasswordLayout = binding.confirmPasswordLayout

        currentPasswordLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        newPasswordLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        confirmPasswordLayout!!.editText!!.addTextChangedListener(validationTextWatcher)

        validator = Validator(this)
        // The annotated fields are TextInputLayouts, not text views, so this adapter gives the
        // validator their text.
        validator!!.registerAdapter(
            TextInputLayout::class.java,
            TextInputLayoutAdapter()
        )
        validator!!.setValidationListener(this)
        // Clears the error on each view that passes, so a fixed field loses its message while
        // failing fields keep theirs.
        validator!!.setViewValidatedAction {
            if (it is TextInputLayout) it.isErrorEnabled = false
        }
    }

    /**
     * Created when the activity is constructed, before onCreate, so it already exists when
     * setupView attaches it to all three fields.
     */
    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            validator!!.validate()
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }


    private fun setupListener() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.changePasswordButton.setOnClickListener {
            if (validationPass) onChangePassword()
            else validator!!.validate()
        }
    }

    private fun onChangePassword() {
        binding.mainLoader?.root?.visibility = View.VISIBLE
        changePasswordViewModel.changePassword(object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                binding.mainLoader?.root?.visibility = View.GONE
                // Errors are cleared after the view-model reset has emptied the fields, so any
                // raised by that reset are hidden.
                resetForm()
                val newFragment = ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.listo))
                newFragment.show(supportFragmentManager, TAG)
            }

            override fun onError(exception: Any?) {
                binding.mainLoader?.root?.visibility = View.GONE
                val newFragment = ProcessErrorStatusDialogFragment.newInstance()
                newFragment.show(supportFragmentManager, TAG)
            }
        })
    }

    fun resetForm() {
        changePasswordViewModel.resetForm()
        // Pushes the emptied values into the fields at once, so the watchers validate now and the
        // errors cleared below are the ones that run raised.
        binding.executePendingBindings()
        currentPasswordLayout?.error = null
        currentPasswordLayout?.isErrorEnabled = false
        newPasswordLayout?.isErrorEnabled = false
        confirmPasswordLayout?.isErrorEnabled = false
    }

    override fun onValidationSucceeded() {
        binding.changePasswordButton.isEnabled = true
        validationPass = true
    }

    /**
     * Disables the button and marks each failing view: a TextInputLayout gets its error enabled
     * and shown, and a plain EditText gets its error popup.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        binding.changePasswordButton.isEnabled = false
        validationPass = false
        for (error in errors!!) {
            val view: View = error.view
            val message = error.getCollatedErrorMessage(this)
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                view.error = message
            }
            if (view is EditText) {
                view.error = message
            }
        }
    }
}
