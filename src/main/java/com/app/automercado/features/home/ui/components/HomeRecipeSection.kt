/*
 * Renders a home-screen block with a header (title, a "show all" link and a description) above a
 * horizontally scrolling row of recipe cards. RecipeSection takes its header text and its list
 * from the optional section. When the section is null it falls back to a string resource and ten
 * null entries. It then hands each entry and the detail callback to RecipeCard. RecipeCard takes
 * each text from the recipe, or from fixed sample text when the recipe is null, and loads the
 * photo asynchronously through Coil with a placeholder drawable. Both navigation callbacks are
 * optional, and a null callback means the tap does nothing.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.app.automercado.R
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.core.ui.components.CustomTextHtml
import com.app.automercado.features.home.data.models.RecipeSection
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.grayColor4
import com.app.automercado.ui.theme.grayColor6
import com.app.automercado.ui.theme.white

/**
 * With a null section this still lays out a full header and ten cards, so the block keeps the same
 * shape whether or not a section is supplied.
 */
@Composable
fun RecipeSection(
    modifier: Modifier = Modifier,
    section: RecipeSection? = null,
    onNavigateRecipeDetail: ((Recipe) -> Unit)? = null,
    onNavigateRecipes: (() -> Unit)? = null,
) {
    val localTitle = section?.title ?: stringResource(R.string.recetas_para_vos)
    // Falls back to the same resource as the title, so without a section the title and description
    // show identical text.
    val localDescription = section?.description ?: stringResource(R.string.recetas_para_vos)
    // Ten empty entries so the row shows placeholder cards
    val localList = section?.recipes ?: arrayOfNulls<Recipe>(10).toList()

    // The outer column has no horizontal padding so the LazyRow below can scroll right to the
    // screen edges; only the header column is inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(grayColor4)
            .padding(horizontal = 0.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 22.dp, vertical = 0.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween keeps the title at the left edge and the "show all" link at the right
            // edge of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomText(
                    text = localTitle,
                    style = CustomTextStyle.H5,
                    color = white
                )

                CustomText(
                    text = stringResource(R.string.mostrar_todas),
                    modifier = Modifier.clickable {
                        // The safe call makes the link inert when no callback is given.
                        onNavigateRecipes?.invoke()
                    },
                    style = CustomTextStyle.P1_NORMAL,
                    color = white
                )
            }
            CustomText(
                text = localDescription,
                modifier = Modifier.padding(top = 17.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = white
            )
        }

        // The 22dp content padding matches the header's 22dp inset, so the first card lines up
        // with the title but can still scroll under the edge.
        LazyRow(
            modifier = Modifier.padding(top = 17.dp),
            contentPadding = PaddingValues(horizontal = 22.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Entries may be null; a null entry becomes a sample-text card that ignores taps
            // because of the guard in RecipeCard.
            items(localList) {
                RecipeCard(
                    recipe = it,
                    onClick = onNavigateRecipeDetail
                )
            }
        }
    }
}

/**
 * isLoading reaches only the name, time and portion texts, not the image or the HTML ingredients;
 * RecipeSection never passes it, so it stays null there.
 */
@Composable
fun RecipeCard(
    recipe: Recipe? = null,
    isLoading: Boolean? = null,
    onClick: ((Recipe) -> Unit)? = null,
) {
    val localPhoto = recipe?.photo ?: ""
    val localName = recipe?.name ?: "Fiesta de tacos"
    // The elvis chain stops at the first non-null value: ingredients win, then message, then the
    // sample HTML. For example, ingredients null and message "x" yields "x". An empty ingredients
    // string is shown as is and does not fall through.
    val localIngredients =
        recipe?.ingredients ?: recipe?.message ?: "<p>Salsa estilo barbacoa de guayaba sin az&uacute;car</p>"
    val localPreparationTime = recipe?.preparationTime ?: "40 minutos"
    val localPortion = recipe?.portion ?: "3 tazas"


    // A fixed card width keeps every card in the row the same size whatever its text length.
    Card(
        modifier = Modifier
            .width(292.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .clickable {
                    // onClick runs only when both the recipe and the callback are non-null, so
                    // placeholder cards ignore taps.
                    recipe?.let { onClick?.invoke(it) }
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current

            // The painter is remembered for this request, and the no_product_photo drawable is
            // shown while the image loads.
            val imagePainter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(localPhoto)
                    .apply { placeholder(drawableResId = R.drawable.no_product_photo) }
                    .build()
            )

            Image(
                painter = imagePainter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(164.dp),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .padding(start = 14.dp, top = 13.dp, end = 14.dp, bottom = 15.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 50dp height with two lines and an ellipsis gives every name block the
                // same height, so the rows beneath line up across cards.
                CustomText(
                    text = localName,
                    modifier = Modifier.height(50.dp),
                    style = CustomTextStyle.H5,
                    color = blackColor2,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    isLoading = isLoading
                )

                // The ingredients are rendered as HTML, so entities like the one in the sample
                // text are decoded. The 36dp height caps the block at two lines just like the
                // name.
                CustomTextHtml(
                    content = localIngredients,
                    modifier = Modifier
                        .padding(top = 13.dp)
                        .fillMaxWidth()
                        .height(36.dp),
                    maxLines = 2
                )

                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_time_gray_svg),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )

                    // The time and portion texts are each capped at 90dp and one line, so long
                    // values end in an ellipsis instead of pushing the other group.
                    CustomText(
                        text = localPreparationTime,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .width(90.dp),
                        style = CustomTextStyle.P1_NORMAL,
                        color = grayColor6,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        isLoading = isLoading
                    )

                    // The weighted spacer takes all leftover width, which pushes the portion icon
                    // and text against the card's right padding.
                    Spacer(modifier = Modifier.weight(1f))

                    Image(
                        painter = painterResource(id = R.drawable.ic_contact_gray_svg),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )

                    CustomText(
                        text = localPortion,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .width(90.dp),
                        style = CustomTextStyle.P1_NORMAL,
                        color = grayColor6,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        isLoading = isLoading
                    )
                }
            }
        }
    }
}
