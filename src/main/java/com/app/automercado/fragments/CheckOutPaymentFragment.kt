/*
 * Runs the payment step of checkout: it shows the order's payment summary, lets the user change
 * card, invoice data or points, and then places the order. All state lives in the activity-scoped
 * CheckOutActivityViewModel, which is bound into the layout and observed for card warnings.
 * Sub-screens are opened with request codes, and onActivityResult refetches data from the view
 * model when they return with RESULT_OK. A payment runs in a fixed chain: the pay button, then an
 * optional seals check, makePayment, an optional biometric prompt, createSignifydSession, and
 * confirmCheckout, which opens a result activity. Plan A subscription benefits are fetched at
 * setup and again each time PlanATempActivity returns.
 */
package com.app.automercado.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.activities.CheckOutPaymentDeniedActivity
import com.app.automercado.activities.CheckOutPaymentSuccessActivity
import com.app.automercado.activities.InvoiceActivity
import com.app.automercado.activities.PAYMENT_METHOD_SELECTED
import com.app.automercado.activities.PaymentMethodsActivity
import com.app.automercado.activities.SavePaymentMethodActivity
import com.app.automercado.databinding.FragmentCheckOutPaymentBinding
import com.app.automercado.dialogs.CredomaticWarningCreditCardDialogFragment
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.models.CheckOutPaymentResponse
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.PaymentMethod
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.activities.ui.theme.PlanATempActivity
import com.app.automercado.ui.fragments.checkout.components.PlanACheckoutDialogFragment
import com.app.automercado.ui.fragments.checkout.components.dialogs.CartItemListDialogFragment
import com.app.automercado.ui.fragments.components.dialogs.BiometricPromptDialog
import com.app.automercado.utils.CHECK_OUT_PAYMENT_RESPONSE_SELECTED
import com.app.automercado.utils.HAS_A_COLLECTIBLE
import com.app.automercado.utils.IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION
import com.app.automercado.utils.LAUNCH_INVOICE_ACTIVITY
import com.app.automercado.utils.LOCKER_CODE
import com.app.automercado.utils.ORDER_NUMBER
import com.app.automercado.utils.PICK_UP_SHIPPING_METHOD
import com.app.automercado.utils.ProcessStatusDialogListener
import com.app.automercado.utils.SignifydHelper
import com.app.automercado.utils.TrackerAnalytics
import com.app.automercado.viewmodels.CheckOutActivityViewModel
import com.app.automercado.viewmodels.CheckOutPaymentFragmentViewModel
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import java.util.HashMap
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment is its own CoroutineScope on Dispatchers.Main, so the coroutines started by the
 * points watcher run on the main thread and can call the view model directly.
 */
class CheckOutPaymentFragment : Fragment(), CoroutineScope {

    /**
     * Set in onCreateView, so showProgressBar and every listener need the view to exist before
     * they run.
     */
    private lateinit var binding: FragmentCheckOutPaymentBinding
    /**
     * Obtained through ViewModelProvider(requireActivity()), so the host activity and any other
     * fragment it holds share this same instance and its state.
     */
    lateinit var checkOutActivityViewModel: CheckOutActivityViewModel
    /**
     * Set to the main executor in setupView and handed to the biometric prompt, so makePayment
     * needs setupView to have run first.
     */
    private lateinit var executor: Executor

    private var fragmentViewModel: CheckOutPaymentFragmentViewModel? = null
    /**
     * Hidden at setup and shown only when fetchPlanAData finds no subscription benefit.
     */
    private var testPlanMaterialCardView : MaterialCardView? = null

