/*
 * Hosts a Compose header inside a fragment by collecting the view model's state and passing it to
 * HeaderSection, whose callbacks lead back into fragment navigation and dialogs. Tapping the
 * shipping method opens a chooser dialog, while a setup request picks its dialog from the method
 * id. A selected store goes first to the shared view model, then to this fragment's own view
 * model.
 */
package com.app.automercado.ui.fragments.home.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.features.home.ui.components.HeaderSection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeHeaderFragment : Hilt_HomeHeaderFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): HomeHeaderFragment = HomeHeaderFragment()
    }

    /**
     * Used as the fragment-manager tag for all three dialogs, so they share one tag.
     */
    val TAG = "HomeHeaderFragment"

    /**
     * Scoped to this fragment and created lazily, on first access inside setContent.
     */
    val viewModel: HomeHeaderViewModel by viewModels()

    override fun setupView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {

                // Collects only while the lifecycle is at least STARTED; each new state recomposes
                // HeaderSection.
                val uiState by viewModel.state.collectAsStateWithLifecycle()

                // The dialog callbacks do nothing when activity is null, for example after the
                // fragment is detached.
                HeaderSection(
                    state = uiState,
                    navigateToProfile = { navigateTo(R.id.profileFragment) },
                    navigateToProductSearch = { navigateTo(R.id.productSearchFragment2) },
                    navigateToChooseShippingMethod = {
                        activity?.let { activity ->
                            HomeShippingMethodFragment.newInstance().show(activity.supportFragmentManager, TAG)
                        }
                    },
                    navigateToShippingMethodSetup = { shippingMethod ->
                        val id = shippingMethod.id
                        activity?.let { activity ->
                            // Delivery methods get their own setup dialog; anything else is treated as pick-up
                            when (id) {
                                // An id equal to DOMICILIO.value or EXPRESS.value opens the setup
                                // dialog with that same id, so one dialog class serves both
                                // delivery types.
                                ShippingMethodType.DOMICILIO.value,
                                ShippingMethodType.EXPRESS.value -> {
                                    HomeShippingMethodSetupDialogFragment
                                        .newInstance(id)
                                        .show(activity.supportFragmentManager, TAG)
                                }
                                else -> {
                                    // Takes no id, so every other value, unknown ones included,
                                    // ends here.
                                    PickUpShippingMethodSetupDialogFragment
                                        .newInstance()
                                        .show(activity.supportFragmentManager, TAG)
                                }
                            }
                        }
                    },
                    onStoreSelected = { sharedViewModel.updateStores(it)
                        viewModel.onStoreSelected(it)
                    },

                )
            }
        }
    }

    /**
     * Left empty, since the header's actions all arrive through the HeaderSection callbacks.
     */
    override fun setupListeners() {
    }

}
