/*
 * Renders a white, full-width notice with a warning icon and a heading, followed by one sentence
 * per product saying that the item is unavailable and how many seals were returned. The list comes
 * straight from the products passed in, with no filtering, so every entry gets its own line. An
 * empty list leaves only the icon and the heading. Each sentence comes from a formatted string
 * resource filled with the product's name and its stickersConsumptionQuantity.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.white

/**
 * Ten generated products from Faker let the IDE preview show how the list spacing looks with many
 * entries.
 */
@Preview
@Composable
fun ReturnedSealSectionPreview() {
    ReturnedSealSection(
        products = Faker.createProducts(10),
    )
}

@Composable
fun ReturnedSealSection(
    products: List<Product>,
) {
    // The outer padding of 22 dp horizontally and 32 dp vertically sits inside the white
    // background, so the background reaches the edges while the text stays inset.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 32.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_info_warning),
                contentDescription = "",
            )
            CustomText(
                text = stringResource(id = R.string.importante),
                modifier = Modifier.padding(start = 16.dp),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // spacedBy puts 16 dp only between sentences, not before the first one; the 18 dp top
        // padding separates the list from the heading row.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(top = 18.dp)
        ) {
            // One text is emitted per product in list order, so duplicates repeat. A null name
            // becomes an empty string, leaving a blank in the sentence, and a quantity of 3 is
            // passed as "3".
            products.forEach { product ->
                CustomText(
                    text = stringResource(
                        id = R.string.el_articulo_x_no_se_encuentra_disponible_en_este_momento_por_lo_que_se_te_devolvieron_x_sellos,
                        product.name ?: "",
                        product.stickersConsumptionQuantity.toString(),
                    ),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
