/*
 * Renders a recipe detail page as one vertically scrolling Compose column built from a
 * RecipeDetailScreenState: image slider, title, HTML description, time and servings row, HTML
 * ingredients and preparation, a strip of product cards, an add-to-cart button and an optional
 * in-cart notice. Data flows one way: the screen reads every value from the state and hands pieces
 * down to private section composables, and the only path back up is the onAddRecipe callback.
 * Android views (image slider, product cards, TextViews for HTML) are embedded through
 * AndroidView, built once in factory and refreshed in update. While loading, sections show fade
 * placeholders, and an error message appears as a toast.
 */
package com.app.automercado.features.recipe.ui.detail

import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.ui.fragments.components.views.ImageSliderView
import com.app.automercado.ui.fragments.components.views.ProductCardView
import com.app.automercado.ui.theme.black
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.grayColor6
import com.app.automercado.ui.theme.orangeColor1
import com.app.automercado.ui.theme.orangeColor2
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Keeps no state of its own beyond scroll positions, so anything shown changes only when the
 * caller supplies a new state; a null recipe gives an empty gallery and empty title, which lets
 * the placeholder layout render before data arrives.
 */
@Composable
fun RecipeDetailScreen(
    state: RecipeDetailViewModel.RecipeDetailScreenState,
    onAddRecipe: () -> Unit
) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current

    val isAddingRecipe = state.isAddingRecipe
    val isRecipeAdded = state.isRecipeAdded
    val isLoading = state.isLoading

    val recipe = state.recipe
    val gallery = recipe?.gallery ?: emptyList()
    val title = recipe?.title.orEmpty()
    val ingredients = recipe?.ingredients
    val description = recipe?.description
    val preparation = recipe?.preparation
    val products = state.products
    val errorMessage = state.errorMessage

    // Only this column scrolls vertically; the product row below has its own horizontal scroll
    // state, so the two scroll positions are independent.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
            .padding(bottom = 114.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ImageSection(gallery, isLoading)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 22.dp, top = 31.dp, end = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomText(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = CustomTextStyle.H5,
                color = black,
                textAlign = TextAlign.Center,
                isLoading = isLoading
            )

            // RecipeDescription forwards only htmlContent and modifier, so the loading look for
            // the description comes entirely from this placeholder modifier.
            RecipeDescription(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .placeholder(
                        visible = isLoading,
                        highlight = PlaceholderHighlight.fade()
                    ),
                htmlContent = description,
                isLoading = isLoading
            )

            RecipeInfoSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                recipe = recipe,
                isLoading = isLoading,
            )

            IngredientSection(
                modifier = Modifier
                    .padding(top = 31.dp)
                    .fillMaxWidth(),
                htmlContent = ingredients,
                isLoading = isLoading
            )

            PreparationSection(
                modifier = Modifier
                    .padding(top = 13.dp)
                    .fillMaxWidth(),
                htmlContent = preparation,
                isLoading = isLoading
            )
        }

        // Sits outside the padded inner column, so the 8dp grey band spans the full screen width.
        Box(
            modifier = Modifier
                .padding(top = 13.dp)
                .fillMaxWidth()
                .height(8.dp)
                .background(grayColor3)
        )

        CustomText(
            text = stringResource(R.string.compra_los_productos_que_necesitas),
            modifier = Modifier.padding(start = 22.dp, top = 32.dp, end = 22.dp),
            style = CustomTextStyle.H6,
            color = blackColor4,
        )

        // The outer Row does the horizontal scrolling and the inner Row adds the 16dp edge padding
        // and 16dp gaps, so that padding scrolls together with the cards.
        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each product gets its own ProductCardView: factory runs once per slot and update
                // re-binds when the product changes. An empty list leaves the row empty while the
                // heading and button still show.
                products.forEachIndexed { _, product ->
                    AndroidView(
                        factory = { context -> ProductCardView(context) },
                        update = { view -> view.bind(product) }
                    )
                }
            }
        }

        // Disabled while isAddingRecipe is true, so further taps cannot call onAddRecipe until the
        // state reports the add has finished.
        CustomButton(
            onClick = onAddRecipe,
            text = stringResource(R.string.agregar_al_carrito),
            modifier = Modifier.padding(start = 22.dp, top = 20.dp, end = 22.dp),
            enabled = !isAddingRecipe
        )

        CustomText(
            text = stringResource(R.string.si_deseas_agregar_todos_los_productos_de_la_receta_al_carrito_selecciona_el_boton_de_arriba),
            modifier = Modifier.padding(start = 22.dp, top = 20.dp, end = 22.dp),
            style = CustomTextStyle.C1_BOLD,
            color = blackColor1,
            textAlign = TextAlign.Center
        )

        // Shown only when the state flags the recipe as added; the button above stays enabled
        // either way.
        if (isRecipeAdded) {
            RecipeAlreadyAddedSection()
        }
    }

    // Keyed on errorMessage, so recompositions with the same message do not show the toast again;
    // a repeated identical message only toasts again if the value changes in between, for example
    // to null. A null message shows nothing.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Lays out a clock icon with the preparation time on the left and a contact icon with the portion
 * on the right; a null recipe yields empty strings, and CustomText receives isLoading for its
 * loading state.
 */
