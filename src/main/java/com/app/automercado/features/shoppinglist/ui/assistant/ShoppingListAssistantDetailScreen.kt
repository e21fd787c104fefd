/*
 * Renders the shopping-assistant detail screen: a header with the list name and a close icon, the
 * store being shopped, a hint that depends on the selected tab, a two-tab row, and an animated
 * area that swaps between available product locations and unavailable products. All data arrives
 * read-only in the view model's state object. Only the selected tab index is held locally, and it
 * drives the hint text, the tab styling and the animated content together. Closing and product
 * selection go back to the caller through the two callbacks, while TabItem draws each tab label
 * with its own underline bar.
 */
package com.app.automercado.features.shoppinglist.ui.assistant

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.shoppinglist.ui.assistant.components.ShoppingListAvailableAssistantContent
import com.app.automercado.features.shoppinglist.ui.assistant.components.ShoppingListUnavailableAssistantContent
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.white

/**
 * Duration in milliseconds, shared by every enter and exit tween so the incoming and outgoing tab
 * contents slide in lockstep.
 */
private const val CONTENT_ANIMATION_DURATION = 600

@Composable
fun ShoppingListAssistantScreen(
    state: ShoppingListAssistantDetailViewModel.ShoppingListAssistantDetailState,
    onNavigateToPopBackStack: () -> Unit,
    onProductSelected: (Product, ProductLocation) -> Unit,
) {
    // One scroll state sits on the AnimatedContent container rather than on each tab, so switching
    // tabs keeps the current scroll offset instead of giving each tab its own.
    val scrollState = rememberScrollState()
    // Empty text is shown when the state has no list name, as in the preview's default state.
    val shoppingListName = state.shoppingListName ?: ""
    // The store name also falls back to empty text, which leaves the location icon below with no
    // label beside it.
    val storeName = state.storeName ?: ""
    // Local tab selection, where 0 is the available tab and 1 the unavailable one. It is held with
    // remember, so it resets when the screen leaves composition and is not saved across recreation
    // as rememberSaveable would do.
    var tabIndex by remember { mutableStateOf(0) }
    val availableProducts = state.availableProductLocations
    val isLoading = state.isLoading
    val unavailableProducts = state.unavailableProducts
    // Any index above 0 picks the hint about unavailable products and recommendations, and index 0
    // picks the hint about marking products already found.
    val requestText = if (tabIndex > 0) stringResource(id = R.string.tus_productos_se_encuentran_ordenados_por_pasillo_si_el_producto_no_se_encuentra_disponible_podras_ver_recomendaciones_de_otro_am_para_comprar)
    else stringResource(id = R.string.tus_productos_se_encuentran_ordenados_por_pasillo_podes_seleccionar_cuales_productos_ya_encontraste)
    // The order of this list fixes the tab indices, so reordering it must be mirrored in
    // requestText and in the when branches of the animated content.
    val tabsList = listOf(stringResource(id = R.string.disponibles), stringResource(id = R.string.no_disponibles))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
    ) {

        // Title
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 23.dp, vertical = 21.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width left over after the close icon, so the icon
            // stays at the end while a long name is cut to one line with an ellipsis.
            CustomText(
                text = shoppingListName,
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Tapping the close icon only calls the pop-back callback, and the screen itself
            // changes no state.
            Icon(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clickable { onNavigateToPopBackStack() },
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                tint = blackColor1,
            )
        }

        // Content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp),
        ) {
            // Purchase In
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.estas_comprando_en),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor4,
                )

                // This inner row takes only the width of its content, so the weighted label to its
                // left absorbs the rest of the space.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_location),
                        contentDescription = ""
                    )

                    CustomText(
                        modifier = Modifier.padding(start = 7.dp),
                        text = storeName,
                        style = CustomTextStyle.P2_NORMAL,
                        color = blackColor4,
                    )
                }
            }
            CustomText(
                modifier = Modifier.padding(top = 18.dp),
                text = requestText,
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor4,
            )

            /**
             * Tabs
             */
            TabRow(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                selectedTabIndex = tabIndex,
                indicator = {},
                backgroundColor = white,
                contentColor = white,
            ) {
                // Each tab gets 4dp only on its inner side: index 0 has start 0dp and end 4dp, and
                // index 1 has start 4dp and end 0dp, which leaves an 8dp gap between the two tabs.
                tabsList.forEachIndexed { index, tabName ->
                    val startPadding = if (index > 0) 4.dp else 0.dp
                    val endPadding = if (index == 0) 4.dp else 0.dp
                    TabItem(
                        modifier = Modifier
                            .padding(start = startPadding, end = endPadding)
                            .weight(1f)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .clickable {
                                // Writing the remembered index recomposes the screen, which
                                // updates the hint text, the tab styling and the AnimatedContent
                                // target in a single pass.
                                tabIndex = index
                            }
                            .background(white),
                        title = tabName,
                        selected = tabIndex == index
                    )
                }
            }

            // The bottom padding comes after verticalScroll, so it lies inside the scrolled
            // content and shows as 40dp of space after the last item once the user scrolls to the
            // end.
            AnimatedContent(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .verticalScroll(state = scrollState)
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 40.dp),
                targetState = tabIndex,
                transitionSpec = {
                    if (targetState > initialState) {
                        // When moving to a higher index, for example from 0 to 1, the new content
                        // enters from the right at a full-width offset while the old content
                        // leaves to the left.
                        slideInHorizontally(
                            animationSpec = tween(durationMillis = CONTENT_ANIMATION_DURATION),
                            initialOffsetX = { it }
                        ) with slideOutHorizontally(
                            animationSpec = tween(durationMillis = CONTENT_ANIMATION_DURATION),
                            targetOffsetX = { -it }
                        )
                    } else {
                        // When moving back, for example from 1 to 0, the directions reverse: the
                        // new content enters from the left and the old content leaves to the
                        // right.
                        slideInHorizontally(
                            animationSpec = tween(durationMillis = CONTENT_ANIMATION_DURATION),
                            initialOffsetX = { -it }
                        ) with slideOutHorizontally(
                            animationSpec = tween(durationMillis = CONTENT_ANIMATION_DURATION),
                            targetOffsetX = { it }
                        )
                    }
                }
            ) { currentIndex ->
                when (currentIndex) {
                    0 -> {
                        // Only the available tab receives the loading flag and the selection
                        // callback, so product selection starts only from this tab.
                        ShoppingListAvailableAssistantContent(
                            modifier = Modifier.fillMaxSize(),
                            productLocations = availableProducts,
                            onProductSelected = onProductSelected,
                            isLoading = isLoading
                        )
                    }
                    1 -> {
                        // The unavailable tab gets the product list alone, with no callback and no
                        // loading flag.
                        ShoppingListUnavailableAssistantContent(
                            modifier = Modifier.fillMaxSize(), products = unavailableProducts
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a single tab as a centred title above a 2dp bar, and the selected flag switches the text
 * colour, the font weight and the bar colour.
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    selected: Boolean = false,
) {
    // The fallback title applies only when the parameter is null, and the screen always passes a
    // name from tabsList.
    val currentTextTitle = title ?: stringResource(id = R.string.disponibilidad)
    // These values are declared without initial values, and each branch of the if below must
    // assign all three before they are read.
    val textColor: Color
    val indicatorColor: Color
    val textStyle: CustomTextStyle

    if (selected) {
        textColor = blackColor1
        indicatorColor = greenColor5
        textStyle = CustomTextStyle.P1_BOLD
    } else {
        textColor = inputBorderFocused
        indicatorColor = colorGray
        textStyle = CustomTextStyle.P1_NORMAL
    }

    Column(
        modifier = modifier
    ) {
        CustomText(
            modifier = Modifier.fillMaxWidth(),
            text = currentTextTitle,
            style = textStyle,
            color = textColor,
            textAlign = TextAlign.Center,
        )
        // This bar serves as the tab's indicator because the TabRow's built-in indicator is
        // replaced by an empty lambda.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(2.dp)
                .background(indicatorColor)
        )
    }
}

@Composable
@Preview
fun ShoppingListAssistantScreenPreview() {
    // The preview uses a default-constructed state and no-op callbacks, and it opens on tab 0
    // showing the available content.
    ShoppingListAssistantScreen(
        state = ShoppingListAssistantDetailViewModel.ShoppingListAssistantDetailState(),
        onNavigateToPopBackStack = {},
        onProductSelected = { _, _ -> }
    )
}
