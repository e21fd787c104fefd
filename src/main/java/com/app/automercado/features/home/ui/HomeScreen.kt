/*
 * Draws the home feed as one vertically scrolling column. It shows an order-tracking strip on the
 * primary color, then a header, then each entry of state.sections through the section composable
 * that matches its type, in list order. The screen holds no state of its own apart from scroll
 * position. Every click is passed up through the navigation callbacks. One ProductEvent instance
 * serves every product section, and a preview composes the screen with a default state and no-op
 * handlers.
 */
package com.app.automercado.features.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.features.home.data.models.Banner
import com.app.automercado.features.home.data.models.BasicItem
import com.app.automercado.features.home.data.models.Department
import com.app.automercado.features.home.data.models.HomeResponse
import com.app.automercado.features.home.data.models.Story
import com.app.automercado.features.home.ui.components.DepartmentCategoriesSection
import com.app.automercado.features.home.ui.components.DiscoverOurProductSection
import com.app.automercado.features.home.ui.components.HeaderSection
import com.app.automercado.features.home.ui.components.HomeOrderTracking
import com.app.automercado.features.home.ui.components.HomeProductSection
import com.app.automercado.features.home.ui.components.HomeStorySection
import com.app.automercado.features.home.ui.components.RecipeSection
import com.app.automercado.features.home.ui.components.SpecialtyBannerSection
import com.app.automercado.ui.theme.primaryColor

/**
 * Renders whatever it is given, so the caller owns the state and decides what each navigation
 * callback does.
 */
@Composable
fun HomeScreen(
    state: HomeScreenState,
    productEvents: ProductEvent,
    onNavigateProfile: () -> Unit,
    onNavigateDepartment: (Department) -> Unit,
    onNavigateRecipeDetail: (Recipe) -> Unit,
    onNavigateRecipes: () -> Unit,
    onNavigateProductSearch: () -> Unit,
    onNavigateSpecialty: (Banner) -> Unit,
    onNavigateOurProductDetail: (BasicItem) -> Unit,
    onNavigateStoryDetail: (Story) -> Unit,
    onNavigateOrderDetail: (Order) -> Unit,
) {
    val sections = state.sections
    val orders = state.orders
    // Remembering the scroll state keeps the scroll position across recompositions; a plain
    // ScrollState would jump back to the top each time the state changes.
    val scrollState = rememberScrollState()
    // Padding comes after verticalScroll, so the 130dp bottom gap is part of the scrolled content
    // and shows as blank space after the last section instead of shrinking the viewport.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(bottom = 130.dp),
    ) {
        // The primary background covers only this Box, so its height follows whatever
        // HomeOrderTracking draws for the given orders.
        Box(
            modifier = Modifier.background(color = primaryColor)
        ) {
            HomeOrderTracking(
                modifier = Modifier
                    .fillMaxWidth(),
                orders = orders,
                onNavigateOrderDetail = onNavigateOrderDetail
            )
        }
        // The whole state goes to the header; the three trailing positional callbacks are empty
        // lambdas, so those header actions do nothing on this screen.
        HeaderSection(
            state = state,
            navigateToProfile = onNavigateProfile,
            navigateToProductSearch = onNavigateProductSearch,
            {},
            {},
            {}
        )
        // Box stacks its children, so the 46dp strip is drawn first and the sections column is
        // laid over it from the same top edge; the first section therefore starts on the
        // primary-colored band.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Primary-colored strip drawn behind the top of the sections
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .background(primaryColor)
            )
            // An empty sections list leaves only the 46dp strip visible here.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                sections.forEach {
                    // Each section is matched by its HomeResponse subtype; the else branch draws
                    // nothing for any other subtype, so such sections drop out silently.
                    when (it) {
                        is HomeResponse.HDepartments -> {
                            DepartmentCategoriesSection(departments = it.data, onClick = onNavigateDepartment)
                        }

                        is HomeResponse.HBanners -> {
                            SpecialtyBannerSection(
                                modifier = Modifier.padding(top = 24.dp)
                                    .fillMaxWidth(),
                                banners = it.data,
                                onClick = onNavigateSpecialty
                            )
                        }

                        is HomeResponse.HDiscoveryOurProductSection -> {
                            DiscoverOurProductSection(
                                modifier = Modifier.fillMaxWidth(),
                                section = it.data,
                                onClick = onNavigateOurProductDetail
                            )
                            // A 24dp spacer follows this section and product sections; banners get
                            // their gap from top padding instead, and departments, recipes and
                            // stories add none here.
                            Box(modifier = Modifier.fillMaxWidth().height(24.dp))
                        }

                        is HomeResponse.HProductSection -> {
                            // All product sections share the same productEvents, so a quantity or
                            // cart action from any section reaches one handler.
                            HomeProductSection(event = productEvents, section = it.data)
                            Box(modifier = Modifier.fillMaxWidth().height(24.dp))
                        }

                        is HomeResponse.HRecipeSection -> {
                            RecipeSection(
                                section = it.data,
                                onNavigateRecipes = onNavigateRecipes,
                                onNavigateRecipeDetail = onNavigateRecipeDetail
                            )
                        }

                        is HomeResponse.HStories -> {
                            // The story callback may deliver null; let skips that case, so
                            // navigation fires only with a real story.
                            HomeStorySection(list = it.data, onClick = { story -> story?.let(onNavigateStoryDetail) })
                        }

                        else -> {}
                    }
                }
            }
        }
    }

}

/**
 * The preview uses a default HomeScreenState, so its contents depend on that state's default
 * orders and sections.
 */
@Composable
@Preview
fun HomeScreenPreview() {
    HomeScreen(
        state = HomeScreenState(),
        productEvents = object : ProductEvent {
            override fun onComment(product: Product) = Unit
            override fun onIncreaseQuantity(product: Product, onDebounce: ((events: () -> Unit) -> Unit)?) = Unit
            override fun onDecreaseQuantity(product: Product, onDebounce: ((events: () -> Unit) -> Unit)?) = Unit
            override fun onAddCart(product: Product) = Unit
            override fun onAddCartSuccess() = Unit
            override fun onAddCartError(errorMessage: String) = Unit
            override fun onDelete(product: Product) = Unit
            override fun onAlterProductQuantityError(errorMessage: String) = Unit
        },
        onNavigateProfile = {},
        onNavigateDepartment = {},
        onNavigateRecipes = {},
        onNavigateRecipeDetail = {},
        onNavigateProductSearch = {},
        onNavigateSpecialty = {},
        onNavigateOurProductDetail = {},
        onNavigateStoryDetail = {},
        onNavigateOrderDetail = {}
    )
}
