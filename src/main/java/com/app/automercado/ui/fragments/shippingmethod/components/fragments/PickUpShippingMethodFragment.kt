/*
 * Lets the user choose between picking up an order at a store picked from a drop-down or at a
 * locker, and stores that choice in a ShippingMethodViewModel scoped to the parent fragment.
 * setupView gets the view model, hides both option panels, attaches the store adapter and requests
 * pick-up stores. The radio buttons then show one panel and clear or preset the selected store,
 * and a click in the drop-down overwrites it. Every handler reads shippingMethodViewModel, so it
 * must be assigned before any listener fires.
 */
package com.app.automercado.ui.fragments.shippingmethod.components.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.StoreDropDownAdapter
import com.app.automercado.databinding.FragmentPickUpPurchaseMethodBinding
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Store
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.ui.fragments.shippingmethod.ShippingMethodViewModel

class PickUpShippingMethodFragment : BaseBindingFragment<FragmentPickUpPurchaseMethodBinding>() {
    companion object { fun newInstance() = PickUpShippingMethodFragment() }

    private val TAG = "PickUpShippingMethodFragment"
    private lateinit var shippingMethodViewModel: ShippingMethodViewModel
    lateinit var storeDropDownAdapter: StoreDropDownAdapter

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_pick_up_shipping_method
    }

    override fun setupView(viewBinding: FragmentPickUpPurchaseMethodBinding?) {
        // Scoping to requireParentFragment() lets this fragment and anything else using the
        // parent's scope share one instance, so the selected store is visible outside this
        // fragment.
        shippingMethodViewModel = ViewModelProvider(requireParentFragment())[ShippingMethodViewModel::class.java]

        // Both panels start hidden, so no store field appears until a pick-up method is chosen.
        binding?.chooseStoreLinearLayout?.visibility = View.GONE
        binding?.lockerLinearLayout?.visibility = View.GONE

        storeDropDownAdapter = StoreDropDownAdapter(requireContext())
        binding?.storeTextView?.setAdapter(storeDropDownAdapter)

        //Fetching stores
        fetchData()
    }

    override fun setupListeners() {
        //El autocompletado de store me provee el index del store en la lista
        binding?.storeTextView?.setOnItemClickListener { adapterView, view, position, id ->
            val adapter = adapterView.adapter as StoreDropDownAdapter
            //obtengo el store del index correspondiente
            val storeProvinceSelected = adapter.getAddresses()[position];
            // The selection is written straight into the shared view model and no local copy is
            // kept.
            shippingMethodViewModel.store = storeProvinceSelected
        }

        binding?.regularRadioButton?.setOnClickListener {
            onRadioButtonClicked(true)
        }

        binding?.lockerRadioButton?.setOnClickListener {
            onRadioButtonClicked(false)
        }
    }

    /**
     * isRegular is true for the regular button and false for the locker button; each branch
     * unchecks the other button by hand and swaps which panel is visible.
     */
    private fun onRadioButtonClicked(isRegular: Boolean) {
        //I reset the store in case they change the pickUp method
        shippingMethodViewModel.store = null

        if (isRegular) {
            binding?.lockerRadioButton?.isChecked = false
            binding?.chooseStoreLinearLayout?.visibility = View.VISIBLE
            binding?.lockerLinearLayout?.visibility = View.GONE
        } else {
            //Casillero
            //In case of Casillero, there are no stores to choose from, so I set the store to "AM Guayabos"
            val store = shippingMethodViewModel.stores?.find { it.store == "AM Guayabos" }
            // If stores is null or has no entry with that name, find yields null and the store
            // stays cleared.
            shippingMethodViewModel.store = store
            binding?.regularRadioButton?.isChecked = false
            binding?.chooseStoreLinearLayout?.visibility = View.GONE
            binding?.lockerLinearLayout?.visibility = View.VISIBLE
        }
    }

    private fun fetchData() {
        // Only stores for the PICK_UP delivery value are requested, and the results fill the
        // drop-down adapter.
        shippingMethodViewModel.getStores(DeliveryMethod.PICK_UP.value, object : ApiResponse<List<Store>, ErrorResponse> {
            override fun onSuccess(data: List<Store>?) {
                // A null list leaves the adapter's current contents unchanged.
                data?.let {storeDropDownAdapter.setStores(it)}
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception)
            }
        })
    }

}
