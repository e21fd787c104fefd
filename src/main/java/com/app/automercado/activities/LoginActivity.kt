/*
 * Signs a user in: it validates an email field, a password field and a terms checkbox with
 * Saripaar, and sends the credentials plus device details to LoginActivityViewModel. The login
 * button is enabled only while the form passes. onCreate runs setupView, setupListeners and
 * setupForm in that order, because the later two use the binding, validator and view fields that
 * setupView assigns. Text edits, the keyboard hiding, checkbox changes and the login button all
 * trigger validation, and the validation callbacks write the shared validationPass flag. The view
 * model's LiveData results lead to MainActivity, WelcomeActivity or an error snackbar, and dialog
 * fragments handle help, password recovery and terms.
 */
package com.app.automercado.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityLoginBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.LoginHelpFragment
import com.app.automercado.dialogs.RecoverPasswordFragment
import com.app.automercado.dialogs.TermsAndConditionFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.Helper
import com.app.automercado.utils.TUTORIALS
import com.app.automercado.utils.TrackerAnalytics
import com.app.automercado.viewmodels.LoginActivityViewModel
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Checked
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The activity is its own Saripaar listener, so every validate() call ends in
 * onValidationSucceeded or onValidationFailed below.
 */
class LoginActivity : AppCompatActivity(), Validator.ValidationListener {

    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    private var layoutPassword: TextInputLayout? = null

    @Email(messageResId = R.string.invalid_email)
    @Order(1)
    private var layoutEmail: TextInputLayout? = null

    @Checked(messageResId = R.string.field_required)
    @Order(3)
    private var acceptTerms: CheckBox? = null

    private lateinit var binding: ActivityLoginBinding
    private var validator: Validator? = null

    /**
     * Only the validation callbacks set this; onLogin sends the request only when the last
     * validation passed.
     */
    private var validationPass: Boolean = false

    lateinit var loginViewModel: LoginActivityViewModel

    internal val TAG = "LoginActivity"

    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Each edit in the email or password box revalidates the whole form, which keeps the
            // login button's enabled state in step with the current text.
            validator!!.validate()
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            //nothing
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            //nothing
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupView()
        setupListeners()
        setupForm()

