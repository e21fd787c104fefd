/*
 * Lets the user choose between regular store pickup and locker pickup, and stores the selected
 * Store in a PurchaseMethodViewModel scoped to the activity. onCreate gets the view model,
 * onCreateView binds it to the layout, and onViewCreated hides both sections, fills the dropdown
 * from the observed store list and sets up the listeners. Choosing regular clears the store and
 * shows the dropdown, where a tap writes the picked Store back. Choosing locker preselects the
 * store named "AM Guayabos" and opens a locker dialog with that store's phone number.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.adapters.StoreDropDownAdapter
import com.app.automercado.databinding.FragmentPickUpPurchaseMethodBinding
import com.app.automercado.dialogs.ModalitiesFragment
import com.app.automercado.models.Store
import com.app.automercado.ui.fragments.shippingmethod.components.dialogs.LockerWithdrawDialogFragment
import com.app.automercado.viewmodels.PurchaseMethodViewModel

class PickUpPurchaseMethodFragment : Fragment() {
    private lateinit var purchaseMethodViewModel: PurchaseMethodViewModel
    private lateinit var fragmentPickUpPurchaseMethodBinding : FragmentPickUpPurchaseMethodBinding
    private lateinit var binding: FragmentPickUpPurchaseMethodBinding
    lateinit var storeDropDownAdapter : StoreDropDownAdapter
    private val TAG = "HomePurchaseMethodFragment"
    private val modalitiesFragment = ModalitiesFragment.newInstance()

    companion object {
        @JvmStatic
        fun newInstance() = PickUpPurchaseMethodFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so other fragments that ask the same activity for this view
        // model see the same selected store.
        purchaseMethodViewModel = ViewModelProvider(requireActivity()).get(PurchaseMethodViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPickUpPurchaseMethodBinding.inflate(inflater, container, false)
        binding.setViewModel(purchaseMethodViewModel)
        // Lets bound expressions in the layout observe the view model's LiveData while this
        // fragment is alive.
        binding.setLifecycleOwner(this)
        fragmentPickUpPurchaseMethodBinding = binding

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    private fun isLockerAvailabled(): Boolean{
        val store = purchaseMethodViewModel.store

        // True only when a store is selected and its lockers value is non-null.
        return store?.lockers != null
    }

    private fun setupListeners(){
        // The tapped position indexes into the adapter's address list, and the cast assumes every
        // entry there is a Store.
        binding.storeTextView.setOnItemClickListener { parent, _, position, _ ->

            val adapter = parent.adapter as StoreDropDownAdapter

            val store = adapter.getAddresses()[position] as Store
            purchaseMethodViewModel.store = store
        }

        binding.regularRadioButton.setOnClickListener {
            onRadioButtonClicked(true)
        }

        binding.lockerRadioButton.setOnClickListener {
            onRadioButtonClicked(false)

            val store = purchaseMethodViewModel.store
            // Runs after onRadioButtonClicked(false), so this is the preselected locker store, or
            // null if none matched, in which case a null phone number is passed.
            val fragment = LockerWithdrawDialogFragment.newInstance(store?.getPhoneNumber())
            fragment.show(childFragmentManager, TAG)
        }
    }

    private fun onRadioButtonClicked(isRegular: Boolean) {
        // The old choice is cleared first, so after switching to regular no store is set until one
        // is picked from the dropdown.
        purchaseMethodViewModel.store = null

        if(isRegular){
            // The radio buttons are unchecked by hand here, so only one of them stays checked
            // after each click.
            binding.lockerRadioButton.isChecked = false

            binding.chooseStoreLinearLayout.visibility = View.VISIBLE
            binding.lockerLinearLayout.visibility = View.GONE
        }else{
            val stores = purchaseMethodViewModel.stores.value
            // If the list hasn't loaded yet, value is null and the store stays null.
            val store = stores?.firstOrNull{ it.store == "AM Guayabos" }

            purchaseMethodViewModel.store = store

            binding.regularRadioButton.isChecked = false

            binding.chooseStoreLinearLayout.visibility = View.GONE
            binding.lockerLinearLayout.visibility = View.VISIBLE
        }
    }

    fun setupView() {
        // Both sections stay hidden until one of the radio buttons is clicked.
        binding.chooseStoreLinearLayout.visibility = View.GONE
        binding.lockerLinearLayout.visibility = View.GONE

        storeDropDownAdapter = StoreDropDownAdapter(requireContext())
        binding.storeTextView.setAdapter(storeDropDownAdapter)

        // Observing with viewLifecycleOwner stops updates to the adapter once the view is
        // destroyed.
        purchaseMethodViewModel.stores.observe(viewLifecycleOwner){
            storeDropDownAdapter.setStores(it)
        }
    }
}
