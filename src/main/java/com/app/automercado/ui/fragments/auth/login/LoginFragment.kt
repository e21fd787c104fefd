/*
 * Drives the login screen: setupView copies the layout's views into fields and builds a Saripaar
 * validator, and setupListeners attaches click and text handlers that use that validator, so
 * setupView must run first. Each edit or keyboard hide revalidates the form, and
 * onValidationSucceeded and onValidationFailed then toggle the login button and the field errors.
 * Credential and guest logins share one callback that, on success, loads the full current user,
 * logs a tracker event for non-guests and navigates home. The shared loading indicator is shown
 * before each request and hidden again on success and on error. Password recovery runs through a
 * dialog whose continue action calls the view model.
 */
package com.app.automercado.ui.fragments.auth.login

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.TIRAMISU
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.FragmentLoginBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.LoginHelpFragment
import com.app.automercado.dialogs.RecoverPasswordFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.fragments.auth.components.views.EnvironmentPickerView
import com.app.automercado.utils.Helper
import com.app.automercado.utils.TrackerAnalytics
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order
import java.util.HashMap

class LoginFragment : BaseViewModelBindingFragment<LoginViewModel, FragmentLoginBinding>(), Validator.ValidationListener {

    /**
     * Order makes the email rule run before the password rule; the Email rule reads the layout's
     * text through the adapter registered in setupView.
     */
    @Order(1)
    @Email(messageResId = R.string.invalid_email)
    var emailTextInputLayout: TextInputLayout? = null

    var emailTextInputEditText: TextInputEditText? = null

    @Order(2)
    @NotEmpty(messageResId = R.string.field_required)
    var passwordTextInputLayout: TextInputLayout? = null
    var passwordTextInputEditText: TextInputEditText? = null

    var forgotPasswordButton: Button? = null
    var loginButton: Button? = null
    var guestLoginTextView: TextView? = null
    var registerTextView: TextView? = null
    var infoImageView: ImageView? = null
    var environmentPickerView: EnvironmentPickerView? = null
    private val TAG = "LoginFragment"
    /**
     * Set by the login and guest handlers before each request and read later in the shared success
     * callback, so the tracker login event fires only for credential logins.
     */
    var isGuesst : Boolean = false

