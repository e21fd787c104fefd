/*
 * Runs the first recover-password screen, where a Saripaar Validator checks that the field in
 * layoutPassword is not empty and reports back through this activity's ValidationListener
 * callbacks. Every text edit re-runs validation, so validationPass always holds the latest result.
 * The continue button opens the second step only when that flag is set; otherwise it validates
 * again so the errors show. setupView must run before setupForm, because the watcher and the
 * validated-view action both use the validator that setupView creates.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class RecoverPasswordStep1Activity : AppCompatActivity(), Validator.ValidationListener {

    private lateinit var validator: Validator

    private lateinit var btnContinue: Button

    @NotEmpty(messageResId = R.string.field_required)
    private lateinit var layoutPassword: TextInputLayout


    /**
     * Validation state receiver
     */
    private var validationPass = false

    /**
     * TextWatcher for check validation after edition
     */
    var validationTextWatcher: TextWatcher = object: TextWatcher {
        // Validates the whole form after each edit, so errors appear and clear while the user
        // types and validationPass stays current.
        override fun afterTextChanged(s: Editable) {
            validator.validate()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }


    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_password)
        setupView()
        setupListeners()
        setupForm()
    }

    private fun setupView() {
        validator = Validator(this)
        // Registered here, before setupForm attaches the watcher whose edits first call
        // validate().
        validator.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator.setValidationListener(this)

        btnContinue = findViewById(R.id.btnApply)
        layoutPassword = findViewById(R.id.layoutPassword)
    }

    private fun setupListeners() {
        btnContinue.setOnClickListener{ onBtnContinue() }
    }

    private fun setupForm() {
        layoutPassword.editText!!.addTextChangedListener(validationTextWatcher)

        // Runs for each view that passes and removes the error that onValidationFailed set on it.
        validator.setViewValidatedAction { view ->
            if (view is TextInputLayout) {
                view.isErrorEnabled = false
            }
            if (view is CheckBox) {
                view.error = null
            }
        }
    }

    override fun onValidationSucceeded() {
        validationPass = true
    }

    /**
     * Marks the form invalid and shows each error's collated message on its TextInputLayout;
     * failing views of other types get no message here.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        validationPass = false
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)

            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                (view as TextInputLayout).error = message
            }
        }
    }

    /**
     * validationPass starts false, so a tap before any edit runs validate() instead of navigating,
     * and a second tap is needed once the field passes.
     */
    private fun onBtnContinue() {
        if (validationPass) {
            val intent = Intent(this, RecoverPasswordStep2Activity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        } else {
            validator.validate()
        }
    }
}