    val TAG = "CheckOutPaymentFragment"
    /**
     * These codes, together with the imported LAUNCH_INVOICE_ACTIVITY, are told apart in
     * onActivityResult, so their values must all differ.
     */
    val LAUNCH_PAYMENT_METHOD_FORM_ACTIVITY: Int = 1
    val LAUNCH_PAYMENT_METHOD_LIST_ACTIVITY: Int = 2
    val LAUNCH_DONATION_ACTIVITY: Int = 3

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. The result code is ignored, so any return, including a cancel,
     * refetches the Plan A data.
     */
    var planAResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            fetchPlanAData()
        }

    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Debounces the points field. If the user types "1", "12" and "120" quickly, each change
     * updates searchFor and starts a 600 ms wait, but only the coroutine whose text still equals
     * searchFor goes on, so useUserPoints(120) is sent once.
     */
    val watcher = object : TextWatcher {

        // Holds the latest trimmed text and is used both to drop repeats and to spot stale waits.
        var searchFor = ""

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val searchText = s.toString().trim()
            // An edit that leaves the trimmed text the same, such as adding a trailing space,
            // starts no new request.
            if (searchText.equals(searchFor)) {
                return
            }

            searchFor = searchText

            launch {
                delay(600) // debounce timeOut
                // Newer input arrived during the delay, so this older request is dropped.
                if (searchText != searchFor)
                    return@launch

                // Clearing the field sends 0 points; text that is no whole number sends nothing.
                if (searchFor.count() > 0) {
                    searchFor.toIntOrNull()?.let { checkOutActivityViewModel.useUserPoints(it) }
                } else {
                    checkOutActivityViewModel.useUserPoints(0)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() =
            CheckOutPaymentFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope is what lets this fragment share checkout state with the host
        // activity.
        checkOutActivityViewModel =
            ViewModelProvider(requireActivity()).get(CheckOutActivityViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckOutPaymentBinding.inflate(inflater, container, false)
        val view = binding.root

        // The lifecycle owner lets the LiveData expressions in the layout refresh while this
        // fragment is active.
        binding.setCheckOuViewModel(checkOutActivityViewModel)
        binding.setLifecycleOwner(this);

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView(view)
        setupListeners()
    }

    private fun setupView(view: View) {
        testPlanMaterialCardView = view.findViewById(R.id.testPlanMaterialCardView)
        testPlanMaterialCardView?.visibility = View.GONE

        // Starts with the pay button visible and the spinner hidden.
        showProgressBar(false)
        executor = ContextCompat.getMainExecutor(requireContext())
        binding.instaWarningMaterialCardView.visibility = View.GONE

        // Observed with the activity as lifecycle owner. Each emission redraws both the
        // message-card container and the warning card.
        checkOutActivityViewModel.checkOutPayment.observe(requireActivity()) {
            // Message cards show only while no card is selected. replace keeps a single child
            // fragment in the container, and the !! relies on the null check just above.
            if (it.paymentMessageCards != null && it.card == null) {
                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.warningAddPaymentMethodAgainFragmentContainerView,
                    WarningAddPaymentMethodAgainFragment.newInstance(it.paymentMessageCards!!)
                )
                transaction.commit()
            }
            if (it.card?.textWarning != null) {
                binding.instaWarningMaterialCardView.visibility = View.VISIBLE
                binding.warningTextView.text = it.card?.textWarning
            } else {
                binding.instaWarningMaterialCardView.visibility = View.GONE
            }
        }
        fetchPlanAData()
    }

    private fun setupListeners() {
        binding.amountWithheldInfoButton.setOnClickListener {
            AmountWithheldInfoFragment.newInstance(
                checkOutActivityViewModel.checkOutPayment.value?.textDetailRetention
            ).show(requireActivity().supportFragmentManager, TAG)
        }

        binding.showCartItemButton.setOnClickListener {
            // Needs a loaded payment summary and cart details; the details go to the dialog as a
            // Gson JSON string.
            checkOutActivityViewModel.checkOutPayment.value ?: return@setOnClickListener
            App.cart ?: return@setOnClickListener
            App.cart!!.details ?: return@setOnClickListener
            val products = App.cart!!.details!!
            val json = Gson().toJson(products)
            CartItemListDialogFragment.newInstance(json)
                .show(requireActivity().supportFragmentManager, TAG)

        }

        // The pay button is hidden at once so repeated taps can't start a second payment, and
        // every path that stops short shows it again. When totalSeals is null, the elvis branch
        // pays without checking seals.
        binding.payButton.setOnClickListener {
            showProgressBar(true)

            val totalSeals =  checkOutActivityViewModel.totalSeals
            totalSeals?.let {
                checkOutActivityViewModel.userService.getTotalUserSeals(object :
                    ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        // The cast expects a CollectibleFloatingBar; any other type throws inside
                        // the callback.
                        val totalSealsResponse = (data as CollectibleFloatingBar)
                        // For example, totalSeals "12" against a currentTotal of 10 shows the
                        // error dialog, while 10 against 10 pays. A non-integer string makes
                        // parseInt throw.
                        if(Integer.parseInt(totalSeals) > totalSealsResponse.currentTotal){
                            val title = getString(R.string.Ups_no_tenes_suficientes_sellos)
                            val message = getString(R.string.Por_favor_verifica_tus_sellos_si_tenes_alguna_consulta_contactanos_al_800_800_AUTO)
                            val fragment = ProcessErrorStatusDialogFragment.newInstance(title, message)
                            // Both buttons only dismiss the dialog, and the pay button is already
                            // back, so the user can try again.
                            fragment.setListener(object: ProcessStatusDialogListener {
                                override fun getButtonText(): String {
                                    return getString(R.string.entendido)
                                }

                                override fun onConfirm(data: Any?) {
                                    fragment.dismiss()
                                }

                                override fun onClose(data: Any?) {
                                    fragment.dismiss()
                                }

                            })
                            showProgressBar(false)
                            fragment.show(childFragmentManager, TAG)
                        }else{
                            makePayment()
                        }

                    }

                    override fun onError(exception: Any?) {
                        showProgressBar(false)

                        // Any failure of the seals lookup shows the default error dialog and stops
                        // the payment.
                        ProcessErrorStatusDialogFragment.newInstance().show(childFragmentManager, TAG)
                    }

                })
            } ?: makePayment()

        }

        // A RESULT_OK return leads to fetchData in onActivityResult.
        binding.addPaymentMethodButton.setOnClickListener {
            startActivityForResult(
                Intent(
                    activity,
                    SavePaymentMethodActivity::class.java
                ), LAUNCH_PAYMENT_METHOD_FORM_ACTIVITY
            )
        }

        // Does nothing while no card is selected. Otherwise it passes the current card's uuid so
        // the list can mark it.
        binding.changePaymentMethodButton.setOnClickListener {
            val checkOutPayment = checkOutActivityViewModel.checkOutPayment
            val card: PaymentMethod? = checkOutPayment.value?.card
            if (card != null) {
                startActivityForResult(
                    Intent(
                        requireActivity(), PaymentMethodsActivity::class.java
                    ).apply {
                        putExtra(FROM_CHECKOUT, true)
                        putExtra(CARD_UUID, card.uuid)
                    },
                    LAUNCH_PAYMENT_METHOD_LIST_ACTIVITY
                )
            }

        }

        // This entry and the one below open the same invoice screen with the same request code, so
        // their results are handled alike.
        binding.editInvoiceButton.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    InvoiceActivity::class.java
                ), LAUNCH_INVOICE_ACTIVITY
            )
        }

        binding.addElectronicInvoiceTextView.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    InvoiceActivity::class.java
                ), LAUNCH_INVOICE_ACTIVITY
            )
        }

        binding.setUsedUserPointEditText.addTextChangedListener(watcher)

        // The slide transition applies to the activity opened just before.
        binding.planAFreeMonthTextView.setOnClickListener {
            planAResultLauncher.launch(Intent(requireActivity(), PlanATempActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    /**
     * Reloads the payment summary and the electronic invoice; used after the form, donation and
     * invoice screens return RESULT_OK.
     */
    private fun fetchData() {
        checkOutActivityViewModel.getCheckOutPayment()
        checkOutActivityViewModel.getUserElectronicInvoice()
    }

    /**
     * Errors are ignored, so the Plan A card stays hidden. Each success with no benefit shows the
     * dialog again, so coming back from PlanATempActivity without subscribing shows it once more.
     */
    private fun fetchPlanAData() {
        checkOutActivityViewModel.getSubscriptionBenefits(object : ApiResponse<FreeShippingBenefit?, ErrorResponse?> {
            override fun onSuccess(data: FreeShippingBenefit?) {
                // Without a subscription benefit the Plan A offer is shown
                if(data?.benefit == null){
                    testPlanMaterialCardView?.visibility = View.VISIBLE
                    PlanACheckoutDialogFragment.newInstance().show(childFragmentManager, TAG)
                }
            }
            override fun onError(exception: ErrorResponse?) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each request code is checked on its own, and only RESULT_OK acts; cancelled results
        // change nothing.
        if (requestCode == LAUNCH_PAYMENT_METHOD_FORM_ACTIVITY && resultCode == Activity.RESULT_OK)
            fetchData()

        if (requestCode == LAUNCH_PAYMENT_METHOD_LIST_ACTIVITY && resultCode == Activity.RESULT_OK) {
            // The !! below needs the list activity to return the chosen method as JSON under
            // PAYMENT_METHOD_SELECTED.
            val paymentMethod =
                Gson().fromJson(data?.getStringExtra(PAYMENT_METHOD_SELECTED), PaymentMethod::class.java)
            // The method is updated before the refetches so that the invoice and the totals
            // reflect the new card.
            checkOutActivityViewModel.updatePaymentMethod(paymentMethod!!)
            checkOutActivityViewModel.getUserElectronicInvoice()
            checkOutActivityViewModel.getCheckOutPayment(object : ApiResponse<CheckOutPayment, ErrorResponse> {
                override fun onSuccess(data: CheckOutPayment?) {
                    data ?: return
                    // The dialog shows only when the refreshed payment has a card with
                    // textWarning; it receives the order's total amount text.
                    data.card ?: return
                    data.card?.textWarning ?: return
                    CredomaticWarningCreditCardDialogFragment.newInstance(data.orderDetails.textTotalAmount)
                        .show(childFragmentManager, TAG)
                }

                override fun onError(exception: ErrorResponse?) {
                }
            })
        }

        if (requestCode == LAUNCH_DONATION_ACTIVITY && resultCode == Activity.RESULT_OK)
            fetchData()

        if (requestCode == LAUNCH_INVOICE_ACTIVITY && resultCode == Activity.RESULT_OK)
            fetchData()

    }

    fun makePayment() {
        // Reads the stored biometric flag for this user.
        val isUsingBiometricPaymentsAuthentication = SessionManager.get(
            requireContext(),
            IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION
        )
        // Any stored value turns on the biometric prompt, whatever its content. A failed or
        // cancelled prompt brings the pay button back, with no session and no checkout.
        if (isUsingBiometricPaymentsAuthentication != null) {
            // The shared main executor delivers the prompt callbacks on the main thread.
            BiometricPromptDialog.newInstance(
                requireActivity(),
                executor,
                getString(R.string.autenticacion_de_huellas),
                getString(R.string.confirma_la_huella_digital_para_continuar),
                object : ApiResponse<Any, String> {
                    override fun onSuccess(data: Any?) {
                        // A rejected attempt before this one brought the pay button back.
                        showProgressBar(true)
                        createSignifydSession()
                    }

                    override fun onError(exception: String?) {
                        showProgressBar(false)
                    }
                }).authenticate()
        } else {
            // Without the flag the session starts at once.
            createSignifydSession()
        }
    }

    private fun createSignifydSession() {
        // The session id goes onto the shared view model before confirmCheckout runs.
        SignifydHelper.createSession(object : ApiResponse<String, Any> {
            override fun onSuccess(data: String?) {
                checkOutActivityViewModel.orderSessionId = data

                // Location permission is requested with request code 1 when it is not granted.
                // confirmCheckout below is called right away either way, without waiting for the
                // user's answer.
                val permissions = arrayOf(ACCESS_FINE_LOCATION)

                if (ContextCompat.checkSelfPermission(
                        requireActivity(), ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(), ACCESS_FINE_LOCATION
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(), permissions, 1
                        )

                    } else {
                        ActivityCompat.requestPermissions(
                            requireActivity(), permissions, 1
                        )
                    }

                }
                checkOutActivityViewModel.confirmCheckout(object :
                    ApiResponse<CheckOutPaymentResponse?, ErrorResponse?> {
                    // activity?.let skips everything if the fragment is no longer attached. An
                    // orderStatus of exactly "PENDING" opens the denied screen with the response
                    // as JSON; any other status, or a null response, opens the success screen. The
                    // checkout activity is then finished.
                    override fun onSuccess(checkoutPaymentResponse: CheckOutPaymentResponse?) {
                        showProgressBar(false)
                        activity?.let {
                            TrackerAnalytics.getInstance().tracker.purchase()
                            SessionManager.removeUserPurchaseMethod(it)
                            val orderNumber = checkoutPaymentResponse?.orderNumber
                            val intent: Intent
                            if (checkoutPaymentResponse?.orderStatus == "PENDING") {
                                intent =
                                    Intent(it, CheckOutPaymentDeniedActivity::class.java)
                                intent.putExtra(
                                    CHECK_OUT_PAYMENT_RESPONSE_SELECTED,
                                    checkoutPaymentResponse.toJson()
                                )
                            } else {
                                intent =
                                    Intent(it, CheckOutPaymentSuccessActivity::class.java)
                            }
                            intent.putExtra(ORDER_NUMBER, orderNumber)
                            // HAS_A_COLLECTIBLE is true whenever the order used seals, that is,
                            // whenever totalSeals is set.
                            intent.putExtra(
                                HAS_A_COLLECTIBLE,
                                checkOutActivityViewModel.totalSeals != null
                            )
                            // Pick-up orders also carry the locker code and a pick-up flag to the
                            // result screen.
                            if (checkOutActivityViewModel.userPurchaseMethod?.method == DeliveryMethod.PICK_UP.value) {
                                intent.putExtra(
                                    LOCKER_CODE,
                                    checkOutActivityViewModel.checkOutPayment.value?.orderDetails?.lockerCode
                                )
                                intent.putExtra(PICK_UP_SHIPPING_METHOD, true)
                            }
                            it.startActivity(intent)
                            it.finish()
                        }

                    }

                    // The message extra is set only when the error value is a String of JSON. A
                    // JSON object without a "message" key gives the text "null" through toString.
                    // Unlike success, the checkout activity stays open beneath the denied screen.
                    override fun onError(exception: ErrorResponse?) {
                        showProgressBar(false)
                        activity?.let {
                            val responseJson = exception as? String
                            val bundle = Bundle()
                            if (responseJson != null) {
                                val message = Gson().fromJson(responseJson, HashMap::class.java)
                                bundle.putString("message", message["message"].toString())
                            }
                            val intent =
                                Intent(it, CheckOutPaymentDeniedActivity::class.java)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }

                })
            }

            // If no session can be made, the order is not confirmed; the pay button comes back and
            // the default error dialog shows.
            override fun onError(exception: Any?) {
                showProgressBar(false)
                ProcessErrorStatusDialogFragment.newInstance().show(childFragmentManager, TAG)
            }

        })
    }

    /**
     * The spinner and the pay button are mutually exclusive, so while a request runs there is no
     * button to tap.
     */
    fun showProgressBar(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.payButton.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.payButton.visibility = View.VISIBLE
        }
    }

}
