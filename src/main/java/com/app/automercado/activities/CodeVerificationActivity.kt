/*
 * Checks the code the user types into four fields against the code sent during registration. The
 * form from USER_REGISTER_FORM is parsed into a CodeSelectionActivityViewModel, and its
 * validationType decides whether the instruction names the email or the phone number. On confirm,
 * the four fields are joined into validationCode and checked through an ApiResponse callback. A
 * true result opens RegisterActivity with the form's document object as JSON; false or an error
 * tints the fields red and shows the error message. Resend asks the view model to send another
 * code for the same form.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.R
import com.app.automercado.databinding.ActivityCodeVerificationBinding
import com.app.automercado.models.UserRegisterForm
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.USER_REGISTER_FORM
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.CodeSelectionActivityViewModel
import com.google.android.material.appbar.MaterialToolbar

class CodeVerificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCodeVerificationBinding

    private lateinit var toolbar: MaterialToolbar

    /**
     * The same view model class as the selection screen but a separate instance, filled again from
     * the intent extra.
     */
    lateinit var viewModel: CodeSelectionActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        viewModel = ViewModelProvider(this).get(CodeSelectionActivityViewModel::class.java)
        toolbar = findViewById(R.id.topAppBar)

        val userRegisterFormJson = intent.getStringExtra(USER_REGISTER_FORM)

        if (userRegisterFormJson != null) {
            val userRegisterForm = UserRegisterForm.fromJson(userRegisterFormJson)
            viewModel.userRegisterForm = userRegisterForm
            // validationType 1 picks the email; any other value, including 2 or unset, picks the
            // phone number.
            val message =
                if (userRegisterForm?.validationType == 1) {
                    userRegisterForm.email
                } else {
                    userRegisterForm?.phoneNumber
                }
            // If the chosen contact is null, the text is set to null, which a TextView shows as
            // empty.
            binding.infoTextView.text =
                message?.let {
                    Helper.stringResourceFormat(
                        this,
                        R.string.revisa_tu_x_y_por_favor_digita_el_codigo_que_te_enviamos,
                        it,
                    )
                }
        }
        // Runs whether or not the extra was present, so the screen starts with gray fields and the
        // message hidden.
        showingErrorMessage(false)
    }

    private fun setupListeners() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.btnConfirm.setOnClickListener {
            // Fields are read exactly as typed; for example "1", "2", "3", "4" gives "1234", and
            // an empty field just makes the string shorter, with no length check here.
            val c1 = binding.code1EditText.text.toString()
            val c2 = binding.code2EditText.text.toString()
            val c3 = binding.code3EditText.text.toString()
            val c4 = binding.code4EditText.text.toString()
            // Set before the verify call so the view model sends this value.
            viewModel.validationCode = "$c1$c2$c3$c4"
            viewModel.verifyValidationCode(
                object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any) {
                        // The success payload is cast to Boolean; true means the code matched.
                        if (data as Boolean) {
                            goToRegister()
                        } else {
                            showingErrorMessage(true)
                        }
                    }

                    // A failed request is shown the same way as a wrong code.
                    override fun onError(exception: Any?) {
                        showingErrorMessage(true)
                    }
                },
            )
        }

        // Resending leaves the typed digits and any error state as they are.
        binding.btnReSend.setOnClickListener {
            viewModel.sendValidationCode()
        }
    }

    /**
     * Passes only the document object, under the literal key "document", not the whole form; this
     * screen stays on the back stack.
     */
    fun goToRegister() {
        val intent = Intent(this, RegisterActivity::class.java)
        val documentJson = viewModel.userRegisterForm?.documentObject?.toJson()
        intent.putExtra("document", documentJson)
        startActivity(intent)
    }

    /**
     * true shows the message and tints all four field backgrounds colorRed; false hides the
     * message and restores colorGray2.
     */
    fun showingErrorMessage(show: Boolean) {
        if (show) {
            binding.errorMessageTextView.visibility = View.VISIBLE
            binding.code1EditText.background.setTint(ContextCompat.getColor(this, R.color.colorRed))
            binding.code2EditText.background.setTint(ContextCompat.getColor(this, R.color.colorRed))
            binding.code3EditText.background.setTint(ContextCompat.getColor(this, R.color.colorRed))
            binding.code4EditText.background.setTint(ContextCompat.getColor(this, R.color.colorRed))
        } else {
            binding.errorMessageTextView.visibility = View.GONE
            binding.code1EditText.background.setTint(
                ContextCompat.getColor(this, R.color.colorGray2),
            )
            binding.code2EditText.background.setTint(
                ContextCompat.getColor(this, R.color.colorGray2),
            )
            binding.code3EditText.background.setTint(
                ContextCompat.getColor(this, R.color.colorGray2),
            )
            binding.code4EditText.background.setTint(
                ContextCompat.getColor(this, R.color.colorGray2),
            )
        }
    }
}
