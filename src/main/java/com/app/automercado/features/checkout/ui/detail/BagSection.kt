/*
 * Renders the checkout step where the shopper picks a packaging option. BagSection lays out a
 * heading, one BagCard per entry of the given list and a closing note, and passes the three
 * callbacks down unchanged. BagCard derives everything it draws from the Product it receives: its
 * kind, selection, ecological flag and counts. It holds no state of its own, so a change only
 * shows once the caller supplies an updated Product. Tapping the card or its radio button reports
 * selection, and the minus and plus boxes, shown only for bags with a productId, report decrease
 * and increase.
 */
package com.app.automercado.features.checkout.ui.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.CustomRadioButton
import com.app.automercado.features.checkout.utils.CheckoutFaker
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

/**
 * Stateless list of bag options. With an empty list only the heading and the note appear, 32 dp
 * apart: 16 dp from the empty inner column's top padding plus 16 dp from the note's own top
 * padding.
 */
@Composable
fun BagSection(
    bags: List<Product>,
    onBagSelected: (Product) -> Unit,
    onIncreaseBagQuantity: (Product) -> Unit,
    onDecreaseBagQuantity: (Product) -> Unit
) {
    // Side padding is 22 dp with no top padding, so the heading sits directly against whatever is
    // drawn above this section.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 22.dp, top = 0.dp, end = 22.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.elegi_el_empaque_con_el_que_deseas_recibir_tus_productos),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Every card gets the same three callbacks, so the caller learns which bag raised an
            // event only from the Product passed back.
            bags.forEach { bag ->
                BagCard(
                    bag,
                    onBagSelected,
                    onIncreaseBagQuantity,
                    onDecreaseBagQuantity,
                )
            }
        }
        CustomText(
            text = stringResource(R.string.por_motivos_de_inocuidad_algunos_productos_se_empacaran_en_bolsa_plastica),
            modifier = Modifier.padding(top = 16.dp),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor1,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Draws one bag option. Colors and icons start at their unselected defaults and are then changed
 * by the count check and the selection check, in that order. The two checks set different
 * variables, so a selected bag over its estimate shows both effects.
 */
@Composable
fun BagCard(
    bag: Product,
    onBagSelected: (Product) -> Unit,
    onIncreaseBagQuantity: (Product) -> Unit,
    onDecreaseBagQuantity: (Product) -> Unit,
) {
    // A non-null productId is what marks a bag as the paper kind here. It picks the paper icon,
    // the estimated-quantity subtitle and the quantity counter, while a null productId gives the
    // plastic layout with no counter.
    val isPaperBag = bag.productId != null
    val isEcological = bag.isEcological
    val estimatedBags = bag.estimatedBags
    // Shown in the counter and compared with estimatedBags below.
    val numberOfItems = bag.quantity.toInt()
    // A missing name falls back to the localized plastic bag label.
    val bagName = bag.name ?: stringResource(R.string.bolsa_de_plastico)
    val selected = bag.selected
    // The already formatted price is inserted into a localized per-unit template.
    val price =
        stringResource(R.string.color_x_slash_unid, bag.priceMoneyFormatted)
    var maxBagsIcon: Color = grayColor3
    var minusIconTintColor: Color = colorGray
    var borderColor = grayColor3
    var priceColor = blackColor1
    // Assigned exactly once in each branch below, so it can stay a val.
    val subtitle: String
    var backgroundColor = greenColor2
    var ecologicalColor = greenColor5
    var bagIcon = R.drawable.ic_plastic_bag
    if (isPaperBag) {
        // The estimate is inserted into a localized template rather than shown as a bare number.
        subtitle = stringResource(R.string.cantidad_estimada_x, estimatedBags)
        bagIcon = R.drawable.ic_paper_bag
    } else {
        // Non-paper bags show their description, or the standard-packaging label when the
        // description is null, empty or only whitespace.
        subtitle = if (!bag.description.isNullOrBlank()) {
            bag.description
        } else {
            stringResource(R.string.empaque_estandar)
        }
    }
    // Highlight the decrease button once more bags than estimated are chosen
    if (numberOfItems > estimatedBags) {
        // With estimatedBags = 3, a count of 3 keeps the decrease button gray, and a count of 4
        // turns it green. minusIconTintColor tints the remove icon.
        maxBagsIcon = greenColor2
        minusIconTintColor = primaryColor
    }
    // Selection switches the border, price and background to primaryColor and turns the leaf text
    // and icon white against that background. It also swaps the icon for the selected variant of
    // the same kind.
    if (selected) {
        borderColor = primaryColor
        ecologicalColor = white
        priceColor = primaryColor
        backgroundColor = primaryColor
        bagIcon = if (isPaperBag) {
            R.drawable.ic_paper_bag_selected
        } else {
            R.drawable.ic_plastic_bag_selected
        }
    }
    // Ecological cards keep the top-start corner square so the card joins the rounded leaf tab
    // drawn above it, while other cards round all four corners. Both variants clip to their shape
    // and make the whole card select the bag on tap.
    val modifier = if (isEcological) {
        Modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(
                    topEnd = 8.dp,
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp,
                ),
                clip = true
            )
            .background(backgroundColor)
            .clickable { onBagSelected(bag) }
    } else {
        Modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .background(backgroundColor)
            .clickable { onBagSelected(bag) }
    }
    Column {
        // The leaf tab appears only for ecological bags. It shares backgroundColor with the card,
        // so both turn primaryColor together when selected.
        if (isEcological) {
            Row(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp, topEnd = 8.dp
                        )
                    )
                    .background(backgroundColor)
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp
                    ),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_leaf),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = ecologicalColor
                )
                CustomText(
                    text = stringResource(R.string.auto_consciente),
                    modifier = Modifier.padding(start = 4.dp),
                    style = CustomTextStyle.P1_NORMAL,
                    color = ecologicalColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The 2 dp border is primaryColor when the bag is selected and grayColor3 otherwise.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(2.dp, borderColor),
            elevation = 1.dp,
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // bagIcon already reflects both the bag kind and the selection state.
                Image(
                    painter = painterResource(bagIcon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Top),
                )
                // This is the only weighted child in the row, so it takes the width left after the
                // icon and the radio button.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .padding(start = 13.dp)
                ) {
                    // The price follows the name with 8 dp between them, in primaryColor once the
                    // bag is selected.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CustomText(
                            text = bagName,
                            style = CustomTextStyle.P1_BOLD,
                            color = blackColor1,
                            overflow = TextOverflow.Ellipsis
                        )
                        CustomText(
                            text = price,
                            modifier = Modifier.padding(start = 8.dp),
                            style = CustomTextStyle.P1_NORMAL,
                            color = priceColor,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.End,
                        )
                    }
                    CustomText(
                        text = subtitle,
                        color = inputBorderFocused,
                        style = CustomTextStyle.P2_NORMAL,
                        overflow = TextOverflow.Ellipsis
                    )
                    if (isPaperBag) {
                        // The row has a fixed width of 144 dp. The two 35 dp boxes use 70 dp,
                        // leaving 74 dp for the centered count.
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .width(144.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The decrease box forwards the bag on every tap without checking the
                            // count. Its fill and icon tint come from the over-estimate check
                            // above.
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .width(35.dp)
                                    .height(35.dp)
                                    .clickable {
                                        onDecreaseBagQuantity.invoke(bag)
                                    }
                                    .background(maxBagsIcon)
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_baseline_remove_24),
                                    contentDescription = "",
                                    colorFilter = ColorFilter.tint(minusIconTintColor)
                                )
                            }
                            // The count shown here is the same number used in the over-estimate
                            // comparison.
                            CustomText(
                                text = numberOfItems.toString(),
                                modifier = Modifier.weight(1f),
                                style = CustomTextStyle.P2_BOLD,
                                color = blackColor4,
                                textAlign = TextAlign.Center,
                            )
                            // The increase box always uses the green fill and primary tint,
                            // whatever the count.
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .width(35.dp)
                                    .height(35.dp)
                                    .clickable {
                                        onIncreaseBagQuantity.invoke(bag)
                                    }
                                    .background(greenColor2)
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_add),
                                    contentDescription = "",
                                    colorFilter = ColorFilter.tint(primaryColor)
                                )
                            }
                        }
                    }
                }
                // Tapping the radio button reports the same selection event as tapping the card.
                CustomRadioButton(
                    selected = selected,
                    onClick = { onBagSelected.invoke(bag) },
                    modifier = Modifier.align(Alignment.Top)
                )
            }
        }
    }
}

/**
 * Previews the whole section with sample bags and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun BagSectionPreview() {
    BagSection(
        bags = CheckoutFaker.createBags(),
        onBagSelected = {},
        onIncreaseBagQuantity = {},
        onDecreaseBagQuantity = {},
    )
}

/**
 * Previews a single card built from a sample plastic bag.
 */
@Preview(name = "Plastic bag", showBackground = true)
@Composable
fun BagCardPreview() {
    BagCard(
        CheckoutFaker.createPlasticBag(),
        onBagSelected = {},
        onIncreaseBagQuantity = {},
        onDecreaseBagQuantity = {},
    )
}

/**
 * Previews a single card built from a sample paper bag, which includes the quantity counter.
 */
@Preview(name = "Paper bag", showBackground = true)
@Composable
fun PaperBagCardPreview() {
    BagCard(
        CheckoutFaker.createPaperBag(),
        onBagSelected = {},
        onIncreaseBagQuantity = {},
        onDecreaseBagQuantity = {},
    )
}
