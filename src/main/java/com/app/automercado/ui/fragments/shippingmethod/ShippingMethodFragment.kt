/*
 * Lets the user choose how an order is delivered, then saves that choice. setupView builds the
 * method list and contact drop-down and loads both through the view model; setupListeners uses the
 * lateinit viewModel assigned there, so it relies on setupView having run first. Selecting a row
 * records the position in the view model and places a home, pick-up or express child fragment in
 * frameLayout. Saving calls the view model, then reloads the active order to store its shipping
 * info in SessionManager and pop back. An error listing products opens a warning screen, and an OK
 * result from it retries the save with confirmation.
 */
package com.app.automercado.ui.fragments.shippingmethod

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.activities.WarningExpressExcludeProductActivity
import com.app.automercado.adapters.ContactDropDownAdapter
import com.app.automercado.databinding.FragmentShippingMethodBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.onboarding.DeliveryMethodOnboardingFragment
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.Address
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShippingMethod
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.ui.fragments.shippingmethod.components.adapters.ShippingMethodAdapter
import com.app.automercado.ui.fragments.shippingmethod.components.fragments.HomeShippingMethodFragment
import com.app.automercado.ui.fragments.shippingmethod.components.fragments.PickUpShippingMethodFragment
import com.app.automercado.utils.LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING
import com.app.automercado.utils.LAUNCH_WARNING_EXPRESS_EXCLUDE_PRODUCT_ACTIVITY
import com.app.automercado.utils.MESSAGE
import com.app.automercado.utils.PRODUCT_LIST
import com.app.automercado.utils.TITLE
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class ShippingMethodFragment : BaseBindingFragment<FragmentShippingMethodBinding>() {

    /**
     * Created in setupView and given rows both by the shippingMethods observer and directly by
     * fetchData.
     */
    private var adapter: ShippingMethodAdapter? = null
    private lateinit var viewModel: ShippingMethodViewModel
    /**
     * Filled with the user's contacts once getUserContacts succeeds.
     */
    lateinit var contactDropDownAdapter: ContactDropDownAdapter
    /**
     * Built once in setupView, so each pick-up selection puts this same instance back, while home
     * and express get a new fragment each time.
     */
    lateinit var pickUpShippingMethodFragment: PickUpShippingMethodFragment

    override fun getLayoutResourceId() = R.layout.fragment_shipping_method

    val TAG = "ShippingMethodFragment"

    override fun setupView(viewBinding: FragmentShippingMethodBinding) {
        viewModel = ViewModelProvider(this).get(ShippingMethodViewModel::class.java)
        adapter = ShippingMethodAdapter()
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        contactDropDownAdapter = ContactDropDownAdapter(requireContext())
        binding?.contactTextView?.setAdapter(contactDropDownAdapter)
        pickUpShippingMethodFragment = PickUpShippingMethodFragment.newInstance()

        // Both views start hidden; only the shippingMethods observer shows the free-shipping card.
        showView(binding?.freeShippingMaterialCardView, false)
        showView(binding?.expressWarningTextView, false)
        fetchData()
        checkIfShowOnBoarding()
    }

    override fun setupListeners() {
        viewModel.shippingMethods.observe(this) {
            adapter?.setShippingMethods(it)

            // Only the first method's flag decides. An empty list leaves the card hidden, and
            // nothing in this observer hides it again once shown.
            if (it.isNotEmpty() && it[0].freeShipping == true) {
                binding?.freeShippingTextView?.text = it[0].freeShippingMessage
                showView(binding?.freeShippingMaterialCardView, true)
            }
        }
        viewModel.shippingAddress.observe(this) {
            // The paymentKm card shows exactly when the address carries a non-null messageBeaches.
            if (it?.messageBeaches != null) {
                showView(binding?.paymentKmMaterialCardView, true)
            } else {
                showView(binding?.paymentKmMaterialCardView, false)
            }
        }
        binding?.materialToolbar?.setOnClickListener { navigateToPopBackStack() }
        binding?.savePurchaseMethodButton?.setOnClickListener { saveShippingMethod() }
        binding?.contactTextView?.setOnItemClickListener { parent, view, position, id ->
            val adapter = parent.adapter as ContactDropDownAdapter
            // Position 0 clears the contact to null. Any other position indexes getAddresses()
            // with the same number, so position 2 selects getAddresses()[2].
            val address = if (position > 0) adapter.getAddresses()[position] else null
            viewModel.contact.value = address
        }
        adapter?.setListener(object : ShippingMethodAdapter.ShippingMethodAdapterListener {
            override fun onSelected(shippingMethod: ShippingMethod, position: Int) {
                // The view model records the selection before any child fragment is swapped in.
                viewModel.onSelectShippingMethod(position)
                when (shippingMethod.id) {
                    DeliveryMethod.DOMICILIO.value -> {
                        // Home delivery needs fine location. Without the grant it asks with code
                        // 500, and onRequestPermissionsResult swaps in no fragment, so the user
                        // must select home again after granting.
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            replaceFragment(
                                R.id.frameLayout,
                                HomeShippingMethodFragment.newInstance()
                            )
                        } else {
                            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                            requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                PERMISSION_ACCESS_FINE_LOCATION_CODE
                            )
                        }
                    }
                    DeliveryMethod.PICK_UP.value -> {
                        replaceFragment(R.id.frameLayout, pickUpShippingMethodFragment)
                    }

                    // Express uses the same home fragment with no location check. An id matching
                    // none of the three branches leaves frameLayout unchanged.
                    DeliveryMethod.EXPRESS.value -> {
                        replaceFragment(
                            R.id.frameLayout,
                            HomeShippingMethodFragment.newInstance()
                        )
                    }
                }
            }
        })
    }

    /**
     * Request code that onRequestPermissionsResult matches for the location request.
     */
    val PERMISSION_ACCESS_FINE_LOCATION_CODE = 500

    private fun fetchData() {
        viewModel.getShippingMethods(object : ApiResponse<List<ShippingMethod>, ErrorResponse> {
            override fun onSuccess(data: List<ShippingMethod>?) {
                // A null list leaves the adapter as it was; errors go to showMessage.
                data?.let { adapter?.setShippingMethods(data) }
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })
        viewModel.getUserContacts(object : ApiResponse<List<Address>, ErrorResponse> {
            override fun onSuccess(data: List<Address>?) {
                data?.let {
                    contactDropDownAdapter.setAddresses(it)
                    // After loading, the field shows the adapter's item 0 as text; passing true
                    // keeps the drop-down's filtering on for this change.
                    binding?.contactTextView?.setText(
                        binding?.contactTextView?.adapter?.getItem(
                            0
                        ).toString(), true
                    )
                }
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_ACCESS_FINE_LOCATION_CODE -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                } else {

                }
                return
            }

            else -> {
                // Ignore all other requests.
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the warning screen retries the save, now with confirmChangeMethod
        // true. Any other result leaves the method unsaved.
        if (requestCode == LAUNCH_WARNING_EXPRESS_EXCLUDE_PRODUCT_ACTIVITY && resultCode == Activity.RESULT_OK) {
            saveShippingMethod(true)
        }
    }


    /**
     * Verify is the first time user enter the app to show the onBoarding of delivery method
     */
    private fun checkIfShowOnBoarding() {
        // Guest users never see the onboarding. Other users see it whenever the session holds no
        // value under the onboarding key.
        if (!SessionManager.isGuestUser(requireContext())) {
            val isLaunchOnBoardingDone =
                SessionManager.get(requireContext(), LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING)
            if (isLaunchOnBoardingDone == null) {
                DeliveryMethodOnboardingFragment.newInstance().show(childFragmentManager, TAG)
            }
        }
    }

    /**
     * confirmChangeMethod is null on the first attempt and true after the user accepts the express
     * warning; it is passed unchanged to the view model.
     */
    private fun saveShippingMethod(confirmChangeMethod: Boolean? = null) {
        showLoading(true)
        viewModel.saveShippingMethod(object : ApiResponse<Boolean, ErrorResponse> {
            override fun onSuccess(data: Boolean?) {
                // After the save succeeds, the active order is fetched. The loading indicator
                // stays on through both calls until this one returns.
                viewModel.getShippingMethod(object : ApiResponse<ActiveUserOrder, ErrorResponse> {
                    override fun onSuccess(data: ActiveUserOrder?) {
                        showLoading(false)
                        // The purchase method is stored and the screen popped only when
                        // shippingInfo is present. With null data the screen stays open and
                        // loading is hidden.
                        data?.shippingInfo?.let {
                            SessionManager.setUserPurchaseMethod(requireContext(), it)
                            navigateToPopBackStack()
                        }
                    }

                    override fun onError(exception: ErrorResponse?) {
                        showLoading(false)
                        ProcessErrorStatusDialogFragment.newInstance(
                            null,
                            (exception as ErrorResponse).message
                        ).show(childFragmentManager, TAG)
                    }
                })
            }

            override fun onError(exception: ErrorResponse?) {
                showLoading(false)
                // The error payload is cast to Gson's LinkedTreeMap, and its "products" entry
                // picks which path runs.
                val error: LinkedTreeMap<String, Any> =
                    exception?.error as LinkedTreeMap<String, Any>
                error["products"]?.let {
                    val title = error["title"] as String
                    val message = error["message"] as String
                    // The products value is serialised back to a JSON string so it can travel as
                    // an intent extra, along with the title and message strings.
                    val expressProductsJson: String = Gson().toJson(it)
                    val intent =
                        Intent(requireActivity(), WarningExpressExcludeProductActivity::class.java)
                    intent.putExtra(PRODUCT_LIST, expressProductsJson)
                    intent.putExtra(TITLE, title)
                    intent.putExtra(MESSAGE, message)
                    startActivityForResult(intent, LAUNCH_WARNING_EXPRESS_EXCLUDE_PRODUCT_ACTIVITY)
                } ?: run {
                    // Without a products entry, the whole error is shown in a bottom dialog.
                    BaseBottomDialogFragment.newInstance(exception)
                        .show(childFragmentManager, TAG)
                }
            }
        }, confirmChangeMethod)
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = ShippingMethodFragment()
    }
}
