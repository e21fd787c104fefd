/*
 * Lets the user choose how an order will be delivered, using a list of purchase methods and one
 * detail fragment per method (home delivery, express, pick-up), and saves that choice. setupView
 * creates the view models, restores the fragments or adds them hidden, wires the observers and
 * starts the data loads; setupListeners then swaps which fragment is visible as methods are
 * picked. Saving calls save and then getShippingMethod, and on success stores the returned order
 * in App and finishes with a result. If the save error lists products, a warning screen is opened
 * first, and returning from it with RESULT_OK repeats the save with confirmation set to true.
 */
package com.app.automercado.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.adapters.ContactDropDownAdapter
import com.app.automercado.adapters.PurchaseMethodAdapter
import com.app.automercado.databinding.ActivityPurchaseMethodBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.TutorialFullSizeFragment
import com.app.automercado.fragments.HomePurchaseMethodFragment
import com.app.automercado.fragments.PickUpPurchaseMethodFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.onboarding.DeliveryMethodOnboardingFragment
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PurchaseMethod
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.COLLECTIBLE_SELECTED
import com.app.automercado.utils.LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.app.automercado.utils.LAUNCH_WARNING_EXPRESS_EXCLUDE_PRODUCT_ACTIVITY
import com.app.automercado.utils.MESSAGE
import com.app.automercado.utils.PRODUCT_LIST
import com.app.automercado.utils.TITLE
import com.app.automercado.viewmodels.AddressViewModel
import com.app.automercado.viewmodels.PurchaseMethodViewModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class PurchaseMethodActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPurchaseMethodBinding
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var purchaseMethodViewModel: PurchaseMethodViewModel

    /**
     * Used as the tag for every dialog this screen shows from the save flow and for the onboarding
     * sheet.
     */
    val TAG = "PurchaseMethodActivity"
    lateinit var adapter: PurchaseMethodAdapter
    lateinit var contactDropDownAdapter: ContactDropDownAdapter
    lateinit var homePurchaseMethodFragment: HomePurchaseMethodFragment
    /**
     * Same fragment class as the home fragment, created with the EXPRESS id instead of DOMICILIO.
     */
    lateinit var expressPurchaseMethodFragment: HomePurchaseMethodFragment
    lateinit var pickUpPurchaseMethodFragment: PickUpPurchaseMethodFragment
    /**
     * Reassigned for every show or hide change, because a FragmentTransaction can be committed
     * only once.
     */
    lateinit var fragmentTransaction: FragmentTransaction
    private val fragmentManager = supportFragmentManager

    /**
     * Request code for the location permission, matched again in onRequestPermissionsResult.
     */
    val PERMISSION_ACCESS_FINE_LOCATION_CODE = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
    }

    fun setupView() {
        addressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        purchaseMethodViewModel = ViewModelProvider(this)[PurchaseMethodViewModel::class.java]

        binding = ActivityPurchaseMethodBinding.inflate(layoutInflater)
        binding.viewModel = purchaseMethodViewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // These start hidden; the free-shipping card becomes visible only once a message arrives,
        // and the second express warning only when express is picked.
        binding.freeShippingMaterialCardView.visibility = View.GONE
        binding.expressWarningTextView.visibility = View.GONE
        binding.expressWarningTextVie2.visibility = View.GONE

        // After the activity is recreated, the fragment manager brings back the fragments by tag,
        // so existing ones are reused instead of new instances being made.
        val restoredHomeFragment = fragmentManager.findFragmentByTag("home") as? HomePurchaseMethodFragment
        homePurchaseMethodFragment = restoredHomeFragment
            ?: HomePurchaseMethodFragment.newInstance(DeliveryMethod.DOMICILIO.value)
        expressPurchaseMethodFragment = fragmentManager.findFragmentByTag("express") as? HomePurchaseMethodFragment
            ?: HomePurchaseMethodFragment.newInstance(DeliveryMethod.EXPRESS.value)
        pickUpPurchaseMethodFragment = fragmentManager.findFragmentByTag("pickUp") as? PickUpPurchaseMethodFragment
            ?: PickUpPurchaseMethodFragment()

        adapter = PurchaseMethodAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Turns express off in the list when the caller passed COLLECTIBLE_SELECTED as true; with
        // no extra the default false leaves it on.
        if (intent.getBooleanExtra(COLLECTIBLE_SELECTED, false)) {
            adapter.setExpressEnabled(false)
        }

        purchaseMethodViewModel.getPurchaseMethodsLiveData().observe(this) { purchaseMethods ->
            purchaseMethods?.let { adapter.setPurchaseMethods(it) }
        }

        // Any change of the selected method clears the address and store chosen under the previous
        // method, so a save never mixes one method's choice with another.
        purchaseMethodViewModel.purchaseMethod.observe(this) {
            purchaseMethodViewModel.address = null
            purchaseMethodViewModel.store = null
        }

        // An empty tutorial value opens nothing; any other value opens it full size.
        purchaseMethodViewModel.tutorial.observe(this) { tutorial ->
            if (tutorial.isNotEmpty()) {
                val tutorialFullSizeFragment = TutorialFullSizeFragment.newInstance(tutorial)
                tutorialFullSizeFragment.show(
                    supportFragmentManager,
                    "CartCommentDialog"
                )
            }
        }

        // Runs after the list, method and tutorial observers are attached; the later observers
        // still get the latest LiveData value once the activity is started.
        fetchData()

        contactDropDownAdapter = ContactDropDownAdapter(this)
        binding.contactTextView.setAdapter(contactDropDownAdapter)

        // Each new contact list replaces the dropdown items and puts the first item's text in the
        // field; passing true as the second argument keeps the dropdown list as it is.
        addressViewModel.addresses.observe(this) {
            contactDropDownAdapter.setAddresses(it!!)
            binding.contactTextView.setText(binding.contactTextView.adapter.getItem(0).toString(), true)
        }

        purchaseMethodViewModel.freeShippingMessage.observe(this) {
            binding.freeShippingMaterialCardView.visibility = View.VISIBLE
            binding.freeShippingTextView.text = it
        }

        purchaseMethodViewModel.showingPaymentKmMessage.observe(this) {
            // Unlike the free-shipping card, this card is hidden again whenever the value turns
            // false.
            binding.paymentKmMaterialCardView.visibility = if (it!!) View.VISIBLE else View.GONE
        }

        // Only a first launch adds the fragments; on recreation the restored ones are already
        // attached, and adding them again would give duplicates. Only the home tag is checked, so
        // all three are treated as restored or absent together.
        if (restoredHomeFragment == null) {
            fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.frameLayout, homePurchaseMethodFragment, "home")
            fragmentTransaction.add(R.id.frameLayout, pickUpPurchaseMethodFragment, "pickUp")
            fragmentTransaction.add(R.id.frameLayout, expressPurchaseMethodFragment, "express")
            // All three are added hidden, so no detail panel shows until a method is picked in the
            // list.
            fragmentTransaction.hide(homePurchaseMethodFragment)
            fragmentTransaction.hide(pickUpPurchaseMethodFragment)
            fragmentTransaction.hide(expressPurchaseMethodFragment)
            fragmentTransaction.commit()
        }

        checkIfShowOnBoarding()
    }

    fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.savePurchaseMethodButton.setOnClickListener {
            savePurchaseMethod()
        }
        binding.contactTextView.setOnItemClickListener { parent, _, position, _ ->
            val contactDropDownAdapter = parent.adapter as ContactDropDownAdapter
            // The first dropdown entry means no specific contact: position 0 sets the contact to
            // null, while position 2 sets it to the address at index 2.
            val address = if (position > 0) contactDropDownAdapter.getAddresses()[position] else null
            purchaseMethodViewModel.contact.value = address
        }

        adapter.setListener(object : PurchaseMethodAdapter.PurchaseMethodAdapterListener {
            override fun onSelected(purchaseMethod: PurchaseMethod, position: Int) {
                // The view model records the selection by list position, while the choice of
                // fragment below goes by the method id.
                purchaseMethodViewModel.onSelected(position)
                // Cleared on every pick and turned back on only in the express branch, so it never
                // stays visible after switching away from express.
                binding.expressWarningTextVie2.visibility = View.GONE

                // Each branch hides the other two fragments, so at most one detail fragment is
                // visible at once; an id matching none of the three changes no fragment.
                when (purchaseMethod.id) {
                    DeliveryMethod.DOMICILIO.value -> {
                        fragmentTransaction = fragmentManager.beginTransaction()
                        fragmentTransaction.hide(pickUpPurchaseMethodFragment)
                        fragmentTransaction.hide(expressPurchaseMethodFragment)
                        fragmentTransaction.commit()

                        // The home fragment is shown only when fine location is already granted;
                        // otherwise the permission is requested and the home fragment stays
                        // hidden.
                        if (ContextCompat.checkSelfPermission(
                                baseContext,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            fragmentTransaction = fragmentManager.beginTransaction()
                            fragmentTransaction.show(homePurchaseMethodFragment)
                            fragmentTransaction.commit()
                        } else {
                            this@PurchaseMethodActivity.shouldShowRequestPermissionRationale(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            this@PurchaseMethodActivity.requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                PERMISSION_ACCESS_FINE_LOCATION_CODE
                            )
                        }
                    }
                    DeliveryMethod.PICK_UP.value -> {
                        fragmentTransaction = fragmentManager.beginTransaction()
                        fragmentTransaction.hide(homePurchaseMethodFragment)
                        fragmentTransaction.hide(expressPurchaseMethodFragment)
                        fragmentTransaction.show(pickUpPurchaseMethodFragment)
                        fragmentTransaction.commit()
                    }
                    DeliveryMethod.EXPRESS.value -> {
                        binding.expressWarningTextVie2.visibility = View.VISIBLE
                        fragmentTransaction = fragmentManager.beginTransaction()
                        fragmentTransaction.hide(homePurchaseMethodFragment)
                        fragmentTransaction.hide(pickUpPurchaseMethodFragment)
                        fragmentTransaction.show(expressPurchaseMethodFragment)
                        fragmentTransaction.commit()
                    }
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_ACCESS_FINE_LOCATION_CODE && grantResults.isNotEmpty()) {
            val grantResult = grantResults[0]
        }
    }

    /**
     * Loads the contacts, the purchase methods and the pick-up stores together; each result comes
     * back through the LiveData watched in setupView.
     */
    private fun fetchData() {
        addressViewModel.getContacts()
        purchaseMethodViewModel.getPurchaseMethods()
        purchaseMethodViewModel.getStores(DeliveryMethod.PICK_UP.value)
    }

    /**
     * confirmChangeMethod is null on a normal save and true after the user accepts the express
     * product warning; it is passed through unchanged to the view model's save.
     */
    private fun savePurchaseMethod(confirmChangeMethod: Boolean? = null) {
        // Swaps the save button for the spinner so the button cannot be pressed again while the
        // save is running.
        showLoading(true)
        purchaseMethodViewModel.save(object : ApiResponse<Any, Any?> {
            override fun onSuccess(data: Any?) {
                // A successful save is followed by fetching the updated order, and the screen
                // closes only after that second call succeeds as well.
                purchaseMethodViewModel.getShippingMethod(object :
                    ApiResponse<ActiveUserOrder, ErrorResponse> {
                    override fun onSuccess(data: ActiveUserOrder?) {
                        showLoading(false)
                        // Stored in App so that other screens can read the updated order after
                        // this one closes.
                        App.activeUserOrder = data
                        // Uses LAUNCH_SHOPPING_METHOD_ACTIVITY as the result code, so the caller
                        // has to check for that value rather than RESULT_OK.
                        setResult(LAUNCH_SHOPPING_METHOD_ACTIVITY, Intent())
                        finish()
                    }

                    override fun onError(exception: ErrorResponse?) {
                        showLoading(false)
                        // Only the error message is passed on, with a null first argument; the
                        // screen stays open so the user can try again.
                        ProcessErrorStatusDialogFragment.newInstance(null, exception?.message)
                            .show(supportFragmentManager, TAG)
                    }
                })
            }

            // The error payload is cast to ErrorResponse and its error to LinkedTreeMap, the type
            // Gson uses for untyped JSON objects. Any other error, or none, reads as an empty map.
            override fun onError(exception: Any?) {
                val errorResponse = exception as ErrorResponse
                val errorMap = errorResponse.error as? LinkedTreeMap<String, Any> ?: LinkedTreeMap()
                val products = errorMap["products"]

                // A products entry in the error means some cart items cannot go with the chosen
                // method; they are sent as JSON, along with the server's title and message, to the
                // warning screen.
                if (products != null) {
                    val title = errorMap["title"] as String
                    val message = errorMap["message"] as String
                    val productList = Gson().toJson(products)
                    val intent = Intent(
                        this@PurchaseMethodActivity,
                        WarningExpressExcludeProductActivity::class.java
                    ).apply {
                        putExtra(PRODUCT_LIST, productList)
                        putExtra(TITLE, title)
                        putExtra(MESSAGE, message)
                    }
                    startActivityForResult(intent, LAUNCH_WARNING_EXPRESS_EXCLUDE_PRODUCT_ACTIVITY)
                } else {
                    BaseBottomDialogFragment.newInstance(errorResponse)
                        .show(supportFragmentManager, TAG)
                }
                // Runs after either branch, so the spinner is gone whether the warning screen or
                // the bottom dialog appears.
                showLoading(false)
            }
        }, confirmChangeMethod)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted warning saves again, this time with confirmation set to true; any other
        // result leaves the user on this screen with nothing saved.
        if (requestCode == LAUNCH_WARNING_EXPRESS_EXCLUDE_PRODUCT_ACTIVITY && resultCode == RESULT_OK) {
            savePurchaseMethod(true)
        }
    }

    private fun checkIfShowOnBoarding() {
        // Guest users never see the onboarding; others see it only while no value is stored under
        // the onboarding key, so whatever stores that value stops it from appearing again.
        if (!SessionManager.isGuestUser(this)) {
            val shouldShow =
                SessionManager.get(this, LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING) == null
            if (shouldShow) {
                val fragment = DeliveryMethodOnboardingFragment.newInstance()
                fragment.show(supportFragmentManager, TAG)
            }
        }
    }

    /**
     * The button and the spinner always have opposite visibility: true shows the spinner and hides
     * the button, and false does the reverse.
     */
    fun showLoading(show: Boolean) {
        binding.savePurchaseMethodButton.visibility = if (show) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
