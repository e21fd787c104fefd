/*
 * Shows the quick-shopping detail screen as Compose content inside a Hilt fragment. The view
 * model's state is collected and passed to QuickShoppingDetailScreen, and filter, cart and
 * quantity events go straight to the view model. Navigation callbacks turn the product into a
 * Product2 by way of JSON, then either bundle it, store it on the shared view model or open a
 * dialog through the activity's fragment manager.
 */
package com.app.automercado.features.quickshopping.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.fragments.components.dialogs.ProductCommentDialogFragment
import com.app.automercado.ui.fragments.home.components.HomeShippingMethodFragment
import com.app.automercado.utils.AlgoliaAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuickShoppingDetailFragment : Hilt_QuickShoppingDetailFragment() {

    /**
     * Used as the fragment manager tag for both dialogs shown from this screen.
     */
    val TAG:String = "QuickShoppingFragment"
    /**
     * Scoped to this fragment, so its state lasts through configuration changes but not past
     * leaving the fragment.
     */
    private val viewModel: QuickShoppingDetailViewModel by viewModels()

    /**
     * Sets the app bar title to the quick-shopping string and hides bottom navigation while this
     * screen is shown.
     */
    override fun setupView() {
        sharedViewModel.defaultAppBar(context?.getString(R.string.compra_rapida).toString())
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a ComposeView instead of an inflated layout, so the inflater and container are
        // not used.
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses when the lifecycle drops below started, so the screen
                // recomposes from new state only while visible.
                val state by viewModel.state.collectAsStateWithLifecycle()
                QuickShoppingDetailScreen(
                    state = state,
                    onFilterSelected = viewModel::onFilterSelected,
                    onAddCart = viewModel::onAddCart,
                    navigateToProductDetail = { product ->
                        val json = product.toJson()
                        val productConverted:Product2? = Product2.fromJson(json)
                        val uid =  sharedViewModel.user.value?.id
                        if (productConverted!=null) {
                            // The click event and navigation happen only when conversion succeeds;
                            // the user id may be null.
                            AlgoliaAnalytics.getInstance().onProductClick(uid, productConverted)
                            // The raw JSON string is passed under "PRODUCT", not the converted
                            // object.
                            val bundle = bundleOf("PRODUCT" to json)
                            navigateTo(R.id.productDetailFragment2, bundle)
                        }
                               },
                    navigateToProductComment = { product ->
                        sharedViewModel.product = (
                            Product2.fromJson(product.toJson())
                        )
                        activity?.let { activity->
                            ProductCommentDialogFragment.newInstance()
                                .show(activity.supportFragmentManager,TAG)
                        }
                    },
                    navigateToShoppingList = { product ->
                        // Guests and signed-out users are sent to login instead
                        if (sharedViewModel.user.value != null){
                            // The null check above is what makes the non-null assertion hold here.
                            if (sharedViewModel.user.value!!.isGuest){
                                navigateTo(R.id.loginFragment)
                            }else{
                                // A signed-in non-guest only gets the product stored on the shared
                                // view model; no navigation happens on this path.
                                sharedViewModel.product = (
                                    Product2.fromJson(product.toJson())
                                )

                            }
                        }else{
                            navigateTo(R.id.loginFragment)
                        }

                    },
                    navigateToShippingMethod = {
                        activity?.let { activity->
                            HomeShippingMethodFragment.newInstance()
                                .show(activity.supportFragmentManager,TAG)
                        }
                    },
                    onAlterQuantity = viewModel::onAlterQuantity
                )
            }
        }
    }
}
