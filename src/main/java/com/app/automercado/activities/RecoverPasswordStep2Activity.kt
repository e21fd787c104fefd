/*
 * Runs the second recover-password screen, where a Saripaar Validator checks that layoutPassword
 * holds a password of at least six characters and that confirmPasswordLayout matches it. Edits in
 * either field re-run validation through the shared TextWatcher, and the ValidationListener
 * callbacks keep validationPass up to date. When the flag is set, the continue button goes to
 * MainActivity in a cleared task; otherwise it validates to show the errors. The order in onCreate
 * matters: setupView creates the validator and finds the views that setupForm then wires up.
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
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword
import com.mobsandgeeks.saripaar.annotation.Password

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class RecoverPasswordStep2Activity : AppCompatActivity(), Validator.ValidationListener {

    private lateinit var validator: Validator

    private lateinit var btnContinue: Button

    @Password(messageResId = R.string.invalid_password, min = 6)
    private lateinit var layoutPassword: TextInputLayout

    @ConfirmPassword(messageResId = R.string.invalid_confirm_password)
    var confirmPasswordLayout: TextInputLayout? = null


    /**
     * Validation state receiver
     */
    private var validationPass = false

    /**
     * TextWatcher for check validation after edition
     */
    var validationTextWatcher: TextWatcher = object: TextWatcher {
        // Both fields share this watcher, so changing either password re-checks the match as well
        // as the length rule.
        override fun afterTextChanged(s: Editable) {
            validator.validate()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }


    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_password_step2)
        setupView()
        setupListeners()
        setupForm()
    }

    override
    fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition when this screen is left.
        overridePendingTransition(0, 0)
    }

    private fun setupView() {
        validator = Validator(this)
        validator.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator.setValidationListener(this)

        btnContinue = findViewById(R.id.btnApply)
        layoutPassword = findViewById(R.id.layoutPassword)
        confirmPasswordLayout = findViewById(R.id.confirmPasswordLayout)
    }

    private fun setupListeners() {
        btnContinue.setOnClickListener{ onBtnContinue() }
    }

    private fun setupForm() {
        layoutPassword.editText!!.addTextChangedListener(validationTextWatcher)
        confirmPasswordLayout!!.editText!!.addTextChangedListener(validationTextWatcher)

        // Clears the error on each view that passed, so fixing one field removes only that field's
        // message.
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
     * Clears validationPass and puts each failing view's collated message on its TextInputLayout,
     * so errors on both fields can show at the same time.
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

    private fun onBtnContinue() {
        // The flag stays false until a validation passes, so the first tap on an unedited form
        // only shows errors.
        if (validationPass) {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and removes both
            // recovery screens from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            validator.validate()
        }
    }
}
