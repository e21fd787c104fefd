/*
 * Collects a new user's registration details, checks them live with Saripaar annotation rules and
 * submits them through the activity-scoped RegisterViewModel. setupView binds the views, builds
 * the validator, prefills fields from any user already held in the view model and starts loading
 * the terms text. setupListeners then wires revalidation on every edit, the terms dialog and the
 * register button, and it relies on the validator that setupView created. A successful
 * registration is followed by a fetch of the full current user, and only then does the app
 * navigate home. The loading indicator is hidden on every path that ends the request chain.
 */
package com.app.automercado.ui.fragments.auth.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.FragmentRegisterFormBinding
import com.app.automercado.dialogs.TermsAndConditionFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.utils.Helper
import com.app.automercado.utils.SingularAnalytics
import com.app.automercado.utils.TrackerAnalytics
import com.google.android.material.textfield.TextInputLayout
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
 * Acts as its own Saripaar listener, so each validate() call ends in onValidationSucceeded or
 * onValidationFailed, which toggle the register button.
 */
class RegisterFormFragment : BaseBindingFragment<FragmentRegisterFormBinding>(), Validator.ValidationListener {

    // Attributes
    private var validator: Validator? = null
    /**
     * Filled asynchronously by fetchData and passed to the terms dialog as is, so it stays null
     * until that request succeeds.
     */
    private var termsAndConditions: String? = null

    // Register Form Information
    private var registerViewModel: RegisterViewModel? = null

    // Register Form
    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    private var nameTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    private var lastNameTextInputLayout: TextInputLayout? = null

    /**
     * The length is counted on the raw typed text, before non-digits are stripped, so "555-1234"
     * passes the 8-character minimum but sends only seven digits.
     */
    @Length(messageResId = R.string.invalid_phone_length, min = 8)
    @NotEmpty(messageResId = R.string.field_required)
    @Order(3)
    private var phoneNumberTextInputLayout: TextInputLayout? = null

    @Email(messageResId = R.string.invalid_email)
    @Order(4)
    private var emailTextInputLayout: TextInputLayout? = null

    @Order(5)
    @Password(messageResId = R.string.invalid_password, min = 6)
    private var passwordTextInputLayout: TextInputLayout? = null

    @ConfirmPassword(messageResId = R.string.invalid_confirm_password)
    @Order(6)
    private var confirmPasswordTextInputLayout: TextInputLayout? = null

    /**
     * The box must be ticked for validation to pass, which keeps the register button disabled
     * until it is.
     */
    @Checked(messageResId = R.string.field_required)
    @Order(7)
    private var acceptTermsCheckBox: CheckBox? = null

    // Register Navigation
    private var navigateBackLinearLayout: LinearLayout? = null

    // Register Action
    private var registerButton: Button? = null

    /**
     * Uses the activity as the ViewModelProvider owner, so the data collected before this form
     * stays shared with it.
     */
    override fun setupView(viewBinding: FragmentRegisterFormBinding?) {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()

        // Initialize ViewModel
        registerViewModel = ViewModelProvider(requireActivity())[RegisterViewModel::class.java]

        // Register Form
        nameTextInputLayout = viewBinding?.nameTextInputLayout
        lastNameTextInputLayout = viewBinding?.lastNameTextInputLayout
        phoneNumberTextInputLayout = viewBinding?.phoneNumberTextInputLayout
        emailTextInputLayout = viewBinding?.emailTextInputLayout
        passwordTextInputLayout = viewBinding?.passwordTextInputLayout
        confirmPasswordTextInputLayout = viewBinding?.confirmPasswordTextInputLayout
        acceptTermsCheckBox = viewBinding?.acceptTermsCheckBox

        // Register Navigation
        navigateBackLinearLayout = viewBinding?.navigateBackLinearLayout

        // Register Action
        registerButton = viewBinding?.registerButton

        // Register Validator
        validator = Validator(this)
        // Without this adapter Saripaar could not read text from a TextInputLayout, and the
        // annotated layouts could not be validated.
        validator?.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator?.setValidationListener(this)
        // In immediate mode validation stops at the first failing rule in @Order order, so one
        // field error is reported at a time.
        validator?.setValidationMode(Validator.Mode.IMMEDIATE)

        // Review if exists data of the user
        registerViewModel?.validatedUserRegister?.value?.let { user ->
            val fullLastName = "${user.firstLastName} ${user.secondLastName}"
            nameTextInputLayout?.editText?.setText(user.name)
            // The trim drops the joining space when the second last name is blank, so "Perez" plus
            // "" becomes "Perez".
            lastNameTextInputLayout?.editText?.setText(fullLastName.trim())
            phoneNumberTextInputLayout?.editText?.setText(user.phoneNumber)
            emailTextInputLayout?.editText?.setText(user.email)
        }
        // Runs after the prefill so the terms are requested once the form is ready.
        fetchData()
    }

