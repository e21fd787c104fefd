/*
 * Draws a search-results block: a heading, a separator, then either one global "no results" notice
 * or one entry per product section. ResultSection adds up the product counts of all sections to
 * pick between the two layouts. In the per-section layout, a section with products is handed to
 * the shared core ProductSection component, and an empty one gets a local title-plus-message
 * notice. None of the callbacks is invoked here; each is passed unchanged to the core component.
 * The previews feed sample sections in to show the mixed state and the all-empty state.
 */
package com.app.automercado.features.quickshopping.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.black
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2

/**
 * The first section's products are cleared with copy, so it takes the per-section empty path while
 * the two Faker sections render normally.
 */
@PreviewLightDark
@Composable
fun ResultSectionPreview() {
    ResultSection(
        sections = listOf(
            Faker.createProductSection("Huevos").copy(
                products = listOf()
            ),

            Faker.createProductSection("Leche"),
            Faker.createProductSection("Carne molida")
        ),
        onShowAll = {},
        onAddCart = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {},
        onAlterQuantity = {}
    )
}

/**
 * Only the title is set, so the layout shown depends on ProductSection's default products: if that
 * list is empty, the total is zero and the global notice replaces everything.
 */
@PreviewLightDark
@Composable
private fun ResultSectionEmptyPreview() {
    ResultSection(
        sections = listOf(
            ProductSection(title = "Huevos"),
        ),
        onShowAll = {},
        onAddCart = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {},
        onAlterQuantity = {}
    )
}

@PreviewLightDark
@Composable
private fun ProductSectionEmptyPreview() {
    ProductSectionEmpty(ProductSection(title = "Huevos"))
}

/**
 * Example: product counts 0, 3, 2 give a sum of 5, so section one shows its own empty notice and
 * the other two render fully. Counts 0 and 0 give a sum of 0, so no section titles appear at all.
 * The modifier applies only to the outer Column.
 */
@Composable
fun ResultSection(
    modifier: Modifier = Modifier,
    sections: List<ProductSection>,
    onShowAll: () -> Unit,
    onAddCart: (Product) -> Unit,
    navigateToProductDetail: (product: Product) -> Unit,
    navigateToProductComment: (product: Product) -> Unit,
    navigateToShoppingList: (product: Product) -> Unit,
    onAlterQuantity: (Product) -> Unit,
) {
    // When no section has any product, a single empty notice replaces the whole list
    val existResults = sections.sumOf { it.products.size } > 0
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.resultados),
            modifier = Modifier
                .padding(horizontal = 22.dp),
            style = CustomTextStyle.H5,
            color = blackColor2
        )

        Separator(modifier = Modifier.padding(start = 22.dp, top = 16.dp, end = 22.dp))

        if (existResults) {
            // Sections keep their list order, and an empty section still shows its title, so one
            // empty section among filled ones is reported in place.
            sections.forEach { section ->
                if (section.products.isNotEmpty()) {
                    // The name is fully qualified because the imported ProductSection is the data
                    // model with the same simple name; the short name here would resolve to that
                    // class.
                    com.app.automercado.core.ui.components.products.ProductSection(
                        section = section,
                        onShowAll = onShowAll,
                        onAddCart = onAddCart,
                        navigateToProductDetail = navigateToProductDetail,
                        navigateToProductComment = navigateToProductComment,
                        navigateToShoppingList = navigateToShoppingList,
                        onAlterQuantity = onAlterQuantity
                    )
                } else {
                    ProductSectionEmpty(section = section)
                }
            }
        } else {
            // Only top padding is added, and the heading's 22dp horizontal inset is not applied,
            // so the notice spans the Column's width.
            ResultSectionEmpty(
                modifier = Modifier
                    .padding(top = 24.dp)
            )
        }
    }
}

/**
 * The image and message are centered horizontally. This composable is public, so it is usable
 * outside ResultSection.
 */
@Composable
fun ResultSectionEmpty(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_no_products_found),
            contentDescription = ""
        )

        CustomText(
            text = stringResource(R.string.lo_sentimos_en_este_momento_no_podemos_mostrarte_resultados),
            modifier = Modifier.padding(start = 15.dp, top = 32.dp, end = 15.dp),
            style = CustomTextStyle.P1_BOLD,
            color = black,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shown for a section whose product list is empty, with a 21dp side inset.
 */
@Composable
private fun ProductSectionEmpty(section: ProductSection) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 21.dp, end = 21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title becomes empty text, so the row keeps its top padding. Long titles are cut
        // to one line with an ellipsis.
        CustomText(
            text = section.title ?: "",
            modifier = Modifier.padding(top = 31.dp),
            style = CustomTextStyle.H5,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        CustomText(
            text = stringResource(R.string.lo_sentimos_no_hemos_encontrado_resultados_para_tu_busqueda),
            modifier = Modifier.padding(top = 16.dp),
            style = CustomTextStyle.P1_BOLD,
            color = black,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )

    }
}
