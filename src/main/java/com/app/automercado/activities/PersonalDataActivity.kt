/*
 * A profile-editing screen that loads the user's profile through ProfileViewModel, checks the
 * email and phone fields with Saripaar, and saves the changes. onCreate runs setupView,
 * setupListener and setupForm in that order. setupView has to come first because it creates the
 * binding and validator and finds the layouts and toolbar, which the later steps dereference with
 * !!. Every edit reruns validation, and the listener callbacks keep validationPass and the save
 * button's enabled state in step with the result. A successful save returns RESULT_OK and closes
 * the screen.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityPersonalDataBinding
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.ProfileViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.NotEmpty

class PersonalDataActivity : AppCompatActivity(), Validator.ValidationListener {
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: ActivityPersonalDataBinding
    private var toolbar: MaterialToolbar? = null

    /**
     * Holds the result of the most recent validate() run; the save button reads it instead of
     * validating again when it is true.
     */
    var validationPass = false
    var validator: Validator? = null

    /**
     * Saripaar reads these annotations from the fields, gets the text through the registered
     * TextInputLayoutAdapter, and takes each message from a string resource.
     */
    @Email(messageResId = R.string.invalid_email)
    var emailLayout: TextInputLayout? = null

    /**
     * The phone must be non-empty and at least 8 characters long; when both rules fail, their
     * messages are collated into the one error shown on the layout.
     */
    @Length(messageResId = R.string.invalid_phone_length, min = 8)
    @NotEmpty(messageResId = R.string.field_required)
    var phoneNumberLayout: TextInputLayout? = null

    /**
     * Both fields share this watcher, so any keystroke validates the whole form again and the
     * button state always follows the latest input.
     */
    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Validate on the fly
            validator!!.validate()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListener()
        setupForm()
    }

    private fun setupView() {
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding = ActivityPersonalDataBinding.inflate(layoutInflater)
        binding.viewModel = profileViewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // register TextInputLayouts and a custom adapter
        validator = Validator(this).also { validator ->
            validator.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
            // Results are delivered to this activity's onValidationSucceeded and
            // onValidationFailed.
            validator.setValidationListener(this)
        }

        phoneNumberLayout = findViewById(R.id.searchProductLayout)
        emailLayout = findViewById(R.id.emailLayout)
        toolbar = findViewById(R.id.topAppBar)
        // Runs before setupListener, so the loader is already showing while the profile request is
        // in flight.
        fetchData()
    }

    private fun setupListener() {
        toolbar!!.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.btnSave.setOnClickListener {
            // On a stale or failed state, validate() runs instead, and onValidationFailed puts the
            // field errors on screen.
            if (validationPass) {
                saveProfile()
            } else {
                validator!!.validate()
            }
        }
    }

    private fun setupObservers() {
        profileViewModel.user.observe(this) { user ->
            binding.mainLoader.root.visibility = View.GONE
        }
    }

    private fun setupForm() {
        // editText is dereferenced with !!, so each layout must wrap an EditText.
        emailLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        phoneNumberLayout!!.editText!!.addTextChangedListener(validationTextWatcher)

        // Clear the error once a view passes validation
        validator!!.setViewValidatedAction { view ->
            if (view is TextInputLayout) {
                view.setErrorEnabled(false)
            }
        }
    }

    override fun onValidationSucceeded() {
        binding.btnSave.isEnabled = true
        validationPass = true
    }

    /**
     * Only TextInputLayout and CheckBox views receive error text; errors on any other view type
     * are dropped. For example, a phone of "123" fails the Length rule and shows the phone-length
     * message.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        validationPass = false
        binding.btnSave.isEnabled = false
        for (error in errors) {
            val view = error.view
            val collatedErrorMessage = error.getCollatedErrorMessage(this)
            if (view is TextInputLayout) {
                view.setErrorEnabled(true)
                view.error = collatedErrorMessage
            }
            if (view is CheckBox) {
                view.error = collatedErrorMessage
            }
        }
    }

    /**
     * The loader is hidden on both success and error, and the callback's data and exception are
     * not read here.
     */
    fun fetchData() {
        showLoader(true)
        profileViewModel.getUserProfile(callback = object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                showLoader(false)
            }

            override fun onError(exception: Any?) {
                showLoader(false)
            }
        })
    }

    /**
     * On success it returns an empty result Intent with RESULT_OK and finishes; on error it only
     * hides the loader, so the form stays open for another try.
     */
    private fun saveProfile() {
        showLoader(true)
        profileViewModel.updateProfile(listener = object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                showLoader(false)
                val result = Intent()
                setResult(RESULT_OK, result)
                finish()
            }

            override fun onError(exception: Any?) {
                showLoader(false)
            }
        })
    }

    private fun showLoader(show: Boolean) {
        // INVISIBLE keeps the loader's layout space when it is hidden, unlike the GONE used in
        // setupObservers.
        binding.mainLoader.root.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
