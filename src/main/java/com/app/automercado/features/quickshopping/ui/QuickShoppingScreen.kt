/*
 * Renders the quick shopping screen entirely from a QuickShoppingUiState and hands every user
 * action back through callbacks, keeping only its scroll position and focus handling locally. The
 * two previews build a default state with three preset queries; the second also adds fake product
 * sections and sets searched. The main composable stacks three parts: a header with a show/hide
 * toggle, a scrollable area holding the animated query editor and either an explanation or the
 * results, and a bottom bar pinned below it with the search button or a progress spinner.
 */
package com.app.automercado.features.quickshopping.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.quickshopping.ui.components.QuickShoppingExplanation
import com.app.automercado.features.quickshopping.ui.components.QuickShoppingSearch
import com.app.automercado.features.quickshopping.ui.components.ResultSection
import com.app.automercado.features.quickshopping.ui.components.Separator
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor

@ThemePreviews
@Composable
fun QuickShoppingScreenPreview() {
    val state = QuickShoppingUiState()
    // toMutableList gives a separate list, so the index writes below leave the default state
    // untouched; they only succeed if the default queries list already has at least three entries.
    val queries = state.queries.toMutableList()
    queries[0] = "Huevos"
    queries[1] = "Leche"
    queries[2] = "Carne molida"
    // Only queries is replaced in the copy, so every other field keeps its default value.
    QuickShoppingScreen(
        state.copy(queries = queries),
        onAddQuery = {},
        onDeleteQuery = {},
        onQueryChanged = {},
        onSearch = {},
        onShowAll = {},
        onSearchSectionVisibilityChanged = {},
        onAddCart = {},
        onAlterQuantity = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {},
        navigateToShippingMethod = {}
    )
}

@ThemePreviews
@Composable
fun QuickShoppingScreenResultPreview() {
    val state = QuickShoppingUiState()
    val queries = state.queries.toMutableList()
    queries[0] = "Huevos"
    queries[1] = "Leche"
    queries[2] = "Carne molida"
    // Each fake section is built from the same text as one of the three queries, so the results
    // line up with the query list.
    val sections = listOf(
        Faker.createProductSection("Huevos"),
        Faker.createProductSection("Leche"),
        Faker.createProductSection("Carne molida")
    )
    // Setting searched to true makes the screen render ResultSection instead of the explanation
    // block.
    QuickShoppingScreen(
        state.copy(queries = queries, sections = sections, searched = true),
        onAddQuery = {},
        onDeleteQuery = {},
        onQueryChanged = {},
        onSearch = {},
        onShowAll = {},
        onSearchSectionVisibilityChanged = {},
        onAddCart = {},
        onAlterQuantity = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {},
        navigateToShippingMethod = {}
    )
}

@Composable
fun QuickShoppingScreen(
    state: QuickShoppingUiState,
    onAddQuery: () -> Unit,
    onDeleteQuery: (String) -> Unit,
    onQueryChanged: (String) -> Unit,
    onSearch: () -> Unit,
    onShowAll: () -> Unit,
    onSearchSectionVisibilityChanged: (Boolean) -> Unit,
    onAddCart: (Product) -> Unit,
    onAlterQuantity: (Product) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    navigateToShippingMethod: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // The label starts as one resource and is swapped only when isSearchVisible is true;
    // showSearchIcon is a val, so each branch assigns it exactly once.
    var toggleIconText = stringResource(id = R.string.ocultar)
    val showSearchIcon: Int
    if (state.isSearchVisible) {
        toggleIconText = stringResource(id = R.string.mostrar)
        showSearchIcon = R.drawable.outline_visibility_24
    } else {
        showSearchIcon = R.drawable.outline_visibility_off_24
    }
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap on the background clears focus, so a focused query field loses it when the
                // user taps elsewhere on the screen.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .padding(top = 24.dp)
    ) {
        Row(
            modifier = Modifier.padding(start = 22.dp, end = 22.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(id = R.string.compra_rapida),
                style = CustomTextStyle.H5,
                color = blackColor2,
                modifier = Modifier.weight(1F)
            )
            Row(
                modifier = Modifier.clickable {
                    // The negated current flag is sent upward, and the icon and label change only
                    // once the caller supplies a new state.
                    onSearchSectionVisibilityChanged(!state.isSearchVisible)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = showSearchIcon),
                    contentDescription = "",
                    tint = primaryColor
                )
                CustomText(
                    text = toggleIconText,
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
        Separator(
            modifier = Modifier.padding(
                start = 22.dp,
                end = 22.dp,
                top = 16.dp
            )
        )
        // weight(1F) gives the scrolling area all the height left after the header and bottom bar.
        // This bounds its height so verticalScroll can work, and it keeps the button column pinned
        // at the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1F)
        ) {
            // The lambdas return heights in pixels. On enter, the block grows from a starting
            // height of 20 down from its top edge. On exit, it shrinks to 20 using a default tween
            // before it is removed.
            AnimatedVisibility(
                visible = state.isSearchVisible,
                modifier = Modifier.padding(top = 16.dp),
                enter = expandVertically(expandFrom = Alignment.Top) { 20 },
                exit = shrinkVertically(animationSpec = tween()) { 20 }
            ) {
                // The editor is enabled by isAddQueryValid, which is a separate flag from the
                // isValid check that enables the search button below.
                QuickShoppingSearch(
                    modifier = Modifier.padding(start = 22.dp, end = 22.dp),
                    query = state.query,
                    queries = state.queries,
                    isLoading = state.isLoading,
                    isValid = state.isAddQueryValid,
                    onAddQuery = onAddQuery,
                    onDeleteQuery = onDeleteQuery,
                    onQueryChanged = onQueryChanged
                )
            }
            // The searched flag alone chooses between the two branches. The 80dp bottom padding
            // leaves space at the end of the scrolled content.
            if (!state.searched) {
                QuickShoppingExplanation(
                    modifier = Modifier
                        .padding(
                            start = 22.dp,
                            top = 40.dp,
                            end = 22.dp,
                            bottom = 80.dp
                        )
                        .fillMaxWidth()
                )
            } else {
                // Unlike the other blocks, ResultSection gets no horizontal padding here, so its
                // sections span the full width.
                ResultSection(
                    modifier = Modifier
                        .padding(
                            top = 40.dp,
                            bottom = 80.dp
                        )
                        .fillMaxWidth(),
                    sections = state.sections,
                    onShowAll = onShowAll,
                    onAddCart = onAddCart,
                    navigateToProductDetail = navigateToProductDetail,
                    navigateToProductComment = navigateToProductComment,
                    navigateToShoppingList = navigateToShoppingList,
                    onAlterQuantity = onAlterQuantity
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 16.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While isLoading is true the button is replaced by the spinner, so onSearch cannot
            // fire again until loading ends.
            if (!state.isLoading) {
                // The button is shown but disabled whenever state.isValid is false, and in that
                // case a tap does not call onSearch.
                CustomButton(
                    text = stringResource(id = R.string.buscar),
                    enabled = state.isValid,
                    onClick = { onSearch() }
                )
            } else {
                CustomCircularProgressIndicator()
            }
        }
    }
}
