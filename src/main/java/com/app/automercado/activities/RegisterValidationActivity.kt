/*
 * Collects a document number and document type as the first registration step, checks both with
 * the Saripaar validator, and sends them to the view model once they pass. On creation the view
 * model is asked for constants, whose "documentType" list fills the dropdown. Editing either
 * field, or hiding the keyboard, reruns validation, and the validation callbacks set
 * validationPass and enable or disable the confirm button. Confirm posts the step-one map, and the
 * view model's reply picks the next screen: full registration, code selection with a
 * UserRegisterForm as JSON, or a snackbar. setupView must run before setupListeners and setupForm,
 * because it creates the validator, binding and views they use.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.GenericDropDownAdapter
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityRegisterValidationBinding
import com.app.automercado.models.Document
import com.app.automercado.models.DocumentType
import com.app.automercado.models.UserRegisterForm
import com.app.automercado.utils.USER_REGISTER_FORM
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.RegisterValidationActivityViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order

class RegisterValidationActivity : AppCompatActivity(), Validator.ValidationListener {

    var validator: Validator? = null

    /**
     * The validator reads these annotations through the registered TextInputLayoutAdapter, and
     * Order sets the sequence in which the rules are checked.
     */
    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    private var documentLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    private var documentTypeLayout: TextInputLayout? = null

    /**
     * Only the validation callbacks set this flag, and the confirm click reads it to choose
     * between submitting and revalidating.
     */
    var validationPass: Boolean = false

    private var documentType: AutoCompleteTextView? = null
    private lateinit var documentTypeDropDownAdapter: GenericDropDownAdapter<DocumentType>
    /**
     * Holds the item last picked in the dropdown and stays null if the user only types text, so
     * confirm then sends nothing.
     */
    var documentSelected: DocumentType? = null

    private lateinit var binding: ActivityRegisterValidationBinding
    lateinit var adapter: ArrayAdapter<*>
    lateinit var registerViewModel:RegisterValidationActivityViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
        setupForm()
    }

    private fun setupView() {
        registerViewModel = ViewModelProvider(this).get(RegisterValidationActivityViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_validation)
        binding.lifecycleOwner = this
        binding.viewmodel = registerViewModel

        validator = Validator(this)
        val textInputLayoutAdapter: TextInputLayoutAdapter = TextInputLayoutAdapter()
        validator!!.registerAdapter(TextInputLayout::class.java, textInputLayoutAdapter)
        validator!!.setValidationListener(this)
        // BURST checks every rule in one pass, so all empty fields get an error at once.
        validator!!.setValidationMode(Validator.Mode.BURST)
        documentLayout = findViewById(R.id.documentLayout)
        documentTypeLayout = findViewById(R.id.documentTypeLayout)
        documentType = findViewById(R.id.documentType)

        documentTypeDropDownAdapter = GenericDropDownAdapter(this)
        documentType?.setAdapter(documentTypeDropDownAdapter)
        observeRegisterProccess()
        getDocuments()
        // Validation also runs when the keyboard hides after a field loses focus, so leaving a
        // field can show its error without any edit.
        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(this, binding.parentLayout, object: Helper.IHideSoftKeyboard{
            override fun onHideSoftKeyboard() {
                validator!!.validate()
            }
        })
    }

    private fun setupListeners() {
        binding.btnConfirm.setOnClickListener {
            if (validationPass) {
                val data:HashMap<String, Any> = hashMapOf()
                // The block is skipped when no selected type has an id, so a form that passes
                // validation can still send no request.
                documentSelected?.id?.let { documentType ->
                    data.put("document", documentLayout?.editText?.text.toString())
                    data.put("documentType", documentType)
                    registerViewModel.registerStep1(data)
                }
            }else{
                validator?.validate()
            }
        }
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        documentType?.setOnItemClickListener { parent, view, position, id ->
            documentSelected = parent.getItemAtPosition(position) as DocumentType
        }
    }

    private fun observeRegisterProccess() {
        registerViewModel.registerViewData.observe(this) {
            // The payload is cast to a map holding "constants", and setupDocuments then reads its
            // "documentType" entry.
            setupDocuments(it?.get("constants") as Map<String, Any>)
        }
        registerViewModel.registerError.observe(this){
            Snackbar.make(binding.btnConfirm,it.message,Snackbar.LENGTH_SHORT).show()
        }
        // Routes the user according to whether the document is already registered and has a password
        registerViewModel.registerStep1Data.observe(this) {
            // For example, isRegistered false with hasPassword false goes to RegisterActivity, and
            // true with false goes to code selection; any other pair, including false with true,
            // shows the already-registered message.
            var isRegistered = it["isRegistered"] as Boolean
            var hasPassword = it["hasPassword"] as Boolean
            if (!isRegistered && !hasPassword) {
                goToRegister()
            }else if (isRegistered && !hasPassword){
                val intent = Intent(this, CodeSelectionActivity::class.java)
                val form = UserRegisterForm.fromHashMap(it)
                // The form built from the reply gets the chosen type and the typed number before
                // it is serialized into the intent extra.
                form?.documentObject = getDocument()
                form?.document = documentLayout?.editText?.text.toString()
                intent.putExtra(USER_REGISTER_FORM, form?.toJson())
                startActivity(intent)
            }else{
                Snackbar.make(binding.btnConfirm,resources.getString(R.string.ya_esta_registrado),Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupDocuments(constantMap: Map<String, Any>) {
        val gson = Gson()
        // The untyped map entry is written to JSON and read back so Gson can turn it into
        // DocumentType objects; assigning elements replaces the dropdown's list.
        documentTypeDropDownAdapter.elements = gson.fromJson(gson.toJson(constantMap["documentType"]),
            Array<DocumentType>::class.java ).toList()
    }

    private fun getDocuments(){
        registerViewModel.getView1Constants()
    }

    private fun setupForm(){
        documentTypeLayout!!.editText!!.addTextChangedListener(validationTextWatcher)
        documentLayout!!.editText!!.addTextChangedListener(validationTextWatcher)

        // Each field that passes has its error cleared here, which handles the case where some
        // fields pass while others still fail.
        validator!!.setViewValidatedAction { view: View? ->
            if (view is TextInputLayout) {
                view.setErrorEnabled(false)
            }
        }
    }

    /**
     * Both fields share this watcher, so any edit revalidates the whole form and updates the
     * button state.
     */
    var validationTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(s: Editable) {
            validator!!.validate()
        }
    }

    private fun clearForm() {
        documentLayout!!.isErrorEnabled = false
        documentTypeLayout!!.isErrorEnabled = false
    }

    override fun onValidationSucceeded() {
        validationPass = true
        binding.btnConfirm.isEnabled = true
        clearForm()
    }

    /**
     * In BURST mode each failing field shows its own error, and getCollatedErrorMessage joins that
     * field's messages into one text.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        validationPass = false
        binding.btnConfirm.isEnabled = false
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)
            if (view is TextInputLayout) {
                view.setErrorEnabled(true)
                view.setError(message)
            }
        }
    }

    private fun goToRegister(){
        val intent = Intent(this, RegisterActivity::class.java)
        // The Document goes as a JSON string under the "document" key, while the code-selection
        // path sends a whole UserRegisterForm instead.
        intent.putExtra("document", Gson().toJson(getDocument()))
        startActivity(intent)
    }

    /**
     * Pairs the selected type with the typed number and needs documentSelected to be set, because
     * it is asserted non-null.
     */
    private fun getDocument(): Document {
        return Document(documentSelected!!, documentLayout?.editText?.text.toString())
    }

}
