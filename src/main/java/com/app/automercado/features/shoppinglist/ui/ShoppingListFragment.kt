/*
 * Hosts the shopping list screen. setupView puts a string resource into the shared app bar as the
 * title and hides the bottom navigation bar. onCreateView returns a ComposeView whose content
 * reads the view model's state and sends add-to-cart events back to it.
 */
package com.app.automercado.features.shoppinglist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.app.automercado.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingListFragment : Hilt_ShoppingListFragment() {

    private val viewModel: ShoppingListViewModel by viewModels()

    override fun setupView() {
        val appBarTitle = context?.getString(R.string.carrito_de_compras).toString()
        sharedViewModel.defaultAppBar(appBarTitle)
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collecting the StateFlow as Compose state makes the screen recompose whenever
                // the view model publishes a new ShoppingScreenState.
                val screenState by viewModel.state.collectAsState()

                ShoppingListScreen(
                    state = screenState,
                    onAddToCart = viewModel::onAddToCart
                )
            }
        }
    }
}
