/*
 * Shows a payment-method form built in Compose inside a fragment. The view model's state is
 * collected and passed to PaymentMethodFormScreen, whose field and save callbacks go straight to
 * view model handlers. setupView sets the shared app bar title and hides the bottom navigation.
 */
package com.app.automercado.features.paymentmethod.ui.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodFormFragment : Hilt_PaymentMethodFormFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so form state outlives configuration
     * changes.
     */
    private val viewModel: PaymentMethodFormViewModel by viewModels()

    override fun setupView() {
        sharedViewModel.defaultAppBar(
            title = context?.getString(R.string.agregar_metodo_de_pago).toString()
        )
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses below the STARTED lifecycle state, and each new state
                // recomposes the screen.
                val state by viewModel.state.collectAsStateWithLifecycle()

                // The handlers are passed as method references, so state changes only through the
                // view model.
                PaymentMethodFormScreen(
                    state = state,
                    onNumberChanged = viewModel::onNumberChanged,
                    onOwnerNameChanged = viewModel::onOwnerNameChanged,
                    onExpireDateChanged = viewModel::onExpireDateChanged,
                    onCvcChanged = viewModel::onCvcChanged,
                    onShortNameChanged = viewModel::onShortNameChanged,
                    onSave = viewModel::onSave,
                    navigateToBack = {
                        navigateToPopBackStack()
                    }
                )
            }
        }
    }

    /**
     * Input is wired through the Compose callbacks above, so no listeners are registered here.
     */
    override fun setupListeners() {

    }
}
