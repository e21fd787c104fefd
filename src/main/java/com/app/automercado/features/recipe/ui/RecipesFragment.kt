/*
 * Hosts the recipe list as a Compose screen that takes the view model's state and routes its
 * callbacks. Tapping a recipe opens the detail destination with its objectID under "RECIPE_ID",
 * and category choices go to the view model. setupView titles the shared app bar and hides the
 * bottom navigation bar.
 */
package com.app.automercado.features.recipe.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.app.automercado.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecipesFragment : Hilt_RecipesFragment() {
    private val viewModel: RecipesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so each new state recomposes the screen while it is visible.
                RecipeScreen(
                    state = viewModel.state.collectAsStateWithLifecycle().value,
                    onNavigateRecipeDetail = {
                        bundleOf(
                            "RECIPE_ID" to it.objectID
                        ).apply {
                            // navController is nullable; when it is null the tap does nothing.
                            sharedViewModel.navController?.navigateTo(
                                R.id.recipeDetailFragment,
                                this
                            )
                        }
                    },
                    onSelectedCategory = viewModel::onSelectedCategory
                )
            }
        }
    }

    override fun setupView() {
        resources.getString(R.string.recetas).let {
            sharedViewModel.defaultAppBarWithCartIcon(it)
        }
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {
    }
}
