/*
 * Shows a product's detail as a Compose screen inside a Hilt fragment, drawing it from
 * ProductDetailViewModel's state and routing the screen's callbacks. Cart and quantity events go
 * straight to the view model. Navigation events either open dialogs on the activity's fragment
 * manager or navigate by destination id. The comment and shopping-list dialogs take no arguments
 * and read the product from sharedViewModel.product, so that field is set before each is shown.
 * Screen items are turned into Product2 by a JSON round trip through toJson and fromJson.
 */
package com.app.automercado.features.product.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.dialogs.PhotoImageViewDialogFragment
import com.app.automercado.models.Product2
import com.app.automercado.ui.fragments.components.dialogs.ProductCommentDialogFragment
import com.app.automercado.ui.fragments.shoppinglist.AddProductShoppingListFragment
import com.app.automercado.utils.AlgoliaAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    /**
     * Used as the fragment-manager tag for every dialog shown from this screen.
     */
    val TAG = "ProductDetailFragment"
    /**
     * The viewModels() delegate scopes this view model to the fragment, so its state survives
     * configuration changes.
     */
    private val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Hides both the shared app bar and the bottom navigation bar through sharedViewModel.
     */
    override fun setupView() {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Each
        // new state value recomposes ProductDetailScreen.
        return ComposeView(requireActivity()).apply {
            setContent {
                val state by viewModel.state.collectAsStateWithLifecycle()

                ProductDetailScreen(
                    state = state,
                    onDiscountSelected = { },
                    navigateToBack = { navigateToPopBackStack() },
                    navigateToProductComment = { product ->
                        val activity = this@ProductDetailFragment.activity
                        sharedViewModel.product = Product2.fromJson(product.toJson())
                        activity?.let {
                            // sharedViewModel.product is set even when activity is null, in which
                            // case no dialog opens.
                            ProductCommentDialogFragment.newInstance()
                                .show(it.supportFragmentManager, TAG)
                        }
                    },
                    navigateToShoppingList = { product ->
                        val user = sharedViewModel.user.value
                        // Guests and signed-out users are sent to the login screen
                        if (user != null && !user.isGuest){
                            // The shopping-list dialog reads the product from sharedViewModel.
                            // Only a non-null, non-guest user reaches this branch.
                            sharedViewModel.product = Product2.fromJson(product.toJson())
                            // This activity is the fragment's own property, because this lambda
                            // declares no local of that name.
                            activity?.let {
                                AddProductShoppingListFragment.newInstance()
                                    .show(it.supportFragmentManager, TAG)
                            }
                        }else {
                            // Reached when the user is null or is a guest.
                            navigateTo(R.id.loginFragment)
                        }
                    },
                    onAddCart = { product ->
                        viewModel.onAddCart(product = product)
                    },
                    onAlterProductDetailQuantity = { product ->
                        viewModel.onAlterProductDetailQuantity(product)
                    },
                    onAddCartProductDetailQuantity = { product ->
                        viewModel.onAddCartProductDetailQuantity(product)
                    },
                    onAlterQuantity = { product ->
                        viewModel.onAlterQuantity(product)
                    },
                    navigateToProductDetail = { item ->
                        val productJson = item.toJson()
                        val product = Product2.fromJson(productJson)
                        val userId = sharedViewModel.user.value?.id
                        product?.let {
                            // userId may be null for a signed-out user. The click is reported only
                            // when fromJson yields a non-null Product2.
                            AlgoliaAnalytics.getInstance().onProductClick(
                                userId = userId,
                                product = it,
                            )
                            val data = Bundle().apply {
                                putString("PRODUCT", productJson)
                            }
                            // Passes the original JSON string under "PRODUCT" rather than the
                            // parsed Product2, which is used here only for analytics and as a null
                            // check.
                            navigateTo(R.id.productDetailFragment2, args = data)
                        }
                    },
                    navigateToProductPhotos = { photos ->
                        val activity = this@ProductDetailFragment.activity
                        activity?.let {
                            // Nothing opens if the fragment has no activity at that moment.
                            PhotoImageViewDialogFragment
                                .newInstance(photos, 0)
                                .show(it.supportFragmentManager, TAG)
                        }
                    }
                )
            }
        }
    }
}
