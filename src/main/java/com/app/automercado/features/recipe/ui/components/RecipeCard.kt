/*
 * Renders one recipe as a clickable Material card. It shows a cropped header image loaded with
 * Coil, the name, the ingredients rendered as HTML by a classic TextView, and a footer row with
 * preparation time and portion. RecipeCard reads the recipe's fields once at the top and hands
 * them to the child elements. The isLoading flag reaches the name, ingredients, time and portion
 * so their placeholders appear together. RecipeCardPreview supplies a Faker-built recipe and an
 * empty click handler.
 */
package com.app.automercado.features.recipe.ui.components

import android.os.Build
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.grayColor6
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

@Preview
@Composable
fun RecipeCardPreview() {
    // isLoading keeps its default of false, so the trailing lambda binds to onClick.
    RecipeCard(Faker.createRecipe()) {}
}

@Composable
fun RecipeCard(
    recipe: Recipe,
    isLoading: Boolean = false,
    onClick: (Recipe) -> Unit
) {
    // A null name becomes an empty string, so both the title and the URL template receive a
    // non-null value.
    val name = recipe.name.orEmpty()
    // Without a photo, the image URL is built from the recipe name
    val imageUrl = recipe.photo
        ?: stringResource(R.string.imagekit_recipe_url, name)
    // This value goes to the HTML renderer below, so any markup in it is interpreted rather than
    // shown literally.
    val ingredients = recipe.ingredients
    val preparationTime = recipe.preparationTime
    val portion = recipe.portion

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 1.dp
    ) {
        // The click handler sits on the content column, so the image and all the text form one
        // touch target, and it always reports the same recipe instance.
        Column(
            modifier = Modifier
                .clickable { onClick(recipe) }
                .fillMaxWidth()
        ) {
            // The painter is remembered across recompositions, and the no_product_photo drawable
            // is drawn while the request is in flight.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .placeholder(R.drawable.no_product_photo)
                    .build()
            )

            // The fixed 164dp height combined with Crop scales the image to cover the full width
            // and height, trimming whatever overflows.
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(164.dp),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .padding(start = 14.dp, top = 13.dp, end = 14.dp, bottom = 15.dp)
                    .fillMaxWidth()
            ) {

                CustomText(
                    text = name,
                    style = CustomTextStyle.H5,
                    color = blackColor2,
                    isLoading = isLoading
                )

                // The placeholder is applied through the modifier because the wrapped TextView has
                // no notion of isLoading.
                RecipeTextViewHtmlContent(
                    modifier = Modifier
                        .padding(top = 13.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .placeholder(
                            visible = isLoading,
                            highlight = PlaceholderHighlight.fade()
                        ),
                    content = ingredients
                )

                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(R.drawable.ic_time_gray_svg),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )

                    // The fixed 100dp width, one line and ellipsis keep a long time text from
                    // pushing the portion group out of the row.
                    CustomText(
                        text = preparationTime,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .width(100.dp),
                        style = CustomTextStyle.P1_NORMAL,
                        color = grayColor6,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        isLoading = isLoading
                    )

                    // The weighted spacer takes all leftover width, pushing the portion icon and
                    // text to the right edge.
                    Spacer(modifier = Modifier.weight(1f))

                    Image(
                        painter = painterResource(R.drawable.ic_contact_gray_svg),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )

                    CustomText(
                        text = portion,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .width(100.dp),
                        style = CustomTextStyle.P1_NORMAL,
                        color = grayColor6,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        isLoading = isLoading
                    )
                }
            }
        }
    }
}

@Composable
private fun RecipeTextViewHtmlContent(
    modifier: Modifier = Modifier,
    content: String,
    textGravity: Int? = null
) {
    // The factory builds the TextView once, while update runs after creation and again on
    // recomposition, so only the text follows later content changes.
    AndroidView(factory = { context ->
        TextView(context).apply {
            val color = ContextCompat.getColor(context, R.color.inputBorderFocused)
            // The single-argument setTextAppearance exists from API 23; on older devices the style
            // is skipped and the TextView keeps its default appearance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.setTextAppearance(R.style.font2_normal)
            }
            // Gravity is set only inside the factory, so a null keeps the default and later
            // changes to textGravity are not applied.
            textGravity?.let { this.gravity = it }
            // The color is set after the text appearance, so it overrides any color the style
            // defines.
            setTextColor(color)
        }
    },
        modifier = modifier,
        update = {
            it.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        })
}
