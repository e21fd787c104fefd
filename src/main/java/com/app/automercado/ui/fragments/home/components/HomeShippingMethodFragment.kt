/*
 * Shows the shipping method screen inside a bottom sheet and routes each screen callback to
 * ShippingMethodViewModel. Address edits and additions go out to AddressFormActivity, and whatever
 * comes back makes the view model reload the addresses. When the screen asks to go back, the
 * shared view model fetches the active order and the sheet is dismissed.
 */
package com.app.automercado.ui.fragments.home.components

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.app.automercado.R
import com.app.automercado.activities.AddressFormActivity
import com.app.automercado.features.shippingmethod.ui.ShippingMethodScreen
import com.app.automercado.features.shippingmethod.ui.ShippingMethodViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shipping method chooser as a sheet over the current screen (home header, product cards,
 * quick shopping): the same screen and view model as ShippingMethodFragment. Saving refreshes the
 * active order and closes the sheet.
 */
@AndroidEntryPoint
class HomeShippingMethodFragment : Hilt_HomeShippingMethodFragment() {

    private val viewModel: ShippingMethodViewModel by viewModels()

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val ediContactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs for every result, cancelled or not, since the result code is never checked.
        viewModel.onRefreshAvailableAddresses()
    }

    override fun setupView() {}

    override fun setupListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            setContent {
                // collectAsState collects whenever the content is composed, without pausing when
                // the lifecycle drops below STARTED.
                val state by viewModel.state.collectAsState()
                // Saving only calls the view model; the sheet closes through
                // onNavigateToPopBackStack. An edited address goes to the form as JSON under the
                // "address" extra, while a new address opens it with no extras.
                ShippingMethodScreen(
                    state = state,
                    onShippingMethodSelected = viewModel::onShippingMethodSelected,
                    onStoreSelected = viewModel::onStoreSelected,
                    onContactSelected = viewModel::onContactSelected,
                    onAddressSelected = viewModel::onAddressSelected,
                    onSaveShippingMethod = { viewModel.onSaveShippingMethod() },
                    onNavigateToPopBackStack = {
                        sharedViewModel.getActiveOrder()
                        dismiss()
                    },
                    onPickingUpInDefaultStore = viewModel::onPickingUpInDefaultStore,
                    onEditAddress = { address ->
                        val intent = Intent(requireContext(), AddressFormActivity::class.java)
                        intent.putExtra("address", address.toJson())
                        ediContactLauncher.launch(intent)
                    },
                    onNewAddress = {
                        ediContactLauncher.launch(Intent(requireContext(), AddressFormActivity::class.java))
                    },
                )
            }
        }

    companion object {
        fun newInstance() = HomeShippingMethodFragment()
    }
}
