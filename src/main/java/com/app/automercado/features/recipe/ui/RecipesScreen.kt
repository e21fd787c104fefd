/*
 * Shows the recipes screen: an intro text, a horizontal row of recipe categories and a vertically
 * scrolling, paged list of recipes taken from the state's paginator. Category taps and recipe taps
 * are passed straight to the caller's callbacks, so this composable holds no screen data of its
 * own beyond list scroll state. A non-null error message in the state is shown once as a long
 * toast. A scroll-up button is overlaid on the recipe list whenever the list has scrolled past its
 * first item.
 */
package com.app.automercado.features.recipe.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.algolia.instantsearch.android.paging3.flow
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.features.recipe.ui.components.CategoryCard
import com.app.automercado.features.recipe.ui.components.RecipeCard
import com.app.automercado.ui.components.ScrollUpButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import kotlinx.coroutines.launch

/**
 * Renders only what RecipesUiState holds; a recomposition with a new state object redraws
 * categories, error and recipes from it.
 */
@Composable
fun RecipeScreen(
    state: RecipesUiState,
    onNavigateRecipeDetail: (Recipe) -> Unit,
    onSelectedCategory: (BasicObject) -> Unit
) {
    val categories = state.categories
    val errorMessage = state.errorMessage
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // The paginator's flow is collected as lazy paging items, so recipes are loaded in pages as
    // the list reaches them rather than all at once.
    val recipes = state.paginator.flow.collectAsLazyPagingItems()
    val scope = rememberCoroutineScope()

    // derivedStateOf recomposes readers only when the boolean flips, e.g. moving from item 3 to
    // item 7 keeps it true and triggers nothing, while returning to item 0 turns it false.
    val showingScrollUpButton = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // Handle error messages if existing
    LaunchedEffect(errorMessage) {
        // The effect restarts only when the message changes, so the same message twice in a row
        // shows one toast, and null shows none.
        errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
    ) {
        CustomText(
            text = stringResource(com.app.automercado.R.string.hemos_preparado_una_seccion_de_deliciosas_recetas_inspiradas_en_nuestra_coleccion),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1,
            modifier = Modifier.padding(start = 22.dp, end = 22.dp, top = 22.dp)
        )

        // Category displayed items
        LazyRow(
            contentPadding = PaddingValues(horizontal = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            // An empty category list leaves the row empty; each card reports its own item, not its
            // index.
            items(categories.size) { index ->
                val item = categories[index]
                CategoryCard(
                    item = item,
                    onSelectedCategory = { onSelectedCategory(item) }
                )
            }
        }

        // weight(1f) gives the recipe list all height left under the text and categories, and the
        // Box lets the button sit on top of it.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // The 80dp bottom padding leaves empty space after the last card.
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(start = 22.dp, end = 22.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
            ) {
                items(count = recipes.itemCount) { index ->
                    val recipe = recipes[index]
                    // A null entry is a page not loaded yet, so nothing is drawn for it. Reading
                    // recipes[index] also tells paging which index is visible, so nearby pages get
                    // loaded.
                    if (recipe != null) {
                        // Only loaded entries reach this card, so it is never drawn in its loading
                        // form here.
                        RecipeCard(
                            recipe = recipe,
                            isLoading = false,
                            onClick = onNavigateRecipeDetail
                        )
                    }
                }
            }

            if (showingScrollUpButton.value) {
                ScrollUpButton(
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 16.dp)
                        .align(Alignment.BottomEnd),
                    onClick = {
                        scope.launch {
                            // scrollToItem is a suspend call, hence the coroutine; it jumps
                            // without animation, and reaching index 0 hides this button.
                            listState.scrollToItem(0)
                        }
                    }
                )
            }
        }
    }
}
