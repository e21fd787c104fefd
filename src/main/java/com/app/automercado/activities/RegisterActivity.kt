/*
 * Runs the second step of account registration. It takes a Document that arrives as JSON in the
 * "document" intent extra, checks the form with Saripaar annotation rules, and sends the entered
 * data to RegisterActivityViewModel. Validation runs again on each text change, when the keyboard
 * hides and on each click of the terms checkbox. Each result updates validationPass and enables or
 * disables the create button, and createAccount submits only when that flag is set. Observers on
 * the view model load the terms text, show errors in a Snackbar and, on success, open MainActivity
 * as a fresh task.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityRegisterBinding
import com.app.automercado.dialogs.TermsAndConditionFragment
import com.app.automercado.models.Document
import com.app.automercado.models.ErrorMessage
import com.app.automercado.utils.Helper
import com.app.automercado.utils.TrackerAnalytics
import com.app.automercado.viewmodels.RegisterActivityViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Checked
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Password

/**
 * Implements Validator.ValidationListener, so the validator reports each run through
 * onValidationSucceeded or onValidationFailed on this activity.
 */
class RegisterActivity : AppCompatActivity(), Validator.ValidationListener {
    private lateinit var binding: ActivityRegisterBinding
    lateinit var registerViewModel: RegisterActivityViewModel
    var validator: Validator? = null
    /**
     * Holds the result of the latest validation run and is written only by the two validation
     * callbacks.
     */
    var validationPass = false
    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    var fullNameLayout: TextInputLayout? = null
    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    var lastNameLayout: TextInputLayout? = null
    /**
     * Parsed in setupView from the "document" extra, and createAccount requires its value to be
     * non-null.
     */
    lateinit var documentSelected: Document
    /**
     * The length rule counts the raw field text, formatting characters included, while
     * createAccount strips those characters before it parses the number.
     */
    @Length(min = 8, messageResId = R.string.invalid_phone_length)
    @NotEmpty(messageResId = R.string.field_required)
    @Order(3)
    var phoneNumberLayout: TextInputLayout? = null
    @Password(min = 6, messageResId = R.string.invalid_password)
    @Order(4)
    var passwordLayout: TextInputLayout? = null
    @ConfirmPassword(messageResId = R.string.invalid_confirm_password)
    @Order(5)
    var confirmPasswordLayout: TextInputLayout? = null
    @Email(messageResId = R.string.invalid_email)
    @Order(6)
    var emailLayout: TextInputLayout? = null
    /**
     * Set only when the view model's constants arrive, so showTermsAndConditionModal checks
     * isInitialized before it reads this.
     */
    lateinit var termsAndConditions: String
    @Checked(messageResId = R.string.field_required)
    @Order(7)
    var btnAcceptTerms: CheckBox? = null
    var btnCreateAccount: Button? = null
    /**
     * One watcher is shared by six fields, and any edit revalidates the whole form, so errors can
     * show on fields the user has not touched yet.
     */
    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            validator!!.validate()
        }
    }
    private var toolbar: MaterialToolbar? = null

    /**
     * The order matters because setupListeners and setupForm dereference views and the validator
     * that setupView assigns, and they use !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
        setupForm()
    }

    private fun setupView() {
        // The view model is created before the binding so that binding.viewmodel can be set right
        // after inflation.
        registerViewModel = ViewModelProvider(this).get(RegisterActivityViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        binding.setLifecycleOwner(this)
        binding.viewmodel = registerViewModel
        val userAsJson = intent.getStringExtra("document")
        val gson = Gson()
        documentSelected = gson.fromJson(userAsJson, Document::class.java)
        validator = Validator(this)
        // Registers TextInputLayoutAdapter so that the rules placed on TextInputLayout fields get
        // their data through it.
        validator!!.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator!!.setValidationListener(this)
        // BURST mode checks every rule, so onValidationFailed gets the errors of all failing
        // views at once, not just the first by @Order.
        validator!!.setValidationMode(Validator.Mode.BURST)
        fullNameLayout = findViewById(R.id.fullNameLayout)
        lastNameLayout = findViewById(R.id.lastNameLayout)
        phoneNumberLayout = findViewById(R.id.searchProductLayout)
        emailLayout = findViewById(R.id.emailLayout)
        passwordLayout = findViewById(R.id.passwordLayout)
        confirmPasswordLayout = findViewById(R.id.confirmPasswordLayout)
        btnCreateAccount = findViewById(R.id.btnCreateAccount)
        btnAcceptTerms = findViewById(R.id.acceptTerms)
        toolbar = findViewById(R.id.topAppBar)
        observeRegisterProccess()
        registerViewModel.getView2Constants()
        val content = binding.parentLayout
        // Revalidates the form whenever the helper hides the soft keyboard.
        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(
            this,
            content,
            object : Helper.IHideSoftKeyboard {
                override fun onHideSoftKeyboard() {
                    validator!!.validate()
                }
            })
    }

    private fun setupListeners() {
        btnCreateAccount!!.setOnClickListener { createAccount() }
        // The checked state has already toggled when this runs. Validation therefore sees the new
        // state, and the dialog opens only when the box has just been ticked.
        btnAcceptTerms!!.setOnClickListener {
            validator!!.validate()
            if (btnAcceptTerms!!.isChecked) {
                showTermsAndConditionModal()
            }
        }
        toolbar!!.setNavigationOnClickListener { onBackPressed() }
    }

    private fun observeRegisterProccess() {
        // Reads the "constants" entry as a map. If "termsAndConditions" is missing, toString on
        // the null value stores the text "null".
        registerViewModel.registerView2Data.observe(this, { data ->
            val constants = data?.get("constants") as Map<String, Any>
            termsAndConditions = constants["termsAndConditions"].toString()
        })
        registerViewModel.registerError.observe(this,
            { error: ErrorMessage? -> Snackbar.make(btnCreateAccount!!, error?.message.orEmpty(), Snackbar.LENGTH_SHORT).show() })
        // Registration succeeded, so the sign-up is tracked and NEW_TASK with CLEAR_TASK starts
        // MainActivity in a cleared task. This removes the form from the back stack.
        registerViewModel.registerStep2Data.observe(this, { _ ->
            TrackerAnalytics.getInstance().tracker.signUp()
            val returnIntent = Intent(this, MainActivity::class.java)
            returnIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(returnIntent)
        })
    }

    private fun setupForm() {
        confirmPasswordLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        lastNameLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        passwordLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        emailLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        fullNameLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        phoneNumberLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        // Runs for each view that passes its rules and clears its old error. This is needed
        // because onValidationFailed only touches the views that fail.
        validator!!.setViewValidatedAction { view: View ->
            if (view is TextInputLayout) {
                view.isErrorEnabled = false
            }
            if (view is CheckBox) {
                view.error = null
            }
        }
    }

    /**
     * Clears the error state on every annotated view after a fully successful run.
     */
    private fun clearForm() {
        phoneNumberLayout!!.isErrorEnabled = false
        emailLayout!!.isErrorEnabled = false
        fullNameLayout!!.isErrorEnabled = false
        passwordLayout!!.isErrorEnabled = false
        confirmPasswordLayout!!.isErrorEnabled = false
        btnAcceptTerms!!.error = null
    }

    override fun onValidationSucceeded() {
        validationPass = true
        btnCreateAccount?.setEnabled(true)
        clearForm()
    }

    /**
     * In BURST mode the errors list holds every failing view. The button stays disabled until a
     * run passes.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        validationPass = false
        btnCreateAccount?.setEnabled(false)
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                view.error = message
            }
            if (view is CheckBox) {
                view.error = message
            }
        }
    }

    private fun createAccount() {
        // Without a passing run this only validates. A success there enables the button, and the
        // user must click again to submit.
        if (!validationPass) {
            validator!!.validate()
        } else {
            val phone = phoneNumberLayout?.editText?.text.toString()
            // Strip formatting characters from the phone number before parsing it
            val phoneFiltered = Regex("[^0-9]").replace(phone, "")
            val userMap: HashMap<String, Any?> = HashMap()
            val documentType = documentSelected.documentType
            // The documentType key is left out of the map when the document has no type.
            if (documentType != null) {
                userMap["documentType"] = documentType.id
            }
            userMap["document"] = documentSelected.value!!
            userMap["names"] = fullNameLayout?.editText?.text.toString()
            userMap["lastNames"] = lastNameLayout?.editText?.text.toString()
            // toLongOrNull returns null for an empty string or for more than 19 digits that
            // overflow Long. In that case an error is shown and the method returns before anything
            // is sent.
            userMap["phoneNumber"] = phoneFiltered.toLongOrNull() ?: run {
                phoneNumberLayout?.error = getString(R.string.invalid_phone_length)
                return
            }
            userMap["email"] = emailLayout?.editText?.text.toString()
            val password = passwordLayout?.editText?.text.toString()
            // Only the SHA-512 output of the password goes into the map, and the confirmation
            // field is never sent.
            userMap["password"] = Helper.getSHA512(password)
            registerViewModel.registerStep2(userMap)
        }
    }

    private fun showTermsAndConditionModal() {
        // If the constants have not arrived yet, the box is unticked again and the form
        // revalidated, so the @Checked error stays visible.
        if (!::termsAndConditions.isInitialized) {
            btnAcceptTerms?.isChecked = false
            validator!!.validate()
            return
        }
        val termsAndConditionFragment = TermsAndConditionFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("termsAndCondition", termsAndConditions)
        termsAndConditionFragment.arguments = bundle
        termsAndConditionFragment.show(supportFragmentManager, "termsAndCondition")
        // onConfirm sets the box to the user's choice. Setting isChecked in code does not fire the
        // click listener, so the dialog does not reopen.
        termsAndConditionFragment.setListener(object : TermsAndConditionFragment.ConfirmTermsListener {
            override fun onConfirm(isAgreed: Boolean) {
                btnAcceptTerms?.isChecked = isAgreed
            }
        })
    }
}
