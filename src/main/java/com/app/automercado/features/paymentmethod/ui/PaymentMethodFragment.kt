/*
 * Hosts the payment-method Compose screen in a fragment and routes its callbacks: card selection
 * and deletion go to the view model, while adding or editing a card navigates to the card form.
 * The screen redraws from the view model's state flow, collected with lifecycle awareness. Payment
 * methods are requested again on every resume, so the list reloads whenever the fragment returns
 * to the foreground, for example after the card form is popped.
 */
package com.app.automercado.features.paymentmethod.ui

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
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {

    private val viewModel: PaymentMethodViewModel by viewModels()

    override fun setupView() {
        sharedViewModel.defaultAppBar(context?.getString(R.string.metodos_de_pago).toString())
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                val viewState by viewModel.state.collectAsStateWithLifecycle()

                PaymentMethodScreen(
                    state = viewState,
                    navigateToBack = { navigateToPopBackStack() },
                    onCardSelected = viewModel::onCardSelected,
                    navigateToAddCard = { navigateTo(R.id.cardFormFragment) },
                    onDeleteCard = viewModel::onDeleteCard,
                    navigateToEditCard = { card ->
                        val json = card.toJson()
                        val bundle = Bundle().apply {
                            // The edit path hands the form the chosen card as JSON under this key,
                            // while adding a card passes no arguments.
                            putString("CARD_SELECTED", json)
                        }
                        navigateTo(R.id.cardFormFragment, args = bundle)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getPaymentMethods()
    }

}
