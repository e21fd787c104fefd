/*
 * Lists the addresses available for the chosen shipping method and lets the user pick one, add one
 * or edit one. The ShippingMethodViewModel is shared with the parent fragment: fetchData asks it
 * for addresses using the method id and the current contact, and the availableAddress observer
 * fills the adapter. When that list is empty, a MapFragment is added once and the edit card is
 * shown. setupView must run before setupListeners, because it assigns the lateinit view model and
 * adapter that setupListeners uses.
 */
package com.app.automercado.ui.fragments.shippingmethod.components.fragments

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.activities.AddressFormActivity
import com.app.automercado.databinding.FragmentHomeShippingMethodBinding
import com.app.automercado.fragments.MapFragment
import com.app.automercado.models.Address
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.ui.fragments.shippingmethod.ShippingMethodViewModel
import com.app.automercado.ui.fragments.shippingmethod.components.adapters.ShippingAddressAdapter
import com.app.automercado.utils.LAUNCH_ADDRESS_FORM_ACTIVITY

class HomeShippingMethodFragment :
    BaseBindingFragment<FragmentHomeShippingMethodBinding>() {

    /**
     * Last contact from the view model, sent with each address request, and null until the contact
     * observer fires.
     */
    var contact: Address? = null
    lateinit var adapter: ShippingAddressAdapter
    private lateinit var shippingMethodViewModel: ShippingMethodViewModel
    /**
     * Kept so the map is added at most once for this fragment instance.
     */
    private var mapFragment: MapFragment? = null

    private val TAG = "HomeShippingMethodFragment"

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_home_shipping_method
    }

    override fun setupView(viewBinding: FragmentHomeShippingMethodBinding) {
        // Scoping to the parent fragment gives every child fragment of that parent the same view
        // model instance.
        shippingMethodViewModel =
            ViewModelProvider(requireParentFragment()).get(
                ShippingMethodViewModel::class.java,
            )
        adapter = ShippingAddressAdapter()
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

        // This first request goes out with whatever contact is held now, possibly null; the
        // contact observer sends another request once a contact arrives.
        fetchData()

    }

    override fun setupListeners() {


        // LiveData hands an observer its current value, so a contact that is already set triggers
        // a second fetch right away.
        shippingMethodViewModel.contact.observe(viewLifecycleOwner) { contact ->
           this.contact = contact
            fetchData()
        }

        shippingMethodViewModel.availableAddress.observe(viewLifecycleOwner) { addresses ->

            if (addresses.isEmpty()) {
                // Repeated empty lists do not stack extra maps in frameLayout.
                if (this.mapFragment == null) {
                    this.mapFragment = MapFragment.newInstance(null, true)
                    childFragmentManager.beginTransaction()
                        .add(R.id.frameLayout, this.mapFragment!!)
                        .commit()
                }
                binding?.editAddressCardView?.visibility = View.VISIBLE
            } else {
                binding?.editAddressCardView?.visibility = View.GONE
            }

            // The adapter gets the list even when it is empty, which clears any earlier rows.
            adapter.setAddresses(addresses)
        }

        adapter.setListener(object : ShippingAddressAdapter.ShippingAddressAdapterListener {
            override fun onSelected(address: Address, position: Int) {
                // Only the position reaches the view model, and the address argument is ignored.
                shippingMethodViewModel.onAvailableAddressSelected(position)
                shippingMethodViewModel.shippingAddress
            }
        })

        binding?.addAddressTextView?.setOnClickListener {
            // Both the add and edit actions start the same activity with the same request code, so
            // a result can't be told apart by which one was tapped.
            startActivityForResult(
                Intent(requireActivity(), AddressFormActivity::class.java),
                LAUNCH_ADDRESS_FORM_ACTIVITY
            )
        }

        binding?.editAddressTextView?.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), AddressFormActivity::class.java),
                LAUNCH_ADDRESS_FORM_ACTIVITY
            )
        }

    }

    fun fetchData() {
        // Nothing is requested when the shipping method or its id is null.
        shippingMethodViewModel.shippingMethod?.let { method ->
            method.id?.let { methodId ->
                shippingMethodViewModel.getAvailableAddress(methodId, contact, object : ApiResponse<List<Address>, ErrorResponse> {
                    override fun onError(exception: ErrorResponse) {
                        showMessage(exception)
                    }

                    // The returned list is not used here; the RecyclerView is filled only through
                    // the availableAddress observer.
                    override fun onSuccess(data: List<Address>?) {

                    }
                })
            }
        }
    }


    companion object {
        fun newInstance() = HomeShippingMethodFragment()
    }

}
