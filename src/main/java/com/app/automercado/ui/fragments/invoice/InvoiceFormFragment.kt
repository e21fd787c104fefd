/*
 * Shows a form where the user turns electronic invoicing on or off, picks a document type, enters
 * a document number, full name and email, and saves them. setupView binds the views, creates the
 * Saripaar validator, hides the form and calls fetchData. fetchData loads the document types, then
 * the user's saved invoice into viewModel.userInvoice and the fields, and separately loads the
 * ecologic-invoice flag. setupListeners makes every edit re-run validation, which enables or
 * disables the save button. The switch and save handlers write into viewModel.userInvoice and call
 * the shared or local view model, and their ApiResponse callbacks re-enable the controls.
 */
package com.app.automercado.ui.fragments.invoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.app.automercado.R
import com.app.automercado.adapters.GenericDropDownAdapter
import com.app.automercado.adapters.TextInputLayoutAdapter
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.DocumentType
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Invoice
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Order

/**
 * Acts as its own Saripaar ValidationListener, so each validate() call ends in
 * onValidationSucceeded or onValidationFailed below.
 */
class InvoiceFormFragment: BaseFragment(), Validator.ValidationListener {

    private val TAG = "InvoiceFormFragment"

    @NotEmpty(messageResId = R.string.field_required)
    @Order(1)
    private var documentTypeTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(2)
    var documentTextInputLayout: TextInputLayout? = null

    @NotEmpty(messageResId = R.string.field_required)
    @Order(3)
    var fullNameTextInputLayout: TextInputLayout? = null

    @Email(messageResId = R.string.invalid_email)
    @Order(4)
    var emailTextInputLayout: TextInputLayout? = null