@Composable
private fun RecipeInfoSection(
    modifier: Modifier = Modifier,
    recipe: Recipe? = null,
    isLoading: Boolean? = null
) {
    val duration = recipe?.preparationTime.orEmpty()
    val servings = recipe?.portion.orEmpty()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_time_gray_svg),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically)
        )

        CustomText(
            text = duration,
            modifier = Modifier.padding(start = 5.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = grayColor6,
            isLoading = isLoading
        )

        // A weight of 1f takes all leftover width in the Row, pushing the second icon and text to
        // the right edge.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.ic_contact_gray_svg),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically)
        )

        CustomText(
            text = servings,
            modifier = Modifier.padding(start = 5.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = grayColor6,
            isLoading = isLoading
        )
    }
}

/**
 * The slider has a fixed 245dp height; the placeholder shows only when isLoading is exactly true,
 * so null counts as not loading. Every update calls bind again with the image list and
 * CENTER_CROP.
 */
@Composable
private fun ImageSection(images: List<String>, isLoading: Boolean? = null) {
    AndroidView(
        factory = { context -> ImageSliderView(context) },
        modifier = Modifier
            .fillMaxWidth()
            .height(245.dp)
            .placeholder(
                visible = isLoading == true,
                highlight = PlaceholderHighlight.fade()
            ),
        update = { view ->
            view.bind(
                images,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }
    )
}

/**
 * Passes the HTML on with null turned into an empty string, which renders as empty text.
 */
@Composable
private fun RecipeDescription(
    modifier: Modifier = Modifier,
    htmlContent: String? = null,
    isLoading: Boolean? = null
) {
    RecipeTextViewHtmlContent(
        htmlContent = htmlContent.orEmpty(),
        modifier = modifier
    )
}

/**
 * The "ingredientes" heading is always real text; only the HTML body below it switches to skeleton
 * lines while loading.
 */
@Composable
private fun IngredientSection(
    modifier: Modifier = Modifier,
    htmlContent: String? = null,
    isLoading: Boolean? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(id = R.string.ingredientes),
            modifier = Modifier.padding(bottom = 16.dp),
            style = CustomTextStyle.H6,
            color = grayColor6,
        )

        LoadingRecipeContent(isLoading) {
            RecipeTextViewHtmlContent(
                htmlContent = htmlContent.orEmpty()
            )
        }
    }
}

/**
 * Same layout as IngredientSection, with the "preparacion" heading and the preparation HTML as
 * body.
 */
@Composable
private fun PreparationSection(
    modifier: Modifier = Modifier,
    htmlContent: String? = null,
    isLoading: Boolean? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(id = R.string.preparacion),
            modifier = Modifier.padding(bottom = 16.dp),
            style = CustomTextStyle.H6,
            color = grayColor6,
        )
        LoadingRecipeContent(isLoading) {
            RecipeTextViewHtmlContent(
                htmlContent = htmlContent.orEmpty()
            )
        }
    }
}

