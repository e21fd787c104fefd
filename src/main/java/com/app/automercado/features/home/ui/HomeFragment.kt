/*
 * Shows the home feed as a Compose screen inside a fragment and turns taps on feed items into
 * navigation. The screen draws from the state flow of a fragment-scoped HomeViewModel, which also
 * receives product events directly. The shared view model is written here for other screens to
 * read. The first departments section of the feed is copied into it, and a ProductSearchDetail is
 * stored in it just before each navigation to productSearchDetailFragment, because that route is
 * opened without a bundle.
 */
package com.app.automercado.features.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.app.automercado.R
import com.app.automercado.features.home.data.models.HomeOurProductType
import com.app.automercado.features.home.data.models.HomeResponse
import com.app.automercado.models.Banner
import com.app.automercado.models.Department2
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.ui.base.CoreFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation lets Hilt inject this fragment. setupView and setupListeners are hooks from the
 * base fragment, and onCreateView supplies the whole UI as Compose content.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so the feed state lasts across
     * recompositions and configuration changes.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Switches the shared app bar to the logo with cart icon and brings the bottom navigation
     * back.
     */
    override fun setupView() {
        sharedViewModel.appBarMenuLogoWithCartIcon()
        sharedViewModel.showBottomNavigationBar()
    }

    /**
     * Taps are handled by the callbacks passed to HomeScreen, so nothing is registered here.
     */
    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built on the activity context, and no XML layout is inflated.
        val activity = requireActivity()
        return ComposeView(activity).apply {
            setContent {
                // collectAsState recomposes this content whenever the view model emits, and the
                // fields of the current snapshot are read below.
                val state = viewModel.state.collectAsState().value
                // The feed's departments are published on the shared view model, where the search
                // screen's department tiles read them.
                LaunchedEffect(state.sections) {
                    // The effect reruns only when the sections list changes. Only the first
                    // departments section is used. Entries that Department2.fromJson cannot map
                    // are dropped, and with no such section the shared list keeps its previous
                    // value.
                    state.sections.filterIsInstance<HomeResponse.HDepartments>().firstOrNull()?.let { departments ->
                        sharedViewModel.departments = departments.data.mapNotNull { Department2.fromJson(it.toJson()) }
                    }
                }
                HomeScreen(
                    state = state,
                    productEvents = viewModel,
                    onNavigateProfile = {
                        navigateTo(R.id.profileFragment)
                    },
                    onNavigateDepartment = { category ->
                        if (!category.isOurBrand) {
                            // Regular categories store a DEPARTMENT search keyed by the category
                            // name before navigating. Our-brand categories open their own screen
                            // and leave the stored detail untouched.
                            sharedViewModel.productSearchDetail = (
                                ProductSearchDetail.fromProductSearchDetailType(
                                    requireActivity().application,
                                    ProductSearchDetail.ProductSearchDetailType.DEPARTMENT,
                                    category.name
                                )
                            )
                            navigateTo(R.id.productSearchDetailFragment)
                        } else {
                            navigateTo(R.id.productOurBrandSearchDetailFragment)
                        }
                    },
                    onNavigateRecipeDetail = { recipe ->
                        val bundle = Bundle().apply {
                            // The recipe is identified only by its uuid under the key "RECIPE_ID",
                            // which the detail screen must read with the same key.
                            putString("RECIPE_ID", recipe.uuid)
                        }
                        navigateTo(R.id.recipeDetailFragment, bundle)
                    },
                    onNavigateRecipes = {
                        navigateTo(R.id.recipesFragment)
                    },
                    onNavigateProductSearch = {
                        navigateTo(R.id.productSearchFragment2)
                    },
                    onNavigateSpecialty = { product ->
                        if (product.isCollectible) {
                            // The checks run in a fixed order, so a product flagged both special
                            // and dynamic opens the special-order screen, and a collectible beats
                            // both.
                            navigateTo(R.id.collectibleFragment)
                        } else if (product.isSpecial) {
                            navigateTo(R.id.productSpecialOrderDetailFragment)
                        } else if (product.isDynamic) {
                            navigateTo(R.id.productOurBrandSearchDetailFragment)
                        } else {
                            this@HomeFragment.activity?.let {
                                // The product is turned into a Banner by a JSON round trip, and
                                // the banner drives the SPECIALTY search.
                                val banner = Banner.fromJson(product.toJson())
                                sharedViewModel.productSearchDetail = (
                                    ProductSearchDetail.fromProductSearchDetailType(
                                        it.application,
                                        ProductSearchDetail.ProductSearchDetailType.SPECIALTY,
                                        banner = banner
                                    )
                                )
                            }
                            navigateTo(R.id.productSearchDetailFragment)
                        }
                    },
                    onNavigateOurProductDetail = { ourTypeItem ->
                        // Handle type-specific navigation
                        val typeId = ourTypeItem.id
                        val typeName = ourTypeItem.name
                        val productSearchDetail = when {
                            // A detached fragment yields null, so no navigation happens. National,
                            // imported and new-auto types build a search titled with the type
                            // name. Exclusives, prepared food and auto-promo navigate at once and
                            // return null so the block below is skipped. Unknown ids also give
                            // null and do nothing.
                            this@HomeFragment.activity == null -> null
                            typeId == HomeOurProductType.NATIONAL_PRODUCTS.value -> {
                                ProductSearchDetail.fromProductSearchDetailType(
                                    requireActivity().application,
                                    ProductSearchDetail.ProductSearchDetailType.NATIONAL_PRODUCTS,
                                    typeName
                                )
                            }
                            typeId == HomeOurProductType.IMPORTED_PRODUCTS.value -> {
                                ProductSearchDetail.fromProductSearchDetailType(
                                    requireActivity().application,
                                    ProductSearchDetail.ProductSearchDetailType.IMPORTED_PRODUCTS,
                                    typeName
                                )
                            }
                            typeId == HomeOurProductType.EXCLUSIVES.value -> {
                                navigateTo(R.id.productOurBrandSearchDetailFragment)
                                null
                            }
                            typeId == HomeOurProductType.PREPARED_FOOD.value -> {
                                navigateTo(R.id.productSpecialOrderDetailFragment)
                                null
                            }
                            typeId == HomeOurProductType.PROMO_AUTO_PRODUCTS.value -> {
                                navigateTo(R.id.productAutoPromoSearchDetailFragment)
                                null
                            }
                            typeId == HomeOurProductType.NEW_AUTO_PRODUCTS.value -> {
                                ProductSearchDetail.fromProductSearchDetailType(
                                    requireActivity().application,
                                    ProductSearchDetail.ProductSearchDetailType.NEW_AUTO_PRODUCTS,
                                    typeName
                                )
                            }
                            else -> null
                        }
                        if (productSearchDetail != null) {
                            // Only the three search-building types reach this point, and the
                            // detail is stored before navigating.
                            sharedViewModel.productSearchDetail = (productSearchDetail)
                            navigateTo(R.id.productSearchDetailFragment)
                        }
                    },
                    onNavigateStoryDetail = {
                    },
                    onNavigateOrderDetail = { order ->
                        this@HomeFragment.activity?.let {
                            // Passes only the sales order id, under "salesOrderId", to the
                            // purchase screen, and only while the fragment is attached.
                            val bundle = Bundle().apply {
                                putString("salesOrderId", order.salesOrderId)
                            }
                            navigateTo(R.id.purchaseFragment, bundle)
                        }

                    }
                )
            }
        }
    }
}
