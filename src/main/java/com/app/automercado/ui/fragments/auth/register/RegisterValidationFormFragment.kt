/*
 * Collects a document type and number, checks them locally and asks the server whether that user
 * may register. The chosen type lives in the activity-scoped RegisterViewModel. Both validateForm
 * and DocumentTypeInputFilter read it, so picking a type changes what can be typed and when the
 * confirm button turns on. Confirming writes the typed number into the view model and calls
 * validateUserId, whose result either opens the registration form or shows a message.
 */
package com.app.automercado.ui.fragments.auth.register

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.FragmentRegisterValidationFormBinding
import com.app.automercado.models.DocumentType
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ValidatedUserRegister
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.ui.fragments.components.adapters.GenericDropDownAdapter
import com.app.automercado.utils.Helper
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order

class RegisterValidationFormFragment : BaseBindingFragment<FragmentRegisterValidationFormBinding>() {

    companion object {
        fun newInstance(): RegisterValidationFormFragment {
            return RegisterValidationFormFragment()
        }
    }

    /**
     * ViewModels
     */
    private var registerViewModel: RegisterViewModel? = null

    /**
     * Views
     */
    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    private var documentTypeTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    private var documentTextInputLayout: TextInputLayout? = null

    private var documentTypeAutoCompleteTextView: AutoCompleteTextView? = null
    private var navigateBackLinearLayout: LinearLayout? = null
    private var confirmButton: Button? = null

    /**
     * Form validation
     */
    private var validator: Validator? = null

    /**
     * Adapters
     */
    private var documentTypeDropDownAdapter: GenericDropDownAdapter<DocumentType>? = null

    override fun setupView(viewBinding: FragmentRegisterValidationFormBinding?) {
        // Scoped to the activity, so fragments of that activity that ask for RegisterViewModel
        // this way share this instance, with its documentType and document.
        registerViewModel = ViewModelProvider(requireActivity())[RegisterViewModel::class.java]
        hideAppBar()
        hideBottomNavigationBar()

        documentTypeTextInputLayout = viewBinding?.documentTypeTextInputLayout
        documentTextInputLayout = viewBinding?.documentTextInputLayout
        documentTypeAutoCompleteTextView = viewBinding?.documentTypeAutoCompleteTextView
        navigateBackLinearLayout = viewBinding?.navigateBackLinearLayout
        confirmButton = viewBinding?.confirmButton

        documentTypeDropDownAdapter = GenericDropDownAdapter(requireContext())
        documentTypeAutoCompleteTextView?.setAdapter(documentTypeDropDownAdapter)

        // The document field starts empty here, so this disables the confirm button until a number
        // is typed.
        validateForm()
        fetchData()
    }

    override fun setupListeners() {

        iHideSoftKeyboardListener = object : Helper.IHideSoftKeyboard {
            override fun onHideSoftKeyboard() {
                validator?.validate()
            }
        }

        navigateBackLinearLayout?.setOnClickListener {
            navigateToPopBackStack()
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                validator?.validate()
            }
        }