    /**
     * Stays null until setupView creates it; the listeners added in setupListeners depend on that
     * order.
     */
    private var validator: Validator? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted && SDK_INT >= M) {
                if (SDK_INT >= TIRAMISU) {
                    shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)
                }
            }
        }

    override fun setupView(viewBinding: FragmentLoginBinding?) {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
        emailTextInputLayout = viewBinding?.emailTextInputLayout
        emailTextInputEditText = viewBinding?.emailTextInputEditText
        passwordTextInputLayout = viewBinding?.passwordTextInputLayout
        passwordTextInputEditText = viewBinding?.passwordTextInputEditText
        forgotPasswordButton = viewBinding?.forgotPasswordButton
        loginButton = viewBinding?.loginButton
        guestLoginTextView = viewBinding?.guestLoginTextView
        registerTextView = viewBinding?.registerTextView
        infoImageView = viewBinding?.infoImageView
        environmentPickerView = viewBinding?.envPickerView

        // The fragment's annotated fields are the validation targets; IMMEDIATE mode stops at the
        // first failing rule, following the Order values.
        validator = Validator(this)
        validator?.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator?.setValidationListener(this)
        validator?.setValidationMode(Validator.Mode.IMMEDIATE)

        environmentPickerView?.bind(true)

        // S_V2 is API 32, so the permission prompt appears only on API 33 (TIRAMISU) and later,
        // where POST_NOTIFICATIONS is a runtime permission.
        if (SDK_INT > Build.VERSION_CODES.S_V2) {
            notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
        }
    }

    override fun setupListeners() {
        // Revalidates when the soft keyboard is hidden, so errors appear even if the user leaves a
        // field without typing.
        iHideSoftKeyboardListener = object : Helper.IHideSoftKeyboard{
            override fun onHideSoftKeyboard() {
                validator?.validate()
            }
        }
        validator?.setViewValidatedAction { view ->
            if(view is TextInputLayout) {
                view.isErrorEnabled = false
            }
        }
        registerTextView?.setOnClickListener {
            navigateTo(R.id.registerValidationFormFragment)
        }
        forgotPasswordButton?.setOnClickListener {
            showRecoverPassowordDialog()
        }
        // Shared by credential and guest login; a successful sign-in triggers a second request for
        // the full user, and only that second result reaches navigateToHome.
        val loginCallback = object : ApiResponse<User, ErrorResponse> {
            override fun onSuccess(data: User?) {
                sharedViewModel.getFullCurrentUser(object : ApiResponse<User, ErrorResponse> {
                    override fun onSuccess(data: User?) {
                        if(!isGuesst) {
                            TrackerAnalytics.getInstance().tracker.login()
                        }
                        sharedViewModel.hideAppLoading()
                        navigateToHome(data)
                    }

                    override fun onError(exception: ErrorResponse?) {
                        sharedViewModel.hideAppLoading()
                        showMessage(exception)

                    }
                })
            }

            // Both failure paths hide the loading indicator before showMessage, so the screen is
            // not left blocked after an error.
            override fun onError(exception: ErrorResponse?) {
                sharedViewModel.hideAppLoading()
                showMessage(exception)
            }
        }
        loginButton?.setOnClickListener {
            // Reset here because an earlier guest attempt may have left it true.
            isGuesst = false
            sharedViewModel.showAppLoading()
            // Request body for viewModel.login: the email as typed, the password passed through
            // Helper.getSHA512, the device model, the OS name, the OS release and a fixed app
            // version string.
            val authData = HashMap<String,String>()
            // If the layout or its edit text is null, the safe-call chain yields null and
            // toString() turns it into the text "null".
            authData.put("email",emailTextInputLayout?.editText?.text.toString())
            authData.put("password", Helper.getSHA512((passwordTextInputLayout?.editText?.text.toString())))
            authData.put("model",Build.MODEL)
            authData.put("os","Android")
            authData.put("osInfo","${Build.VERSION.RELEASE}")
            authData.put("version", "1.21.0")
            viewModel.login(authData,loginCallback)
        }

        // Guest login sends no form data and skips validation; it reuses loginCallback with the
        // guest flag set.
        guestLoginTextView?.setOnClickListener {
            isGuesst = true
            sharedViewModel.showAppLoading()
            viewModel.guessLogin(loginCallback)
        }

        infoImageView?.setOnClickListener {
            LoginHelpFragment.newInstance().show(childFragmentManager, TAG)
        }
        // Any change to either field revalidates the whole form, so the login button is enabled or
        // disabled on every keystroke; the force unwrap relies on setupView having created the
        // validator.
        var watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validator!!.validate()
            }
        }
        emailTextInputLayout?.editText?.addTextChangedListener(watcher)
        passwordTextInputLayout?.editText?.addTextChangedListener(watcher)
        // Runs for each view that passes a rule: a TextInputLayout has its error area turned off
        // and a CheckBox has its error cleared; it replaces the action set earlier in this method.
        validator?.setViewValidatedAction { view ->
            if(view is TextInputLayout) {
                view.isErrorEnabled = false
            }
            if(view is CheckBox) {
                view.setError(null)
            }
        }
    }

    /**
     * Reached only when every rule passes, so login becomes available and any leftover field
     * errors are hidden.
     */
    override fun onValidationSucceeded() {
        setViewEnabled(loginButton, true)
        clearFormErrors()
    }

    /**
     * Disables login, then shows each collated message on its view; because validation stops at
     * the first failure, a malformed email leaves the password field without an error in the same
     * pass.
     */
    override fun onValidationFailed(errors: List<ValidationError>?) {
        setViewEnabled(loginButton, false)
        errors?.forEach { error ->
            val view = error.view
            val message = error.getCollatedErrorMessage(requireContext())
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                view.setError(message)
            }
            if(view is CheckBox){
                view.setError(message)
            }
        }
    }

    /**
     * Turning off the error flag also removes the message area under each field.
     */
    private fun clearFormErrors() {
        emailTextInputLayout?.isErrorEnabled = false
        passwordTextInputLayout?.isErrorEnabled = false
    }

    internal fun navigateToHome(data: User?) {
        sharedViewModel.navigateHome(data)
    }

    /**
     * The listener is attached after show(), and a null email from onBtnContinue sends nothing. On
     * success a confirmation sheet is shown without its icon, and any error opens the generic
     * error-status dialog.
     */
    private fun showRecoverPassowordDialog() {
        val dialogRecoverPass = RecoverPasswordFragment.newInstance()
        dialogRecoverPass.show(childFragmentManager, "recoverFragment")

        dialogRecoverPass.setListener(object : RecoverPasswordFragment.RecoverListener {
            override fun onBtnContinue(email: String?) {
                email?.let { email ->
                    viewModel.recoverPassword(email, object : ApiResponse<Boolean, ErrorResponse> {
                        override fun onSuccess(rspEmailRecover: Boolean?) {
                            BaseBottomDialogFragment.newInstance(getString(R.string.confirma_tu_identidad), getString(R.string.listo_revisa_tu_correo_y_asegurate_de_confirmar_tu_identidad_para_reestablecer_la_contrasena_para_asistencia_contactanos_al_800_800_auto)).let {
                                it.showingIcon = false
                                it.show(childFragmentManager, TAG)
                            }
                        }

                        override fun onError(exception: ErrorResponse?) {
                            ProcessErrorStatusDialogFragment.newInstance().show(childFragmentManager, TAG)
                        }

                    })
                }
            }
        })
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
