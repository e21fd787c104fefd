/*
 * Shows the subscription's payment card and electronic-invoice choice, driven by LiveData on
 * sharedViewModel. setupView binds the views, passes false to showView for every section, then
 * asks for the user's invoice and possibly the first saved card. setupListeners observes the card,
 * the invoice-enabled flag and the invoice, so replies stored there redraw the screen. The radio
 * buttons either save the invoice choice to the server (when hasPlanASubscription) or only set the
 * shared flag, whose observer then redraws.
 */
package com.app.automercado.ui.fragments.plana.subscription.components.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.models.Card
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Invoice
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment

class PlanASubscriptionPaymentDetailFragment : BaseFragment() {

    /**
     * Assigned at the start of setupView; fetchFirstCard is its only user and runs after that
     * assignment, so the order in setupView must hold.
     */
    private lateinit var viewModel: PlanASubscriptionPaymentDetailViewModel
    /**
     * View fields are nullable and filled in setupView; every use goes through ?., so an id
     * missing from the layout skips that update instead of crashing.
     */
    private var addPaymentMethodWarningLinearLayout: LinearLayout? = null
    private var addPaymentMethodTextView: TextView? = null
    private var changePaymentMethodTextView: TextView? = null
    private var cardDataLinearLayout: LinearLayout? = null
    private var cardNumberTextView: TextView? = null
    private var ownerNameTextView: TextView? = null
    private var userInvoiceLinearLayout: LinearLayout? = null
    private var userInvoiceNameTextView: TextView? = null
    private var userInvoiceDocumentTextView: TextView? = null
    private var userInvoiceEmailTextView: TextView? = null
    private var editElectronicInvoiceTextView: TextView? = null
    private var noRadioButton: RadioButton? = null
    private var yesRadioButton: RadioButton? = null

