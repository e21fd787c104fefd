/*
 * Hosts the quick shopping Compose screen inside a fragment and connects the screen's callbacks to
 * the view model and to navigation. The screen reads the view model's state flow. User actions
 * either call view model methods or open another destination, with products or sections passed as
 * JSON strings in a bundle. The shared view model supplies the current user and holds the selected
 * product for dialogs and later screens. When the fragment is destroyed, it asks the view model to
 * refresh the cart.
 */
package com.app.automercado.features.quickshopping.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.fragments.components.dialogs.ProductCommentDialogFragment
import com.app.automercado.ui.fragments.home.components.HomeShippingMethodFragment
import com.app.automercado.utils.AlgoliaAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuickShoppingFragment : Hilt_QuickShoppingFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the state survives configuration changes
     * but not leaving the fragment.
     */
    private val viewModel: QuickShoppingViewModel by viewModels()
    /**
     * Used as the fragment manager tag for both dialogs shown below.
     */
    private val TAG: String = "QuickShoppingFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The whole view is a ComposeView; no XML layout is inflated.
        return ComposeView(requireActivity()).apply {
            setContent {
                // Recomposes on each new state and stops collecting while the lifecycle is below
                // STARTED.
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                QuickShoppingScreen(
                    state = uiState,
                    onAddQuery = viewModel::onAddQuery,
                    onDeleteQuery = viewModel::onDeleteQuery,
                    onQueryChanged = viewModel::onQueryChanged,
                    onSearch = viewModel::onSearch,
                    onShowAll = {
                        val sectionsJson = Gson().toJson(uiState.sections)

                        val bundle = Bundle().apply {
                            // Sends the sections as they are at the moment of the click,
                            // serialized with Gson under this key.
                            putString("PRODUCT_SECTIONS", sectionsJson)
                        }

                        navigateTo(
                            R.id.quickShoppingDetailFragment,
                            bundle
                        )
                    },
                    onSearchSectionVisibilityChanged= viewModel::onSearchSectionVisibilityChanged,
                    onAddCart = viewModel::onAddCart,
                    onAlterQuantity = viewModel::onAlterQuantity,
                    navigateToProductDetail = { product ->
                        val productJson = product.toJson()
                        val productSend = Product2.fromJson(productJson)
                        val user = sharedViewModel.user.value
                        val userId = user?.id

                        productSend?.let {
                            // Runs only when Product2.fromJson returns a product; if it returns
                            // null, neither the click event nor the navigation happens.
                            AlgoliaAnalytics.getInstance().onProductClick(userId, it)
                            val bundle = Bundle().apply {
                                // The bundle carries the original product JSON, not the converted
                                // Product2.
                                putString("PRODUCT", productJson)
                            }
                            navigateTo(
                                R.id.productDetailFragment2,
                                bundle
                            )
                        }
                    },
                    navigateToProductComment = { product ->
                        sharedViewModel.product = Product2.fromJson(product.toJson())
                        activity?.run {
                            // The product is stored on the shared view model just before this, and
                            // the dialog is shown only while the fragment is attached to an
                            // activity.
                            val dialog: DialogFragment =
                                ProductCommentDialogFragment.newInstance()
                            dialog.show(supportFragmentManager, TAG)
                        }
                    },
                    navigateToShoppingList = { product ->
                        val user = sharedViewModel.user.value
                        if (user == null || user.isGuest) {
                            // Signed-out and guest users go to login; other users only get the
                            // product stored on the shared view model, with no navigation here.
                            navigateTo(R.id.loginFragment)
                        } else {
                            val productSend = Product2.fromJson(product.toJson())
                            sharedViewModel.product = productSend
                        }
                    },
                    navigateToShippingMethod = {
                        activity?.run {
                            val dialog: DialogFragment =
                                HomeShippingMethodFragment.newInstance()
                            dialog.show(supportFragmentManager, TAG)
                        }
                    }

                )
            }
        }
    }

    override fun setupListeners() {
    }

    /**
     * Sets a default app bar titled from the quick shopping string and hides the bottom navigation
     * while this screen is shown.
     */
    override fun setupView() {
        val title = context?.getString(R.string.compra_rapida).toString()
        sharedViewModel.defaultAppBar(title)
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy each time the fragment is destroyed, including on
        // configuration changes.
        viewModel.onRefreshCart()
    }
}
