/*
 * Lets the user view and change electronic-invoice settings: two switches save their state through
 * InvoiceActivityViewModel as soon as they are tapped, and a form (document type, ID number, full
 * name, email) is shown only while the electronic-invoice switch is on. On start the view is bound
 * and the Saripaar validator is wired to the four annotated TextInputLayout fields. Data then
 * loads in a fixed order: document types first, then the stored invoice, whose document type id is
 * mapped back to a dropdown entry. Every text change reruns validation, which sets validationPass
 * and enables or disables the save button. Saving writes the invoice through the view model and,
 * on success, returns it as JSON in the result intent and closes the screen.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.GenericDropDownAdapter
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.databinding.ActivityInvoiceBinding
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.models.DocumentType
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Invoice
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.USER_ELECTRONIC_INVOICE
import com.app.automercado.viewmodels.InvoiceActivityViewModel
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order

class InvoiceActivity : AppCompatActivity(), Validator.ValidationListener {
    /**
     * Set only by the validator callbacks; saveInvoice reads it to decide between running
     * validation and actually saving.
     */
    private var validationPass: Boolean = false
    private lateinit var binding: ActivityInvoiceBinding
    private val TAG: String = "InvoiceActivity"

    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    private var documentTypeLayout: TextInputLayout? = null
    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    private var idNumberLayout: TextInputLayout? = null
    @NotEmpty(messageResId = R.string.field_required)
    @Order(3)
    private var fullNameLayout: TextInputLayout? = null
    @Email(messageResId = R.string.invalid_email)
    @Order(4)
    private var emailLayout: TextInputLayout? = null
    private var validator: Validator? = null
    /**
     * Holds the list from getDocumentTypes; fetchData uses it to turn the invoice's stored
     * document type id into the entry shown in the dropdown.
     */
    private var documentsTypes: List<DocumentType> = emptyList()
    private lateinit var invoiceViewModel: InvoiceActivityViewModel
    private lateinit var documentTypeDropDownAdapter: GenericDropDownAdapter<DocumentType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice)

        // set up all views
        setupView()

        // set all listeners
        setupListeners()
    }

    /**
     * The steps run in a fixed order: the binding must exist before showInvoiceForm and the
     * adapter use it, and the layout fields and validator must be assigned before setupForm, which
     * dereferences them with !!.
     */
    fun setupView() {
        // initialize viewModel
        invoiceViewModel = ViewModelProvider(this).get(InvoiceActivityViewModel::class.java)

        // initialize binding
        binding = ActivityInvoiceBinding.inflate(layoutInflater)
        binding.viewModel = invoiceViewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // form is initially hidden, unhidden when the switch is enabled
        showInvoiceForm(false)

        // generic dropdown adapter initialization
        documentTypeDropDownAdapter = GenericDropDownAdapter(this)
        binding.documentTypesTextView.setAdapter(documentTypeDropDownAdapter)

        // set up form
        documentTypeLayout = binding.documentTypeLayout
        idNumberLayout = binding.idNumberLayout
        fullNameLayout = binding.fullNameLayout
        emailLayout = binding.emailLayout
        validator = Validator(this)
        // Lets the validator read text from the TextInputLayout fields, since the annotations sit
        // on layouts rather than on EditTexts.
        validator!!.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator!!.setValidationListener(this)
        setupForm()

        // fetch data
        fetchData()
    }

    /**
     * The same watcher instance is attached to all four fields, so editing any one of them
     * revalidates the whole form.
     */
    private fun setupForm() {
        with(documentTypeLayout!!) {
            editText!!.addTextChangedListener(validationTextWatcher)
        }

        with(idNumberLayout!!) {
            editText!!.addTextChangedListener(validationTextWatcher)
        }

        with(emailLayout!!) {
            editText!!.addTextChangedListener(validationTextWatcher)
        }
        with(fullNameLayout!!){
            editText!!.addTextChangedListener(validationTextWatcher)
        }

        // IMMEDIATE mode stops at the first failing field in @Order sequence, so only that field's
        // error is shown; this mode needs the @Order annotations on the fields.
        validator!!.setValidationMode(Validator.Mode.IMMEDIATE)

        // remove individual errors
        validator!!.setViewValidatedAction { view: View ->
            if (view is TextInputLayout) {
                (view as TextInputLayout).isErrorEnabled = false
            }
        }

    }


    fun setupListeners() {
        binding.run {
            topAppBar.setNavigationOnClickListener { onBackPressed() }
            // The new state is sent right away, and the switch stays disabled while the request
            // runs, so a second tap cannot start an overlapping save.
            checkInvoiceSwitchMaterial.setOnClickListener {
                val status = checkInvoiceSwitchMaterial.isChecked
                // Disable the switch until request completes error or success
                checkInvoiceSwitchMaterial.isEnabled = false
                // update invoice on viewModel
                invoiceViewModel.invoice.isElectronicInvoice = status
                // save changes
                invoiceViewModel.saveElectronicInvoice(object:
                    ApiResponse<Any, Any> {
                    // Both outcomes re-enable the switch and apply the tapped state to the form's
                    // visibility.
                    override fun onSuccess(data: Any?) {
                        checkInvoiceSwitchMaterial.isEnabled = true
                        showInvoiceForm(status) // showForm on UI
                    }

                    override fun onError(exception: Any?) {
                        checkInvoiceSwitchMaterial.isEnabled = true
                        showInvoiceForm(status) // showForm on UI
                    }
                })
            }

            // Disabling here blocks repeated taps; the button comes back through
            // onValidationSucceeded or through the save's error callback.
            saveButton.setOnClickListener {
                // disable the button until the validation is passed
                saveButton.isEnabled = false
                saveInvoice()
            }

            documentTypesTextView.setOnItemClickListener { parent, _, position, _ ->
                val type = parent.getItemAtPosition(position) as DocumentType
                // Only the id is kept on the invoice. The text field shows the type's value.
                invoiceViewModel.invoice.documentType = type.id
            }

            ecologicInvoiceSwitchMaterial.setOnClickListener {
                val status = ecologicInvoiceSwitchMaterial.isChecked
                // Disable the switch until request completes error or success
                ecologicInvoiceSwitchMaterial.isEnabled = false
                invoiceViewModel.saveEcologicInvoice(status, object : ApiResponse<Boolean, ErrorResponse> {
                    override fun onSuccess(data: Boolean?) {
                        ecologicInvoiceSwitchMaterial.isEnabled = true
                    }

                    // On failure the switch is flipped back to its previous value so it matches
                    // the stored state, and the error message is shown in a Toast.
                    override fun onError(exception: ErrorResponse?) {
                        ecologicInvoiceSwitchMaterial.isEnabled = true
                        ecologicInvoiceSwitchMaterial.isChecked = !status
                        Toast.makeText(this@InvoiceActivity, exception?.message, Toast.LENGTH_SHORT).show()
                    }
                })
            }

        }
    }

    /**
     * A tap while validationPass is false only runs validation: the validator then calls
     * onValidationFailed or onValidationSucceeded, and in the success case the user must tap again
     * to save. A tap while it is true sends the save.
     */
    private fun saveInvoice() {
        // if the form is not validated, then the validator take action, showing the errors
        if (!validationPass) {
            validator!!.validate()
            return
        } else {
            // if the form is valid, then I pass all the data to the viewModel
            val invoice = invoiceViewModel.invoice
            // At save time the switch decides the electronic-invoice flag, replacing whatever
            // value was loaded.
            invoice.isElectronicInvoice = binding.checkInvoiceSwitchMaterial.isChecked

            // save the invoice
            invoiceViewModel.saveElectronicInvoice(object : ApiResponse<Any, Any> {
                override fun onSuccess(data: Any?) {
                    // The saved invoice goes back to the caller as JSON under
                    // USER_ELECTRONIC_INVOICE with RESULT_OK, and the activity closes.
                    val resultIntent = Intent()
                    val invoiceJson = invoiceViewModel.invoice.toJson()
                    resultIntent.putExtra(USER_ELECTRONIC_INVOICE, invoiceJson)
                    this@InvoiceActivity.setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }

                // The button is re-enabled so the user can retry after the error dialog.
                override fun onError(exception: Any?) {
                    binding.saveButton.isEnabled = true
                    val newFragment: DialogFragment = ProcessErrorStatusDialogFragment.newInstance()
                    newFragment.show(supportFragmentManager, TAG)
                }
            })

        }
    }


    /**
     * Two independent requests start here: the ecologic flag loads in parallel, while the invoice
     * request is nested inside the document-type success, so the id lookup always has the list
     * available.
     */
    fun fetchData() {
        invoiceViewModel.getDocumentTypes(object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                data?.let {
                    // The callback is typed Any, so this is an unchecked cast that depends on the
                    // view model delivering a List<DocumentType>.
                    documentsTypes = it as List<DocumentType>
                    // I set the full data to the adapter
                    documentTypeDropDownAdapter.elements = documentsTypes

                    // once I have the document types, I fetch the invoice stored
                    invoiceViewModel.getElectronicInvoice(object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            data?.let {
                                // enable the button once the invoice is loaded
                                binding.saveButton.isEnabled = true
                                val invoice = data as Invoice

                                /////////////// ELECTRONIC INVOICE STATUS ///////////////
                                invoice.isElectronicInvoice?.let { electronicInvoiceMode ->
                                    binding.checkInvoiceSwitchMaterial.isChecked =
                                        electronicInvoiceMode
                                    showInvoiceForm(electronicInvoiceMode)
                                }

                                //Save data on viewModel
                                invoiceViewModel.invoice = invoice

                                /////////////// POPULATE DATA ///////////////
                                // I take the document type name based on the described id
                                val selectedDocumentType = invoice.documentType?.let { id ->
                                    documentsTypes.find { documentType ->
                                        documentType.id == id
                                    }
                                }
                                // Example: with types [{id 1, "A"}, {id 2, "B"}] and a stored
                                // documentType of 2, the text becomes "B" and 2 is kept. With no
                                // stored id, or an id not in the list, the adapter's item at
                                // position 0 is shown and the first type's id is stored, which
                                // needs at least one loaded type.
                                selectedDocumentType?.let {
                                    // set user document type by name
                                    binding.documentTypesTextView.setText(it.value, true)
                                    // save the document type id on viewModel
                                    invoiceViewModel.invoice.documentType = it.id
                                } ?: run {
                                    // first document select by default if none selected
                                    binding.documentTypesTextView.setText(
                                        binding.documentTypesTextView.adapter.getItem(
                                            0
                                        ).toString(), true
                                    )
                                    // The id comes from documentsTypes while the shown text comes
                                    // from the adapter, so both must hold the same list in the
                                    // same order, as assigned above.
                                    invoiceViewModel.invoice.documentType = documentsTypes.first().id
                                }

                            }
                        }

                        // Re-enables saving so the user can retry after the error dialog.
                        override fun onError(exception: Any?) {
                            binding.saveButton.isEnabled = true
                            val newFragment: DialogFragment = ProcessErrorStatusDialogFragment.newInstance()
                            newFragment.show(supportFragmentManager, TAG)
                        }

                    })


                }
            }

            override fun onError(exception: Any?) {
                val newFragment: DialogFragment = ProcessErrorStatusDialogFragment.newInstance()
                newFragment.show(supportFragmentManager, TAG)
            }
        })

        // Runs without waiting for the invoice requests, so its result may arrive before or after
        // them; a null value leaves the switch unchanged.
        invoiceViewModel.getEcologicInvoice(object : ApiResponse<Boolean, ErrorResponse> {
            override fun onSuccess(data: Boolean?) {
                data?.let {
                    binding.ecologicInvoiceSwitchMaterial.isChecked = data
                }
            }

            override fun onError(exception: ErrorResponse?) {
                Toast.makeText(this@InvoiceActivity, exception?.message, Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Performs all the hard work of fetching the view and
     * then iterating through all the errors and displaying them
     * one by one.
     *
     * @param errors returned from the validator
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        // Any failed run clears validationPass and keeps saving disabled until a later run
        // succeeds.
        binding.saveButton.isEnabled = false
        validationPass = false
        // Each error is shown on its own view: a TextInputLayout gets its error turned on and set,
        // and a plain EditText gets its own error text.
        for (error in errors!!) {
            val view: View = error.view
            val message: String = error.getCollatedErrorMessage(this)
            // Display error messages
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                (view as TextInputLayout).error = message
            }
            if (view is EditText) {
                view.error = message
            }
        }
    }

    /**
     * Re-enables the button that the save tap or an earlier failure disabled, and marks the form
     * as ready so the next tap saves.
     */
    override fun onValidationSucceeded() {
        binding.saveButton.isEnabled = true
        validationPass = true
    }

    /**
     * Declared as a property so one instance can be shared by all four fields. It calls
     * validator!!.validate() only after a text change, and by then setupView has created the
     * validator.
     */
    var validationTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            validator!!.validate()
        }
    }


    /**
     * [status] is true if switch is checked
     */
    fun showInvoiceForm(status: Boolean) {
        // GONE rather than INVISIBLE removes the hidden form from layout, so it takes up no space.
        if (status) {
            binding.formContainer.visibility = View.VISIBLE
        } else {
            binding.formContainer.visibility = View.GONE
        }

    }
}
