/*
 * Shows the recipe detail screen in a Compose view inside a Hilt fragment, with a back-labelled
 * app bar and cart icon and no bottom navigation. The screen recomposes with each state the view
 * model emits and forwards add taps to onAddRecipe.
 */
package com.app.automercado.features.recipe.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.app.automercado.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecipeDetailFragment : Hilt_RecipeDetailFragment() {
    
    /**
     * Scoped to this fragment, so it outlives configuration changes.
     */
    private val viewModel:RecipeDetailViewModel by viewModels()

    override fun setupView() {
        sharedViewModel.defaultAppBarWithCartIcon(getString(R.string.atras))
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
                RecipeDetailScreen(viewModel.state.collectAsState().value,viewModel::onAddRecipe)
            }
        }
    }

}