@Composable
private fun LoadingRecipeContent(isLoading: Boolean?, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only an explicit false shows the real content; both true and null fall through to the
        // skeleton lines.
        if (isLoading == false) {
            content.invoke()
        } else {
            // Picks between 3 and 7 skeleton lines inclusive; this draw and the widths below are
            // made afresh whenever this block composes.
            val loadingItems = (3..7).random()
            repeat(loadingItems) {
                // Gives a width fraction from 0.20 to 1.00 of the screen width; for example, a
                // draw of 45 on a 400dp-wide screen gives 0.45 × 400 = 180dp.
                val randomWidth = (20..100).random() / 100f

                CustomText(
                    text = "",
                    modifier = Modifier.width((randomWidth * LocalConfiguration.current.screenWidthDp).dp),
                    isLoading = isLoading,
                )
            }

        }
    }
}

/**
 * Renders HTML through a platform TextView: styling is applied once in factory, while update
 * re-parses htmlContent with HtmlCompat in legacy mode, so new text replaces the old without
 * rebuilding the view.
 */
@Composable
private fun RecipeTextViewHtmlContent(
    htmlContent: String,
    modifier: Modifier = Modifier,
    textGravity: Int? = null
) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {

                val textColor = ContextCompat.getColor(
                    context,
                    R.color.inputBorderFocused
                )

                // Todo: Aplicar tipografía desde tema
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The single-argument setTextAppearance exists only from API 23, so older
                    // devices keep the TextView's default appearance.
                    setTextAppearance(R.style.font2_normal)
                }

                // Gravity is set only when one is passed; with null the TextView keeps its default
                // gravity.
                textGravity?.let {
                    gravity = it
                }

                // Set after the text appearance so this color overrides any color the style may
                // define.
                setTextColor(textColor)
            }
        },
        modifier = modifier,
        update = { view ->
            view.text = HtmlCompat.fromHtml(
                htmlContent,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    )
}

/**
 * Shows a full-width Card with an orange, rounded inner column holding the in-cart message
 * prefixed with an asterisk.
 */
@Composable
private fun RecipeAlreadyAddedSection() {

    // Held as a composable lambda so it can be passed as the Card's content; the StringBuilder
    // yields the message with a leading "*".
    val recipeAlreadyAddedContent: @Composable () -> Unit = {
        /**
         * Separar en archivo.
         */
        val alreadyInCartText =
            StringBuilder("*").append("Esta receta ya está en tu carrito").toString()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 42.dp, end = 42.dp, bottom = 22.dp)
                .background(
                    color = orangeColor2,
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CustomText(
                text = alreadyInCartText,
                modifier = Modifier.padding(horizontal = 38.dp, vertical = 18.dp),
                style = CustomTextStyle.C2,
                color = orangeColor1,
                textAlign = TextAlign.Center
            )
        }
    }

    // The Card and the inner background both use 8dp rounded corners, so their shapes match.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        content = recipeAlreadyAddedContent
    )

}

/**
 * Shows the loaded layout using a recipe from Faker.createRecipe(true) with isLoading false; every
 * other state field keeps its default.
 */
@Preview
@Composable
fun RecipeDetailScreenPreview() {
    val recipe = Faker.createRecipe(true)
    RecipeDetailScreen(
        RecipeDetailViewModel.RecipeDetailScreenState(
            recipe = recipe,
            isLoading = false
        ), onAddRecipe = {}
    )
}

/**
 * Uses RecipeDetailScreenState with all defaults and no recipe, so every text falls back to an
 * empty string and the gallery is empty.
 */
@Preview
@Composable
fun RecipeDetailScreenLoadingPreview() {
    RecipeDetailScreen(
        RecipeDetailViewModel.RecipeDetailScreenState(),
        onAddRecipe = {}
    )
}
