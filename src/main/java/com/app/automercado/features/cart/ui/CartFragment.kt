/*
 * Shows the shopping cart as a Compose screen that redraws from CartViewModel's state flow on each
 * new value. Product events go to the view model by delegation, except comments. A comment copies
 * the product into the shared view model as a Product2 and opens the comment dialog. Emptying the
 * cart calls deleteCart, and checkout opens WouldYouLikeSomethingDialogFragment instead of leaving
 * the screen. setupView sets the app bar title and hides the bottom navigation bar.
 */
package com.app.automercado.features.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.models.Product2
import com.app.automercado.ui.fragments.components.dialogs.ProductCommentDialogFragment
import com.app.automercado.ui.fragments.cart.components.dialogs.WouldYouLikeSomethingDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    /**
     * Scoped to this fragment by viewModels(), so its creation, which loads the cart, happens once
     * per fragment instance and survives configuration changes.
     */
    private val viewModel: CartViewModel by viewModels()
    val TAG = "CartFragment"

    override fun setupListeners() {
        // NOP
    }

    override fun setupView() {
        val title = context?.getString(R.string.carrito_de_compras).toString()
        sharedViewModel.defaultAppBar(title)
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The state is collected inside setContent, so each new CartScreenState recomposes
        // CartScreen.
        return ComposeView(requireActivity()).apply {
            setContent {
                val state by viewModel.state.collectAsState()

                // The view model's product events; a line's comment icon opens the comment dialog
                // for its product, as the product detail does.
                CartScreen(
                    state = state,
                    event = object : ProductEvent by viewModel {
                        override fun onComment(product: Product) {
                            // The comment dialog is given no arguments, so the product goes
                            // through sharedViewModel; it is set before show(), converted into
                            // Product2 through its JSON form.
                            sharedViewModel.product = Product2.fromJson(product.toJson())
                            // With no attached activity there is no fragment manager, and the
                            // dialog is not shown.
                            activity?.let {
                                ProductCommentDialogFragment.newInstance().show(it.supportFragmentManager, TAG)
                            }
                        }
                    },
                    onDeleteCart = viewModel::deleteCart,
                    onNavigateCheckout = {
                        activity?.let {
                            WouldYouLikeSomethingDialogFragment.newInstance()
                                .show(
                                    it.supportFragmentManager,
                                    TAG
                                )
                        }
                    }
                )
            }
        }
    }
}
