/*
 * Shows the shopping list assistant detail as a Compose screen in a fragment, with the app bar and
 * bottom navigation hidden. The fragment's view model supplies the state that the screen draws,
 * and the screen sends back-navigation and product selections back through callbacks.
 */
package com.app.automercado.features.shoppinglist.ui.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingListAssistantDetailFragment : Hilt_ShoppingListAssistantDetailFragment() {

    /**
     * viewModels() ties this view model to this fragment, so its state outlives configuration
     * changes but not the fragment.
     */
    private val viewModel: ShoppingListAssistantDetailViewModel by viewModels()

    override fun setupView() {
        sharedViewModel.hideAppBar()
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
                // collectAsState redraws the screen each time the view model emits a new state.
                val detailState by viewModel.state.collectAsState()
                ShoppingListAssistantScreen(
                    state = detailState,
                    onNavigateToPopBackStack = { navigateToPopBackStack() },
                    onProductSelected = viewModel::onProductSelected
                )
            }
        }
    }
}