        // Runs once per creation and only writes to the log; it does not touch the form or the
        // login flow.
        getValidHash()
    }


    private fun setupView() {
        loginViewModel = ViewModelProvider(this).get(LoginActivityViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        binding.viewmodel = loginViewModel

        validator = Validator(this).apply {
            registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
            setValidationListener(this@LoginActivity)
            // In IMMEDIATE mode Saripaar stops at the first rule that fails, so with these @Order
            // values an empty form reports the email field first.
            setValidationMode(Validator.Mode.IMMEDIATE)
            // setupForm later replaces this action with one that also clears checkbox errors, so
            // only that later action is in effect after onCreate.
            setViewValidatedAction(Validator.ViewValidatedAction { view ->
                if (view is TextInputLayout) {
                    view.isErrorEnabled = false
                }
            })
        }

        layoutEmail = findViewById(R.id.layoutEmail)
        layoutPassword = findViewById(R.id.layoutPassword)
        acceptTerms = findViewById(R.id.acceptTerms)

        val parentLayout = binding.parentLayout
        // Hiding the keyboard also revalidates, so errors appear when the user leaves a field
        // without typing.
        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(
            this,
            parentLayout,
            object : Helper.IHideSoftKeyboard {
                override fun onHideSoftKeyboard() {
                    validator!!.validate()
                }
            })
    }


    private fun setupListeners() {

        binding.txtRegister.setOnClickListener {
            goToRegisterValidation()
        }

        binding.btnLogin.setOnClickListener {
            onLogin()
        }

        binding.imgHelp.setOnClickListener {
            showLoginHelp()
        }

        binding.btnRecoverPassword.setOnClickListener {
            showRecoverModal()
        }

        // Ticking the box opens the terms dialog, whose onConfirm writes the answer back to the
        // box. Example: tick, then confirm true leaves isChecked true and nothing changes, so this
        // listener does not fire again. Confirm false unticks the box, which fires this listener
        // again and revalidates; the box is now unchecked, so no second dialog opens.
        acceptTerms!!.setOnCheckedChangeListener { button, b ->
            validator!!.validate()
            if (acceptTerms!!.isChecked) {
                showTermsAndConditionModal()
            }
        }

        binding.btnGuess.setOnClickListener {
            doGuestLogin()
        }

        observeLoginProccess()
    }

    /**
     * Looks up this package's signing signatures, digests each one with the "SHA" MessageDigest
     * and logs the Base64 text through FS.log_d. A missing package info or an unknown algorithm is
     * logged as a numbered error code instead of being thrown.
     */
    private fun getValidHash() {
        try {
            val info = this.packageManager.getPackageInfo(
                "com.app.automercado",
                PackageManager.GET_SIGNATURES
            )
            if (info != null) {
                for (signature in info.signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())

                    // Base64.DEFAULT adds a trailing line break to the encoded text.
                    FS.log_d("_log", android.util.Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            } else {
                FS.log_d("_log", "error code 0")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            FS.log_d("_log", "error code 1 ${e.localizedMessage}")

        } catch (e: NoSuchAlgorithmException) {
            FS.log_d("_log", "error code 2")
        }
    }

    private fun observeLoginProccess() {
        // A successful login records the event, then starts MainActivity in a new task with the
        // old task cleared, so back does not return to this screen.
        loginViewModel.userLogged.observe(this, {
            TrackerAnalytics.getInstance().tracker.login()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        })

        loginViewModel.loginError.observe(this, {
            Snackbar.make(binding.btnLogin, it.message, Snackbar.LENGTH_SHORT).show()
        })

        // When the view model emits a tutorial value, WelcomeActivity receives it under the
        // TUTORIALS extra. No task flags are set, so this activity stays on the back stack.
        loginViewModel.userLoggedTutorial.observe(this, {
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.putExtra(TUTORIALS, it)
            startActivity(intent)
        })
    }

    /**
     * The listener is attached right after show(). The dialog passes the entered email back
     * through onBtnContinue, which starts the recovery request.
     */
    private fun showRecoverModal() {
        val fragment = RecoverPasswordFragment.newInstance()
        fragment.show(supportFragmentManager, "recoverFragment")
        fragment?.listener = object : RecoverPasswordFragment.RecoverListener {
            override fun onBtnContinue(email: String?) {
                // Success shows a bottom sheet with no icon telling the user to check their mail;
                // any error, whatever its exception, shows the generic process error dialog.
                loginViewModel.recoverPassword(email, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        BaseBottomDialogFragment.newInstance(
                            getString(R.string.confirma_tu_identidad),
                            getString(R.string.listo_revisa_tu_correo_y_asegurate_de_confirmar_tu_identidad_para_reestablecer_la_contrasena_para_asistencia_contactanos_al_800_800_auto)
                        ).apply {
                            showingIcon = false
                            show(supportFragmentManager, TAG)
                        }
                    }

                    override fun onError(exception: Any?) {
                        ProcessErrorStatusDialogFragment.newInstance()
                            .show(supportFragmentManager, TAG)
                    }

                })
            }

        }
    }

    private fun showTermsAndConditionModal() {
        val fragment = TermsAndConditionFragment.newInstance()
        fragment.show(supportFragmentManager, "termsAndCondition")
        fragment?.setListener(object : TermsAndConditionFragment.ConfirmTermsListener {
            override fun onConfirm(confirm: Boolean) {
                // Writing isChecked here goes through the checkbox listener above only when the
                // value actually changes.
                this@LoginActivity.acceptTerms?.isChecked = confirm
            }
        })
    }

    private fun goToRecoverPassword(email: String) {
        FS.log_d("_log", "the email is $email")
        val intent = Intent(this, RecoverPasswordStep1Activity::class.java)
        startActivity(intent)
    }

    private fun showLoginHelp() {
        LoginHelpFragment.newInstance().show(supportFragmentManager, "loginHelp")
    }

    private fun setupForm() {
        layoutEmail!!.editText!!.addTextChangedListener(validationTextWatcher)
        layoutPassword!!.editText!!.addTextChangedListener(validationTextWatcher)
        // Clears the error on each view that passes, so a field that becomes valid loses its old
        // message even while another field still fails.
        validator!!.setViewValidatedAction(Validator.ViewValidatedAction { view ->
            if (view is TextInputLayout) {
                view.isErrorEnabled = false
            }
            if (view is CheckBox) {
                view.error = null
            }
        })
    }

    /**
     * Hides the errors on all three views at once after a full pass.
     */
    private fun clearForm() {
        layoutEmail!!.isErrorEnabled = false
        layoutPassword!!.isErrorEnabled = false
        acceptTerms!!.error = null
    }

    /**
     * A full pass enables the login button and marks the form as ready for onLogin.
     */
    override fun onValidationSucceeded() {
        validationPass = true
        binding.btnLogin.isEnabled = true
        clearForm()
    }

    /**
     * Disables login, then shows each failure's collated message on its view. A TextInputLayout
     * needs errors enabled before the text shows, while the checkbox uses its own error slot.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        validationPass = false
        binding.btnLogin.isEnabled = false
        for (e in errors) {
            val view = e.view
            val message = e.getCollatedErrorMessage(this)

            // Display error messages
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                view.error = message
            }

            if (view is CheckBox) {
                view.error = message
            }
        }
    }

    private fun goToRegisterValidation() {
        val intent = Intent(this, RegisterValidationActivity::class.java)
        startActivity(intent)
    }

    /**
     * On a form that has not passed, a tap only validates; once a validation has passed, the next
     * tap sends the request.
     */
    private fun onLogin() {
        if (!validationPass) {
            validator!!.validate()
        } else {
            doLogin()
        }
    }

    /**
     * Builds the request map from the email text as typed, the password passed through
     * Helper.getSHA512, the device model, a fixed OS name, the OS release and a fixed app version
     * string.
     */
    private fun doLogin() {
        var param = hashMapOf<String, String>()
        param["email"] = layoutEmail?.editText?.text.toString()
        param["password"] = Helper.getSHA512(layoutPassword?.editText?.text.toString())
        param["model"] = Build.MODEL
        param["os"] = "Android"
        param["osInfo"] = android.os.Build.VERSION.RELEASE
        param["version"] = "1.21.0"

        loginViewModel.doLogin(param)
    }

    /**
     * Guest login skips the form and validation entirely and leaves the request to the view model.
     */
    private fun doGuestLogin() {
        loginViewModel.doGuestLogin()
    }
}
