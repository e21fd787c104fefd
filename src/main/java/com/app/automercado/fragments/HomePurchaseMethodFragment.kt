/*
 * Shows the user's saved delivery addresses in the purchase flow, using a PurchaseMethodViewModel
 * shared with the host activity. Observers set up in setupView fill the list and track the
 * selected method and contact. Each change to either one calls fetchData, which loads addresses
 * only when the method id equals the delivery id given to newInstance. Picking an address writes
 * it back to the view model, while adding or editing one opens AddressFormActivity, and an OK
 * result shows a dialog and reloads. setupView must run before setupListeners, which uses the
 * adapter it creates.
 */
package com.app.automercado.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.activities.AddressFormActivity
import com.app.automercado.adapters.MyAddressAdapter
import com.app.automercado.databinding.FragmentHomePurchaseMethodBinding
import com.app.automercado.models.Address
import com.app.automercado.models.PurchaseMethod
import com.app.automercado.utils.LAUNCH_ADDRESS_FORM_ACTIVITY
import com.app.automercado.viewmodels.PurchaseMethodViewModel

/**
 * Bundle key that newInstance writes the delivery method id under and onCreate reads it back from.
 */
private const val DELIVERY_METHOD = "DELIVERY_METHOD"

class HomePurchaseMethodFragment : Fragment() {

    private val TAG = "HomePurchaseMethodFragment"
    private lateinit var binding: FragmentHomePurchaseMethodBinding
    private lateinit var purchaseMethodViewModel: PurchaseMethodViewModel
    var purchaseMethod: PurchaseMethod? = null
    var contact: Address? = null
    private var mapFragment: MapFragment? = null

    lateinit var adapter: MyAddressAdapter
    /**
     * Stays null when the fragment has no arguments, so fetchData then matches no method that has
     * an id.
     */
    private var deliveryMethod: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deliveryMethod = it.getInt(DELIVERY_METHOD)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePurchaseMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    fun setupView() {
        // Scoping to the activity lets other fragments of the same activity share this view model
        // instance and its LiveData.
        purchaseMethodViewModel = ViewModelProvider(requireActivity()).get(PurchaseMethodViewModel::class.java)

        adapter = MyAddressAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        purchaseMethodViewModel.availableAddress.observe(viewLifecycleOwner, Observer {
            it?.let { adapter.setAddresses(it) }
            if (it.isEmpty()) {
                // Without saved addresses a map is shown so one can be picked
                if (mapFragment == null) {
                    // The null check keeps repeated empty emissions from adding another map to the
                    // frame while this fragment instance lives.
                    mapFragment = MapFragment.newInstance(null, true)
                    childFragmentManager.beginTransaction()
                            .add(R.id.frameLayout, mapFragment!!)
                            .commit()
                }

                binding.editAddressCardView.visibility = View.VISIBLE
            } else {
                binding.editAddressCardView.visibility = View.GONE
            }
        })

        // Method and contact can arrive in either order, so both trigger a fetch and the last one
        // to arrive decides the request.
        purchaseMethodViewModel.purchaseMethod.observe(viewLifecycleOwner, Observer {
            purchaseMethod = it
            fetchData()
        })

        purchaseMethodViewModel.contact.observe(viewLifecycleOwner, Observer {
            contact = it
            fetchData()
        })
    }

    fun setupListeners() {
        adapter.setListener(object : MyAddressAdapter.MyAddressAdapterListener {
            override fun onSelected(address: Address, position: Int) {
                // The view model is told the row position as well as given the address object
                // itself.
                purchaseMethodViewModel.onAvailableAddressSelected(position)
                purchaseMethodViewModel.address = address
                // The km payment message is shown only for addresses that carry messageBeaches.
                if (address.messageBeaches != null) {
                    purchaseMethodViewModel.showingPaymentKmMessage.value = true
                } else {
                    purchaseMethodViewModel.showingPaymentKmMessage.value = false
                }
            }

            override fun onEdit(address: Address, position: Int) {
                val intent = Intent(
                        requireActivity(),
                        AddressFormActivity::class.java
                )

                // The address goes to the form as JSON under the "address" key, which marks it as
                // an edit.
                intent.putExtra("address", address.toJson())
                startActivityForResult(intent, LAUNCH_ADDRESS_FORM_ACTIVITY)
            }
        })

        // Clears any click handler on the mini map, so tapping it does nothing.
        binding.miniMapView.setOnClickListener(null)
        binding.addAddressTextView.setOnClickListener {
            val intent = Intent(
                    requireActivity(),
                    AddressFormActivity::class.java
            )

            // No extra is passed, so the form starts without an existing address.
            startActivityForResult(intent, LAUNCH_ADDRESS_FORM_ACTIVITY)
        }

        binding.editAddressTextView.setOnClickListener {
            val intent = Intent(
                    requireActivity(),
                    AddressFormActivity::class.java
            )

            // This card is visible only when the list is empty, and it opens the same blank form
            // as the add action.
            startActivityForResult(intent, LAUNCH_ADDRESS_FORM_ACTIVITY)
        }
    }

    // Addresses are only loaded when the selected method is the delivery one
    private fun fetchData() {
        // Example: after newInstance(2), a method with id 2 loads addresses, while id 1 loads
        // nothing.
        if (purchaseMethod != null && purchaseMethod?.id == deliveryMethod) {
            purchaseMethodViewModel.getAvailableAddress(purchaseMethod?.id!!, contact)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other results are ignored, so no dialog and no reload.
        if (requestCode == LAUNCH_ADDRESS_FORM_ACTIVITY && resultCode == Activity.RESULT_OK) {
            ProcessSuccessStatusDialogFragment
                    .newInstance(getString(R.string.listo))
                    .show(requireActivity().supportFragmentManager, TAG)

            // Reloads with the current method and contact so the new or edited address appears.
            fetchData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(deliveryMethod: Int) =
                HomePurchaseMethodFragment().apply {
                    // Arguments survive fragment recreation, so onCreate can restore the delivery
                    // id.
                    arguments = Bundle().apply {
                        putInt(DELIVERY_METHOD, deliveryMethod)
                    }
                }
    }
}