        val documentTextChangeListener = object : TextWatcher {

            private var previousText: String = ""

            // Re-checks the button state on every change to the number, so the 12-character rule
            // for type id 3 takes effect on the last keystroke.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateForm()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        }

        documentTypeTextInputLayout?.editText?.addTextChangedListener(textWatcher)
        // Assigning filters replaces any filters the EditText already had, so this filter alone
        // decides which characters the field accepts.
        documentTextInputLayout?.editText?.filters = arrayOf<InputFilter>(DocumentTypeInputFilter(registerViewModel))
        documentTextInputLayout?.editText?.addTextChangedListener(documentTextChangeListener)

        validator?.setViewValidatedAction { view ->
            if (view is TextInputLayout) {
                view.isErrorEnabled = false;
            }
        }

        // The picked type changes the filter's rules only for later keystrokes; text already typed
        // is not re-filtered, so validateForm re-checks it against the new type.
        documentTypeAutoCompleteTextView?.setOnItemClickListener { parent, _, position, _ ->
            val documentType = parent.getItemAtPosition(position) as DocumentType
            registerViewModel?.documentType = documentType
            validateForm()
        }

        // The view model sends the request only when both document and documentType are set;
        // otherwise neither callback runs.
        confirmButton?.setOnClickListener {
            registerViewModel?.document = documentTextInputLayout?.editText?.text.toString()
            registerViewModel?.validateUserId(object : ApiResponse<ValidatedUserRegister?, ErrorResponse?> {
                override fun onSuccess(data: ValidatedUserRegister?) {
                    val isRegistered = data?.isRegistered
                    val hasPassword = data?.hasPassword
                    // Both flags false opens the form. Every other combination except isRegistered
                    // true with hasPassword false shows the already-registered message, and that
                    // includes null data. The one remaining combination shows nothing.
                    if (isRegistered == false && hasPassword == false) {
                        navigateTo(R.id.registerFormFragment)
                    } else if (isRegistered != true || hasPassword != false) {
                        showMessage(resources.getString(R.string.ya_esta_registrado))
                    }
                }

                override fun onError(exception: ErrorResponse?) {
                    showMessage(exception)
                }
            })
        }

    }

    /**
     * On success the list fills the dropdown, and its first entry is preselected in both the view
     * model and the text view. An empty list only refreshes the button state. Null data changes
     * nothing.
     */
    private fun fetchData() {
        registerViewModel?.getDocumentTypes(object : ApiResponse<List<DocumentType>, ErrorResponse> {
            override fun onSuccess(data: List<DocumentType>?) {
                data?.let {
                    documentTypeDropDownAdapter?.items = it
                    val firstDocumentType = it.firstOrNull()
                    firstDocumentType?.let { documentType ->
                        registerViewModel?.documentType = documentType
                        documentTypeAutoCompleteTextView?.setText(documentType.value, true)
                    }
                    validateForm()
                }
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })
    }

    /**
     * Enables confirm only when the number is not blank and a type is chosen, and type id 3 also
     * needs exactly 12 characters. Example: type 3 with 11 digits gives false and with 12 digits
     * gives true; another type with "7" gives true; no type gives false.
     */
    fun validateForm() {
        val documentType = registerViewModel?.documentType
        val document = documentTextInputLayout?.editText?.text?.toString() ?: ""
        val result = when (documentType?.id) {
            3 -> !document.isBlank() && document.length == 12
            else -> !document.isBlank() && documentType != null
        }
        setViewEnabled(confirmButton, result)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_register_validation_form
    }

    /**
     * Returning the source text accepts an edit, and returning an empty string drops it. Deletions
     * arrive with an empty source, which every branch returns, so removing characters is never
     * blocked.
     */
    class DocumentTypeInputFilter(private val viewModel: RegisterViewModel?) : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            val newText = source?.toString() ?: ""
            val oldText = dest?.toString() ?: ""
            val documentType = viewModel?.documentType

            val pattern = when (documentType?.id) {
                2 -> {
                    if (newText == "_" || newText == "-") {
                        return ""
                    }
                    // Letters, digits, underscores, spaces and hyphens pass, but a lone "_" or "-"
                    // is refused above. For example, "AB-12" is kept and "AB.12" is dropped whole.
                    Regex("^(?![\\s\\S]*[^\\w -]+)[\\s\\S]*?\$")
                }
                else -> {
                    // Once the field already holds 12 characters, any further input for type id 3
                    // is dropped. Type ids other than 2, including no type yet, accept digits
                    // only.
                    if (documentType?.id == 3 && oldText.length > 11) {
                        return ""
                    }
                    Regex("^[0-9]*\$")
                }
            }

            return if (pattern.matches(newText)) newText else ""
        }
    }
}