    override fun setupListeners() {
        // Hiding the keyboard revalidates the form, so errors appear once the user leaves a field
        // as well as while typing.
        iHideSoftKeyboardListener = object : Helper.IHideSoftKeyboard {
            override fun onHideSoftKeyboard() {
                validator?.validate()
            }
        }

        // Register Navigation
        navigateBackLinearLayout?.setOnClickListener {
            navigateToPopBackStack()
        }

        // Register Action
        registerButton?.setOnClickListener {
            sharedViewModel.showAppLoading()
            // Matches every non-digit character, so separators such as spaces, dashes and dots are
            // removed from the phone number.
            val regex = Regex("[^0-9]")

            val phoneText = phoneNumberTextInputLayout?.editText?.text.toString()
            // Only the SHA-512 value from Helper goes into the request, and the plain password is
            // never added to params.
            val password = Helper.getSHA512(passwordTextInputLayout?.editText?.text.toString())

            val params = HashMap<String, Any>()
            val phoneNumber = regex.replace(phoneText, "")
            val document = registerViewModel?.document
            val documentTypeId = registerViewModel?.documentType?.id
            // Document data is only sent when it is available
            if (document != null) {
                params["document"] = document
            }
            if (documentTypeId != null) {
                params["documentType"] = documentTypeId
            }
            // Names and last names are sent uppercased, so "ana" is sent as "ANA".
            params["names"] = nameTextInputLayout?.editText?.text.toString().uppercase()
            params["lastNames"] = lastNameTextInputLayout?.editText?.text.toString().uppercase()
            // Only the stripped phone text is converted and sent. For example, "555-123.4567"
            // becomes "5551234567". Text that gives no number shows the phone error instead.
            params["phoneNumber"] = phoneNumber.toLongOrNull() ?: run {
                sharedViewModel.hideAppLoading()
                phoneNumberTextInputLayout?.error = getString(R.string.invalid_phone_length)
                return@setOnClickListener
            }
            params["email"] = emailTextInputLayout?.editText?.text.toString()
            params["password"] = password

            // Two calls run in a chain: registration first, then getFullCurrentUser, so the home
            // screen receives the complete user and not the registration response.
            registerViewModel?.register(params, object : ApiResponse<User, ErrorResponse> {
                override fun onSuccess(data: User?) {
                    sharedViewModel.getFullCurrentUser(object : ApiResponse<User, ErrorResponse> {
                        override fun onSuccess(data: User?) {
                            // Analytics events fire only after both calls succeed, and the email
                            // comes from the fetched user.
                            TrackerAnalytics.getInstance().tracker.signUp()
                            SingularAnalytics.getInstance().onCompleteRegistration(data?.email)
                            sharedViewModel.hideAppLoading()
                            navigateToHome(data)
                        }

                        override fun onError(exception: ErrorResponse?) {
                            sharedViewModel.hideAppLoading()
                            showMessage(exception)
                        }
                    })
                }

                // A failed registration leaves the user on the form with the loading hidden and
                // the error shown.
                override fun onError(exception: ErrorResponse?) {
                    sharedViewModel.hideAppLoading()
                    showMessage(exception)
                }
            })
        }

        // Register Terms and Conditions
        acceptTermsCheckBox?.setOnClickListener {
            // Revalidates on every tap so the checkbox error and the button state follow the new
            // checked state. The dialog opens only when the box becomes checked.
            validator!!.validate()
            if (acceptTermsCheckBox?.isChecked == true)
                showTermsAndConditionModal()
        }

        // Register Validation Listeners
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Any change in any field reruns validation for the whole form, not just the
                // edited field.
                validator!!.validate()
            }
        }
        nameTextInputLayout?.editText?.addTextChangedListener(textWatcher)
        lastNameTextInputLayout?.editText?.addTextChangedListener(textWatcher)
        phoneNumberTextInputLayout?.editText?.addTextChangedListener(textWatcher)
        emailTextInputLayout?.editText?.addTextChangedListener(textWatcher)
        passwordTextInputLayout?.editText?.addTextChangedListener(textWatcher)
        confirmPasswordTextInputLayout?.editText?.addTextChangedListener(textWatcher)

        // Clear view validation state
        validator!!.setViewValidatedAction { view ->
            when (view) {
                is TextInputLayout -> view.isErrorEnabled = false
                is CheckBox -> view.error = null
            }
        }
    }


    // Register Functions
    override fun onValidationSucceeded() {
        // Reached only when every annotated rule passes, which is the only place the register
        // button is enabled.
        setViewEnabled(registerButton, true)
        clearFormErrors()
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        // Any single failure disables the button, even when the other fields are valid.
        setViewEnabled(registerButton, false)
        errors?.forEach { error ->
            val view = error.view
            // Joins the messages of every rule that failed for this view into one string.
            val errorMessage = error.getCollatedErrorMessage(requireContext())
            when (view) {
                is TextInputLayout -> {
                    view.isErrorEnabled = true
                    view.error = errorMessage
                }
                is CheckBox -> {
                    // A CheckBox has no error layout, so the message goes to the standard view
                    // error icon.
                    view.error = errorMessage
                }
            }
        }
    }

    /**
     * Only the text layouts are reset here. The checkbox error is cleared through
     * setViewValidatedAction.
     */
    private fun clearFormErrors() {
        nameTextInputLayout?.isErrorEnabled = false
        lastNameTextInputLayout?.isErrorEnabled = false
        phoneNumberTextInputLayout?.isErrorEnabled = false
        emailTextInputLayout?.isErrorEnabled = false
        passwordTextInputLayout?.isErrorEnabled = false
        confirmPasswordTextInputLayout?.isErrorEnabled = false
    }

    // Register Navigation
    private fun showTermsAndConditionModal() {
        val termsAndConditionFragment = TermsAndConditionFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("termsAndCondition", termsAndConditions)
        termsAndConditionFragment.arguments = bundle
        termsAndConditionFragment.show(childFragmentManager, "termsAndCondition")
        // The listener is attached right after show(). Setting isChecked from code does not fire
        // the checkbox click listener, so confirming does not reopen the dialog.
        termsAndConditionFragment.setListener(object : TermsAndConditionFragment.ConfirmTermsListener {
            override fun onConfirm(confirm: Boolean) {
                acceptTermsCheckBox?.isChecked = confirm
            }
        })
    }

    private fun navigateToHome(user: User?) {
        sharedViewModel.navigateHome(user)
    }

    private fun fetchData() {
        registerViewModel?.getRegisterTerms(object : ApiResponse<String, ErrorResponse> {
            override fun onSuccess(data: String?) {
                termsAndConditions = data
            }

            // On failure the terms text stays null and the dialog receives no text.
            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_register_form
    }

    companion object {
        fun newInstance() = RegisterFormFragment()
    }
}