    companion object {
        fun newInstance(): PlanASubscriptionPaymentDetailFragment {
            return PlanASubscriptionPaymentDetailFragment()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_a_subscription_payment_detail
    }

    override fun setupView(view: View) {
        viewModel =
            ViewModelProvider(this).get(PlanASubscriptionPaymentDetailViewModel::class.java)
        addPaymentMethodTextView = view.findViewById(R.id.addPaymentMethodTextView)
        changePaymentMethodTextView = view.findViewById(R.id.changePaymentMethodTextView)
        addPaymentMethodWarningLinearLayout =
            view.findViewById(R.id.addPaymentMethodWarningLinearLayout)
        cardNumberTextView = view.findViewById(R.id.cardNumberTextView)
        ownerNameTextView = view.findViewById(R.id.ownerNameTextView)
        userInvoiceNameTextView = view.findViewById(R.id.userInvoiceNameTextView)
        userInvoiceDocumentTextView = view.findViewById(R.id.userInvoiceDocumentTextView)
        userInvoiceEmailTextView = view.findViewById(R.id.userInvoiceEmailTextView)
        editElectronicInvoiceTextView = view.findViewById(R.id.editElectronicInvoiceTextView)
        userInvoiceLinearLayout = view.findViewById(R.id.userInvoiceLinearLayout)
        yesRadioButton = view.findViewById(R.id.yesRadioButton)
        noRadioButton = view.findViewById(R.id.noRadioButton)
        cardDataLinearLayout = view.findViewById(R.id.cardDataLinearLayout)

        // Every section starts out with false, so what appears depends on what the observers in
        // setupListeners receive.
        showView(addPaymentMethodTextView, false)
        showView(changePaymentMethodTextView, false)
        showView(addPaymentMethodWarningLinearLayout, false)
        showView(userInvoiceLinearLayout, false)
        showView(cardDataLinearLayout, false)
        showInvoice(false)
        fetchData()
        // fetchFirstCard returns without a request when a subscription exists or a card is already
        // in sharedViewModel.card.
        fetchFirstCard()
    }

    override fun setupListeners() {

        // A non-null card fills the number and holder and shows the change link; null shows the
        // add link and warning instead. With a subscription, each non-null card is also passed to
        // setSuscriptionPlanCard.
        sharedViewModel.card.observe(viewLifecycleOwner) { card ->
            if (card != null) {
                if (sharedViewModel.hasPlanASubscription) {
                    setSuscriptionPlanCard(card)
                }
                cardNumberTextView?.text = card.numbers
                ownerNameTextView?.text = card.cardHolder
                showView(changePaymentMethodTextView, true)
                showView(addPaymentMethodTextView, false)
                showView(addPaymentMethodWarningLinearLayout, false)
                showView(cardDataLinearLayout, true)
            } else {
                showView(addPaymentMethodTextView, true)
                showView(changePaymentMethodTextView, false)
                showView(addPaymentMethodWarningLinearLayout, true)
                showView(cardDataLinearLayout, false)
            }

        }

        // The !! throws NullPointerException if this flag is ever set to null.
        sharedViewModel.hasPlanASubscriptionElectronicInvoiceEnabled.observe(viewLifecycleOwner) { bool ->
            showInvoice(bool!!)
        }

        // An invoice counts as present only when document is non-null; otherwise the link reads
        // agregar and false is passed to setViewEnabled for the yes button.
        sharedViewModel.userInvoice.observe(viewLifecycleOwner) { invoice ->
            if (invoice != null && invoice.document != null) {
                editElectronicInvoiceTextView?.text = getString(R.string.cambiar)
                val fullName = invoice.fullName
                val document = invoice.document
                val email = invoice.email
                userInvoiceNameTextView?.text = getString(R.string.nombre_x, fullName)
                userInvoiceDocumentTextView?.text = getString(R.string.cedula_x, document)
                userInvoiceEmailTextView?.text = getString(R.string.correo_electronico_x, email)
                setViewEnabled(yesRadioButton, true)
            } else {
                editElectronicInvoiceTextView?.text = getString(R.string.agregar)
                setViewEnabled(yesRadioButton, false)
            }
        }

        // Both links set isACardSelection to true before going to the same destination.
        addPaymentMethodTextView?.setOnClickListener {
            sharedViewModel.isACardSelection = true
            navigateTo(R.id.paymentMethodFragment)
        }

        changePaymentMethodTextView?.setOnClickListener {
            sharedViewModel.isACardSelection = true
            navigateTo(R.id.paymentMethodFragment)
        }

        editElectronicInvoiceTextView?.setOnClickListener {
            navigateTo(R.id.invoiceFormFragment)
        }

        // The buttons redraw at once through showInvoice, before the save result is known.
        noRadioButton?.setOnClickListener {
            showInvoice(false)
            saveUserElectronicInvoice(false)
        }

        yesRadioButton?.setOnClickListener {
            showInvoice(true)
            saveUserElectronicInvoice(true)
        }
    }

    /**
     * Only a card whose selected is true is sent; null or false sends nothing. The loading
     * indicator is hidden on both success and error.
     */
    fun setSuscriptionPlanCard(card: Card) {
        if (card.selected == true) {
            sharedViewModel.showAppLoading()
            sharedViewModel.setSuscriptionPlanCard(card, object : ApiResponse<String, ErrorResponse> {
                override fun onSuccess(data: String?) {
                    sharedViewModel.hideAppLoading()
                    showMessage(data)
                }
                override fun onError(exception: ErrorResponse?) {
                    sharedViewModel.hideAppLoading()
                    showMessage(exception)
                }
            })
        }
    }

    /**
     * With a subscription the choice goes to the server and the invoice is fetched again on
     * success; on error only the message is shown and the radio buttons stay as showInvoice left
     * them. Without one, only the LiveData value is set, and its observer runs showInvoice again.
     */
    fun saveUserElectronicInvoice(status: Boolean) {
        if (sharedViewModel.hasPlanASubscription) {
            sharedViewModel.setSuscriptionElectronicInvoice(status, object : ApiResponse<String, ErrorResponse> {
                override fun onSuccess(data: String?) {
                    fetchData()
                }
                override fun onError(exception: ErrorResponse?) {
                    showMessage(exception)
                }
            })
        } else {
            sharedViewModel.hasPlanASubscriptionElectronicInvoiceEnabled.value = status
        }
    }

    /**
     * Keeps the two radio buttons opposite and ties the invoice section to the yes state: true
     * checks yes and passes true to showView, false checks no.
     */
    fun showInvoice(bool: Boolean) {
        if (bool) {
            noRadioButton?.isChecked = false
            yesRadioButton?.isChecked = true
            showView(userInvoiceLinearLayout, true)
        } else {
            noRadioButton?.isChecked = true
            yesRadioButton?.isChecked = false
            showView(userInvoiceLinearLayout, false)
        }
    }

    private fun fetchData() {
        sharedViewModel.getUserElectronicInvoice(object : ApiResponse<Invoice, ErrorResponse> {
            // The returned data is not used here; what the screen shows comes from the userInvoice
            // observer.
            override fun onSuccess(data: Invoice?) {

            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })
    }

    private fun fetchFirstCard() {
        // Checking card.value keeps a card already in shared state from being replaced by the
        // first saved one.
        if (!sharedViewModel.hasPlanASubscription && sharedViewModel.card.value == null) {
            viewModel.getFirstCard(object : ApiResponse<Card?, ErrorResponse?> {
                override fun onSuccess(data: Card?) {
                    // Writing here fires the card observer; a null result, from an empty list,
                    // leads to the add-payment-method state.
                    sharedViewModel.card.value = data
                }

                override fun onError(exception: ErrorResponse?) {
                    showMessage(exception)
                }
            })
        }
    }
}
