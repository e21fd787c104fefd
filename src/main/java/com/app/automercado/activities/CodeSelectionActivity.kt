/*
 * Lets the user choose whether the registration validation code is sent by SMS or by email. The
 * registration form arrives as JSON in the USER_REGISTER_FORM extra and is parsed into the view
 * model, and its phone and email fill the two option labels. A radio click writes validationType
 * into that form: 1 for email, 2 for SMS. Confirm asks the view model to send the code and then
 * hands the form, serialised again, to CodeVerificationActivity.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.R
import com.app.automercado.databinding.ActivityCodeSelectionBinding
import com.app.automercado.models.UserRegisterForm
import com.app.automercado.utils.USER_REGISTER_FORM
import com.app.automercado.viewmodels.CodeSelectionActivityViewModel
import com.google.android.material.appbar.MaterialToolbar

class CodeSelectionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCodeSelectionBinding

    private lateinit var toolbar: MaterialToolbar
    private lateinit var btnConfirm: Button

    /**
     * Holds the parsed form; when the extra is absent the form stays null, and every ?. call on it
     * does nothing.
     */
    lateinit var viewModel: CodeSelectionActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Assigned here, before setupListeners attaches handlers that use it; ViewModelProvider
        // scopes it to this activity.
        viewModel = ViewModelProvider(this).get(CodeSelectionActivityViewModel::class.java)
        toolbar = findViewById(R.id.topAppBar)
        btnConfirm = findViewById(R.id.btnConfirm)

        val userRegisterFormJson = intent.getStringExtra(USER_REGISTER_FORM)

        // Without the extra, both labels keep their layout text.
        if (userRegisterFormJson != null) {
            val userRegisterForm = UserRegisterForm.fromJson(userRegisterFormJson)
            viewModel.userRegisterForm = userRegisterForm
            val smsMessagePreText = getString(R.string.te_enviaremos_un_mensaje_de_texto_a_tu_numero)
            val emailMessagePreText = getString(R.string.te_enviaremos_un_correo_electrónico_a)
            binding.smsTextView.text = "$smsMessagePreText ${userRegisterForm?.phoneNumber}"
            binding.emailTextView.text = "$emailMessagePreText ${userRegisterForm?.email}"
        }
    }

    private fun setupListeners() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        btnConfirm.setOnClickListener {
            // The send call takes no callback, so the verification screen opens whether or not
            // sending succeeded.
            viewModel.sendValidationCode()
            goToReSendCode()
        }
    }

    private fun goToReSendCode() {
        val intent = Intent(this, CodeVerificationActivity::class.java)
        // The form goes as a JSON string because the next screen builds its own view model
        // instance; the validationType picked here travels inside it.
        val userRegisterFormJson = viewModel.userRegisterForm?.toJson()
        intent.putExtra(USER_REGISTER_FORM, userRegisterFormJson)
        startActivity(intent)
    }

    /**
     * Handles clicks on both radio buttons and unchecks the other one by hand, so only one stays
     * selected.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            // Verificar si el estado del RadioButton está marcado
            val checked = view.isChecked
            // Verificar el ID del RadioButton
            when (view.getId()) {
                // CodeVerificationActivity treats 1 as email and any other value as phone, so 2
                // here means SMS.
                R.id.emailRadioButton ->
                    if (checked) {
                        // Desmarcar el otro RadioButton
                        binding.smsRadioButton.setChecked(false)
                        // Actualizar la variable validationType
                        viewModel.userRegisterForm?.validationType = 1
                    }
                R.id.smsRadioButton ->
                    if (checked) {
                        // Desmarcar el otro RadioButton
                        binding.emailRadioButton.setChecked(false)
                        // Actualizar la variable validationType
                        viewModel.userRegisterForm?.validationType = 2
                    }
            }
        }
    }
}
