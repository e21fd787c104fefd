/*
 * Shows the payment-method picker as a Compose screen inside a Hilt fragment, with a custom app
 * bar title and the bottom navigation bar hidden. The view model's state flow drives the screen.
 * Screen callbacks either go straight to the view model or trigger navigation. The card list is
 * fetched again each time the fragment resumes.
 */
package com.app.automercado.features.paymentmethod.ui.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.models.Card
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodChooseFragment : Hilt_PaymentMethodChooseFragment() {

    private val viewModel: PaymentMethodChooseViewModel by viewModels()

    override fun setupView() {
        val title = context?.getString(R.string.seleccionar_metodo_de_pago).toString()
        sharedViewModel.defaultAppBar(title)
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so state changes are not
                // rendered off-screen.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // The state's Card is the core.data.models type, while the shared view model
                // expects the models type, so the JSON round trip on back converts one into the
                // other.
                PaymentMethodChooseScreen(
                    state = state,
                    onCardSelected = viewModel::onCardSelected,
                    navigateToEditCard = {},
                    navigateToAddCard = { navigateTo(R.id.cardFormFragment) },
                    onConfirm = viewModel::onConfirm,
                    onDeleteCard = viewModel::onDeleteCard,
                    navigateToBack = {
                        // Hand the selected card to the shared view model before leaving
                        state.card?.let { card ->
                            sharedViewModel.card.value = Card.fromJson(card.toJson())
                        }
                        navigateToPopBackStack()
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at creation refreshes the list after returning from the
        // card form.
        viewModel.getPaymentMethods()
    }
}