    /**
     * Its checked state decides whether invoiceFormLinearLayout is visible, and it is copied into
     * userInvoice.isElectronicInvoice.
     */
    var checkInvoiceSwitchMaterial: SwitchMaterial? = null
    private var saveButton: Button? = null
    var ecologicInvoiceSwitchMaterial: SwitchMaterial? = null
    lateinit var viewModel: InvoiceFormViewModel
    var invoiceFormLinearLayout: LinearLayout? = null
    private var validator: Validator? = null
    private var validationPass = false
    var documentTypesTextView: AutoCompleteTextView? = null
    private lateinit var documentTypeDropDownAdapter: GenericDropDownAdapter<DocumentType>
    /**
     * Shared by all four text fields. Every edit runs a full validate(), so the save button always
     * reflects the latest text. The `!!` requires setupView to have created the validator before
     * any text changes.
     */
    var validationTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            validator!!.validate()
        }
    }

    companion object {
        fun newInstance(): InvoiceFormFragment {
            return InvoiceFormFragment()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_invoice_form
    }

    override fun setupView(view: View) {
        // Scoped to this fragment, so userInvoice lives in the view model and survives
        // configuration changes.
        viewModel = ViewModelProvider(this)[InvoiceFormViewModel::class.java]
        val factura_digital = resources.getString(R.string.factura_digital)
        sharedViewModel.defaultAppBar(factura_digital)
        sharedViewModel.hideBottomNavigationBar()

        documentTypeTextInputLayout = view.findViewById(R.id.documentTypeTextInputLayout)
        documentTextInputLayout = view.findViewById(R.id.documentTextInputLayout)
        fullNameTextInputLayout = view.findViewById(R.id.fullNameTextInputLayout)
        emailTextInputLayout = view.findViewById(R.id.emailTextInputLayout)
        saveButton = view.findViewById(R.id.saveButton)
        ecologicInvoiceSwitchMaterial = view.findViewById(R.id.ecologicInvoiceSwitchMaterial)
        checkInvoiceSwitchMaterial = view.findViewById(R.id.checkInvoiceSwitchMaterial)
        invoiceFormLinearLayout = view.findViewById(R.id.invoiceFormLinearLayout)
        documentTypesTextView = view.findViewById(R.id.documentTypesTextView)

        // The adapter starts empty; fetchData fills its elements once the document types arrive.
        documentTypeDropDownAdapter = GenericDropDownAdapter(requireContext())
        documentTypesTextView?.setAdapter(documentTypeDropDownAdapter)

        validator = Validator(this)
        // Without this adapter, Saripaar could not read text from the TextInputLayout fields the
        // annotations sit on.
        validator!!.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        validator!!.setValidationListener(this)
        // The form stays hidden until a saved invoice reports electronic invoicing as on, or the
        // user turns the switch on.
        showView(invoiceFormLinearLayout, false)

        fetchData()
    }

    override fun setupListeners() {
        documentTypeTextInputLayout?.editText?.addTextChangedListener(validationTextWatcher)
        documentTextInputLayout?.editText?.addTextChangedListener(validationTextWatcher)
        emailTextInputLayout?.editText?.addTextChangedListener(validationTextWatcher)
        fullNameTextInputLayout?.editText?.addTextChangedListener(validationTextWatcher)

        validator?.setValidationMode(Validator.Mode.IMMEDIATE)
        // Runs for each view that now passes. It clears the error a previous failure set, but only
        // on TextInputLayouts.
        validator?.setViewValidatedAction {
            if (it is TextInputLayout) {
                it.isErrorEnabled = false
            }
        }

        // The button is disabled before saving so it can't be tapped twice. It comes back when a
        // later validation succeeds or when the save request fails.
        saveButton?.setOnClickListener {
            setViewEnabled(saveButton, false)
            saveInvoice()
        }

        // Stores only the id of the picked type. While userInvoice is still null (fetchData not
        // finished), the safe call means the pick is not recorded.
        documentTypesTextView?.setOnItemClickListener { adapterView, _, pos, _ ->
            val item = adapterView.getItemAtPosition(pos)
            val documentType = item as DocumentType
            viewModel.userInvoice?.documentType = documentType.id
        }

        // Shows the loader and disables the switch until the request returns. The new value goes
        // into userInvoice and is also sent at once through the shared view model. On success and
        // on error alike, form visibility follows the new checked state; the switch itself is left
        // as the user set it.
        checkInvoiceSwitchMaterial?.setOnClickListener {
            sharedViewModel.showAppLoading()
            val isChecked = checkInvoiceSwitchMaterial?.isChecked()
            setViewEnabled(checkInvoiceSwitchMaterial, false)

            if (isChecked != null) {
                viewModel.userInvoice?.isElectronicInvoice = isChecked
                sharedViewModel.saveUserElectronicInvoice(isChecked, object : ApiResponse<Boolean, ErrorResponse> {
                    override fun onSuccess(data: Boolean?) {
                        setViewEnabled(checkInvoiceSwitchMaterial, true)
                        showView(invoiceFormLinearLayout, isChecked)

                        sharedViewModel.hideAppLoading()
                    }

                    override fun onError(exception: ErrorResponse) {
                        setViewEnabled(checkInvoiceSwitchMaterial, true)
                        showView(invoiceFormLinearLayout, isChecked)
                        sharedViewModel.hideAppLoading()
                        showMessage(exception)
                    }
                })
            }
        }

        // Follows the same disable-call-re-enable pattern as the switch above, but goes through
        // this fragment's view model. It changes neither userInvoice nor the form's visibility.
        ecologicInvoiceSwitchMaterial?.setOnClickListener {
            val isChecked = ecologicInvoiceSwitchMaterial?.isChecked
            setViewEnabled(ecologicInvoiceSwitchMaterial, false)
            if (isChecked != null) {
                sharedViewModel.showAppLoading()
                viewModel.setUserEcologicInvoiceEnabled(isChecked, object: ApiResponse<Boolean, ErrorResponse> {
                    override fun onSuccess(data: Boolean?) {
                        sharedViewModel.hideAppLoading()
                        setViewEnabled(ecologicInvoiceSwitchMaterial, true)
                    }

                    override fun onError(exception: ErrorResponse) {
                        sharedViewModel.hideAppLoading()
                        setViewEnabled(ecologicInvoiceSwitchMaterial, true)
                        showMessage(exception)
                    }

                })
            }
        }
    }

    /**
     * Copies the current field text and switch state into userInvoice. The view model call takes
     * no invoice argument, so it works from the userInvoice it already holds. The document type is
     * not read here; the dropdown click handler or fetchData has already set it.
     */
    private fun saveInvoice() {
        val invoiceNumber: String = documentTextInputLayout?.editText?.getText().toString()
        val fullName: String = fullNameTextInputLayout?.editText?.getText().toString()
        val email: String = emailTextInputLayout?.editText?.getText().toString()

        viewModel.userInvoice?.document = invoiceNumber
        viewModel.userInvoice?.fullName = fullName
        viewModel.userInvoice?.email = email
        viewModel.userInvoice?.isElectronicInvoice = checkInvoiceSwitchMaterial?.isChecked

        viewModel.saveUserElectronicInvoice(object: ApiResponse<Boolean, ErrorResponse> {
            override fun onSuccess(data: Boolean?) {
                // Refetches, then shows the success dialog on the activity's fragment manager,
                // which is not tied to this fragment being popped, and then leaves the screen.
                fetchData()
                ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.se_han_guardado_los_datos_de_tu_factura_electronica)).show(requireActivity().supportFragmentManager, TAG)
                navigateToPopBackStack()
            }

            override fun onError(exception: ErrorResponse) {
                // On failure the button is re-enabled so the user can retry. Otherwise it would
                // stay disabled from the click until the next successful validation.
                setViewEnabled(saveButton, true)
                showMessage(exception)
            }
        })
    }

    /**
     * Reached only when every annotated field passes, so the save button is enabled only then.
     */
    override fun onValidationSucceeded() {
        setViewEnabled(saveButton, true)
        validationPass = true
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        setViewEnabled(saveButton, false)
        validationPass = false
        for (error in errors!!) {
            val view = error.view
            val message = error.getCollatedErrorMessage(requireContext())
            // A TextInputLayout needs isErrorEnabled set before its error text shows;
            // setViewValidatedAction turns it off again once the field passes.
            if (view is TextInputLayout) {
                view.isErrorEnabled = true
                view.error = message
            }
            if (view is EditText) {
                view.error = message
            }
        }
    }

    /**
     * Issues two independent requests. The saved invoice is fetched only inside the document-types
     * success callback, because matching its documentType needs that list. The ecologic flag
     * request runs alongside without waiting for either.
     */
    fun fetchData() {
        viewModel.getDocumentTypes(object: ApiResponse<List<DocumentType>, ErrorResponse> {
            override fun onSuccess(data: List<DocumentType>?) {
                // A null list stops everything here: neither the dropdown nor the saved invoice is
                // loaded.
                if (data != null) {
                    documentTypeDropDownAdapter.elements = data

                    sharedViewModel.getUserElectronicInvoice(object: ApiResponse<Invoice, ErrorResponse> {
                        override fun onSuccess(invoice: Invoice?) {
                            if (invoice != null) {
                                // The fetched invoice replaces userInvoice, which from now on is
                                // the object the handlers and saveInvoice write into.
                                viewModel.userInvoice = invoice
                                val document = invoice.document
                                val fullName = invoice.fullName
                                val email = invoice.email

                                val electronicInvoice = invoice.isElectronicInvoice
                                documentTextInputLayout?.editText?.setText(document)
                                fullNameTextInputLayout?.editText?.setText(fullName)
                                emailTextInputLayout?.editText?.setText(email)

                                // A null flag leaves the switch and form visibility untouched, so
                                // the form stays hidden from setupView.
                                if (electronicInvoice != null) {
                                    checkInvoiceSwitchMaterial?.isChecked = electronicInvoice
                                    showView(invoiceFormLinearLayout, electronicInvoice)
                                }

                                // Matching is done on id, the same key the dropdown click
                                // handler stores.
                                val documentTypeFound = data.firstOrNull { it.id == invoice.documentType }
                                // Example: saved documentType 2 with list ids [1, 2] shows the
                                // second element's value, and userInvoice keeps id 2.
                                if (documentTypeFound != null) {
                                    documentTypesTextView?.setText(documentTypeFound.value, true)
                                    viewModel.userInvoice?.documentType = documentTypeFound.id
                                } else {
                                    // No saved type matches: fall back to the first available one
                                    documentTypesTextView?.setText(documentTypesTextView?.adapter?.getItem(0).toString(), true)
                                    // Example: saved documentType 5 with list ids [1, 2] shows the
                                    // adapter's first item and stores id 1.
                                    viewModel.userInvoice?.documentType = data.first().id
                                }
                            }
                        }

                        override fun onError(exception: ErrorResponse) {
                            showMessage(exception)
                        }

                    })
                }
            }

            override fun onError(exception: ErrorResponse) {
                showMessage(exception)
            }
        })

        // Sets the ecologic switch from the server without calling its click listener, so no save
        // request is sent here.
        viewModel.checkIsUserEcologicInvoiceEnabled(object : ApiResponse<Boolean, ErrorResponse>  {
            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    // A null result leaves the switch in its current state.
                    ecologicInvoiceSwitchMaterial?.isChecked = data
                }
            }

            override fun onError(exception: ErrorResponse) {
                showMessage(exception)
            }
        })
    }
}
