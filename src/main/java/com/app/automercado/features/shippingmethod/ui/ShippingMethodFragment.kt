/*
 * Hosts the shipping-method Compose screen in a fragment, passing user actions to
 * ShippingMethodViewModel and redrawing from its state flow. Creating or editing an address opens
 * AddressFormActivity through a result launcher, and every return from it reloads the available
 * addresses. Before leaving, the screen calls getActiveOrder on the shared view model and then
 * pops the back stack.
 */
package com.app.automercado.features.shippingmethod.ui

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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShippingMethodFragment : Hilt_ShippingMethodFragment() {

    /**
     * Scoped to this fragment by viewModels(), so its state survives configuration changes.
     */
    private val viewModel: ShippingMethodViewModel by viewModels()


    override fun setupListeners() {

    }
    /**
     * Registered in a property initializer because result launchers must exist before the fragment
     * starts; the result is ignored, so a cancelled form also triggers a refresh.
     */
    private val ediContactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onRefreshAvailableAddresses()
    }

    override fun setupView() {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // No layout is inflated; the whole UI is this ComposeView built on the activity context.
        val composeView = ComposeView(requireActivity()).apply {
            setContent {
                // Each new state emitted by the view model recomposes the screen.
                val state by viewModel.state.collectAsState()

                // Editing sends the address as JSON under the "address" extra; a new address opens
                // an empty form.
                ShippingMethodScreen(
                    state = state,
                    onShippingMethodSelected = viewModel::onShippingMethodSelected,
                    onStoreSelected = viewModel::onStoreSelected,
                    onContactSelected = viewModel::onContactSelected,
                    onAddressSelected = viewModel::onAddressSelected,
                    onSaveShippingMethod = { viewModel.onSaveShippingMethod() },
                    onNavigateToPopBackStack = {
                        sharedViewModel.getActiveOrder()
                        navigateToPopBackStack() },
                    onPickingUpInDefaultStore = viewModel::onPickingUpInDefaultStore,
                    onEditAddress = {address ->
                        val intent = Intent(this.context, AddressFormActivity::class.java)
                        intent.putExtra("address", address.toJson())
                        ediContactLauncher.launch(intent)
                        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    },
                    onNewAddress = {
                        val intent = Intent(this.context, AddressFormActivity::class.java)
                        ediContactLauncher.launch(intent)
                        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    },
                )

            }
        }
        return composeView
    }

}
