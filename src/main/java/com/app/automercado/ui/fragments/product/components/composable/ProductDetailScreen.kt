/*
 * Renders a product detail screen in Jetpack Compose: tag chips, name, presentation, a price with
 * an optional struck-through value, lifestyle dots, an expandable description and, for in-stock
 * products, a two-tab panel listing stores and shipping methods. Data flows down from
 * ProductDetailScreen through parameters only, and each composable swaps a null input for fixed
 * literal text or string resources so the layout still renders without data. The description
 * expansion, the store list expansion and the selected tab are each held in local remembered
 * state, so they reset when their composable leaves composition. SeeMore and TabItem are shared
 * display pieces that only reflect a boolean passed in by their callers.
 */
package com.app.automercado.ui.fragments.product.components.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.Store
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductInfoTag
import com.app.automercado.models.ProductLifeStyle
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor8
import com.app.automercado.ui.theme.white

/**
 * Duration in milliseconds handed to tween for both the fade-in and the fade-out when the info
 * tabs switch content, so a switch crossfades over 600 ms.
 */
const val CONTENT_ANIMATION_DURATION = 600

/**
 * Top-level screen. Every argument is nullable with a null default, and each field read from the
 * product falls back separately. A product with a null price still shows the literal price below,
 * while its own name is kept.
 */
@Composable
fun ProductDetailScreen(
    product: Product2? = null,
    stores: List<Store>? = null,
    shippingMethods: List<ShippingMethod>? = null,
    onDiscountSelected: (() -> Unit)? = null
) {
    // Each value is read through safe calls on product, so a null product or a null field yields
    // the literal on the right instead of throwing.
    val productName = product?.name ?: "HELADO YOGURT VEGANO SURTIDO 6U NIKKOS"
    val productPresentation = product?.presentation ?: "caja 384 g"
    val productPrice = product?.price ?: "₡4,495"
    val productDescription = product?.description ?: null
    // True only when the product has a discount object whose hasDiscount() returns true. This flag
    // gates the struck-through price line further down.
    val productTextValue = product?.discount?.hasDiscount() ?: false
    // Shown struck through above the final price, but only when productTextValue is true. When
    // there is no discount the literal fallback is computed but never drawn.
    val productValue = product?.discount?.textValue ?: "₡3,495"
    val customTags = product?.customTags ?: null
    // Remembered toggle for the description, flipped by the SeeMore row under it. It starts
    // collapsed on first composition.
    var showMoreProductDescription by remember { mutableStateOf(false) }
    // Collapsed text is limited to 4 lines and ends in an ellipsis. Expanded uses Int.MAX_VALUE,
    // which in practice means no limit.
    val maxLines = if (showMoreProductDescription) Int.MAX_VALUE else 4
    // A null product or a null stock flag counts as out of stock, which hides the whole tab panel
    // below.
    val productInStock = product?.inStock ?: false

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Discounts
        DiscountListContent(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            discounts = customTags,
        )

        // Product name
        CustomText(
            text = productName,
            modifier = Modifier
                .padding(top = 17.dp)
                .fillMaxWidth(),
            style = CustomTextStyle.H5,
            color = blackColor1,
            textAlign = TextAlign.Center,
        )

        // Presentation
        CustomText(
            text = productPresentation,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 32.dp)
                .fillMaxWidth(),
            style = CustomTextStyle.P1_NORMAL,
            color = inputBorderFocused,
            textAlign = TextAlign.Center,
        )

        // Price before discount
        if (productTextValue)
            // The discount value is drawn struck through and centred, directly above the final
            // price.
            CustomText(
                text = productValue,
                modifier = Modifier.fillMaxWidth(),
                style = CustomTextStyle.P1_NORMAL,
                color = inputBorderFocused,
                textDecoration = TextDecoration.LineThrough,
                textAlign = TextAlign.Center,
            )

        // Final Price
        CustomText(
            text = productPrice,
            modifier = Modifier.fillMaxWidth(),
            style = CustomTextStyle.H5,
            color = blackColor4,
            textAlign = TextAlign.Center,
        )

        // Product lifestyle
        LifeStyleContent(
            modifier = Modifier
                .padding(top = 26.dp, bottom = 18.dp)
                .fillMaxWidth(),
            product = product,
        )

        // Description
        if (productDescription != null) {
            // Text rendering uses maxLines from the toggle, so the same node switches between the
            // 4-line ellipsized form and the full text.
            CustomText(
                text = productDescription,
                modifier = Modifier
                    .fillMaxWidth(),
                style = CustomTextStyle.P1_NORMAL,
                color = inputBorderFocused,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
            // The toggle row appears whenever a description exists, even if the text fits in 4
            // lines, in which case tapping only swaps the label and arrow.
            SeeMore(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable {
                        // Flipping the remembered state recomposes the screen. maxLines is then
                        // recomputed, and SeeMore receives the new flag to switch its label.
                        showMoreProductDescription = !showMoreProductDescription
                    },
                selected = showMoreProductDescription
            )
        }

        // product stock
        if (productInStock) {
            // Product Info
            ProductInfoTabs(
                modifier = Modifier.padding(top = 24.dp),
                stores = stores,
                shippingMethods = shippingMethods
            )
        }
    }
}

/**
 * One tab header: a centred title over a 2 dp bar. Both the text and the bar use the selected flag
 * to pick a bold dark title with a green bar, or a normal grey title with a grey bar.
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    selected: Boolean = false
) {
    // A null title falls back to the availability string resource, the same text used for the
    // first tab.
    val selectedTitle = title ?: stringResource(R.string.disponibilidad)
    val selectedTextColor = if (selected) blackColor1 else inputBorderFocused
    val selectedTabColor = if (selected) greenColor5 else colorGray
    val selectedTextStyle = if (selected) CustomTextStyle.P1_BOLD else CustomTextStyle.P1_NORMAL

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = selectedTitle,
            modifier = Modifier.fillMaxWidth(),
            style = selectedTextStyle,
            color = selectedTextColor,
            textAlign = TextAlign.Center
        )

        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(2.dp)
                .background(selectedTabColor)
        )
    }
}

@Composable
private fun ProductInfoTabs(
    modifier: Modifier = Modifier,
    stores: List<Store>? = null,
    shippingMethods: List<ShippingMethod>? = null
) {
    // Index of the visible tab: 0 shows stores and 1 shows shipping methods. It is remembered
    // here, so it resets to 0 if this panel leaves composition, for example when the product goes
    // out of stock.
    var tabIndex by remember { mutableStateOf(0) }
    val tabsName = listOf(
        stringResource(R.string.disponibilidad),
        stringResource(R.string.metodos_de_entrega)
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The TabRow only lays out the headers. With an empty indicator it draws no selection
        // marker, and selection follows the tabIndex state that the clickable modifiers write.
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = white,
            contentColor = white,
            // Each tab draws its own underline
            indicator = {},
            tabs = {
                tabsName.forEachIndexed { index, currentTitle ->

                    val endPadding = if (index == 0) 4.dp else 0.dp
                    // The first tab gets 4 dp of end padding and the second gets 4 dp of start
                    // padding, leaving an 8 dp gap between the two headers.
                    val startPadding = if (index > 0) 4.dp else 0.dp
                    val selectedBgColor = white
                    // weight(1f) gives each of the two tabs half the row. wrapContentWidth then
                    // centres the header inside that half, so the clickable area is only as wide
                    // as the header.
                    val tabModifier = Modifier
                        .padding(start = startPadding, end = endPadding)
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .clickable { tabIndex = index }
                        .background(selectedBgColor)

                    TabItem(
                        modifier = tabModifier,
                        title = currentTitle,
                        selected = tabIndex == index
                    )
                }
            }
        )
        // Crossfades between tab bodies whenever tabIndex changes. SizeTransform with clip = false
        // lets the height animate between lists of different lengths without cutting off the
        // outgoing content.
        AnimatedContent(
            targetState = tabIndex,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(CONTENT_ANIMATION_DURATION)
                ) togetherWith fadeOut(animationSpec = tween(CONTENT_ANIMATION_DURATION)) using SizeTransform(
                    clip = false
                )
            }
        ) { index ->
            when (index) {
                // Only indices 0 and 1 produce content, and those are the only values the two tab
                // click handlers can set.
                0 -> StoreListContent(stores = stores)
                1 -> ShippingMethodListContent(shippingMethods)
            }
        }
    }
}

/**
 * Lists stores with a check icon each. It shows up to three while collapsed, and a SeeMore toggle
 * reveals the rest.
 */
@Composable
private fun StoreListContent(
    modifier: Modifier = Modifier,
    stores: List<Store>? = null
) {
    var showMoreStore by remember { mutableStateOf(false) }

    // A null list becomes three null entries, and each one renders with the literal store name
    // below.
    val mStores = stores ?: List(3) { null }
    // Collapsed: at most three stores
    val totalItemCount = if (showMoreStore) mStores.size else if (mStores.size > 2) 3 else mStores.size

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Worked values for the count: five stores collapsed gives 3 rows and expanded gives 5.
        // Two stores gives 2 rows either way, and an empty list gives 0.
        repeat(times = totalItemCount) {
            val currentStore = mStores[it]
            // The store field of each entry is the label. A null entry or a null field falls back
            // to the literal name.
            val storeName = currentStore?.store ?: "AM Moravia"

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_check_rounded_bg_3),
                    contentDescription = ""
                )
                CustomText(
                    text = storeName,
                    modifier = Modifier
                        .padding(start = 9.dp)
                        .weight(1f),
                    style = CustomTextStyle.P1_NORMAL,
                    color = inputBorderFocused,
                )
            }
        }
        // The toggle is hidden only for an empty list. With one to three stores it still appears,
        // but expanding shows no extra rows.
        if (totalItemCount > 0)
            SeeMore(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clickable {
                        showMoreStore = !showMoreStore
                    },
                selected = showMoreStore
            )
    }
}

/**
 * Renders every shipping method as a card, with no collapse limit. A null list yields three
 * default cards.
 */
@Composable
fun ShippingMethodListContent(
    shippingMethods: List<ShippingMethod>? = null
) {
    val mShippingMethod = shippingMethods ?: List(3) { null }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        mShippingMethod.forEach { shippingMethodItem ->
            ShoppingMethodItem(shippingMethodItem)
        }
    }
}

/**
 * Card for one shipping method. The id picks the icon, the description text and whether an express
 * badge appears. Null fields fall back to the home-delivery name and id or to empty strings.
 */
@Composable
private fun ShoppingMethodItem(
    shippingMethod: ShippingMethod? = null
) {
    val shippingMethodName = shippingMethod?.name ?: stringResource(R.string.a_domicilio)
    // A null method or id is treated as home delivery, so a default card shows the home icon and
    // home description.
    val shippingMethodValue = shippingMethod?.id ?: DeliveryMethod.DOMICILIO.value
    val shippingMethodHours = shippingMethod?.hours ?: ""
    val shippingMethodCost = shippingMethod?.value ?: ""
    val shippingMethodInfo = shippingMethod?.info ?: ""
    // The id is compared with the DeliveryMethod values, and any unmatched id falls through to the
    // home-delivery icon.
    val icon = when (shippingMethodValue) {
        DeliveryMethod.PICK_UP.value -> painterResource(R.drawable.ic_car_rounded_bg)
        DeliveryMethod.DOMICILIO.value -> painterResource(R.drawable.ic_home_delivery_rounded_bg)
        DeliveryMethod.EXPRESS.value -> painterResource(R.drawable.ic_express_rounded_bg)
        else -> painterResource(R.drawable.ic_home_delivery_rounded_bg)
    }
    // Express and pick-up have their own descriptions. Every other id uses the home delivery text.
    val description = if (shippingMethodValue == DeliveryMethod.EXPRESS.value) stringResource(R.string.express_descripcion)
    else if (shippingMethodValue == DeliveryMethod.PICK_UP.value) stringResource(R.string.pick_up_descripcion)
    else stringResource(R.string.a_domicilio_descripcion)

    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = grayColor3),
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Image(painter = icon, contentDescription = "")

            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = shippingMethodName,
                        modifier = Modifier,
                        style = CustomTextStyle.S1_BOLD,
                        color = primaryColor,
                    )
                    // Only the express id gets the red pill badge, which holds the method's info
                    // text. Other methods never show their info field.
                    if (shippingMethodValue == DeliveryMethod.EXPRESS.value)
                        Card(
                            modifier = Modifier.padding(start = 6.dp),
                            shape = RoundedCornerShape(16.dp),
                            backgroundColor = redColor8
                        ) {
                            CustomText(
                                text = shippingMethodInfo,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                                style = CustomTextStyle.C1_BOLD,
                                color = white
                            )
                        }
                }

                CustomText(
                    text = description,
                    modifier = Modifier,
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1
                )
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cost and delivery hours are inserted into formatted string resources. A
                    // missing value is passed as an empty string, so the label still renders with
                    // nothing filled in.
                    CustomText(
                        text = stringResource(R.string.costo_x, shippingMethodCost),
                        modifier = Modifier,
                        style = CustomTextStyle.C1_BOLD,
                        color = blackColor1
                    )
                    CustomText(
                        text = stringResource(R.string.entrega_x, shippingMethodHours),
                        modifier = Modifier,
                        style = CustomTextStyle.C1_BOLD,
                        color = blackColor1
                    )
                    // A zero-size third child. With SpaceBetween the free width is split into two
                    // equal gaps, so the hours text lands mid-row instead of flush right.
                    Spacer(modifier = Modifier)
                }
            }
        }
    }
}

/**
 * Expand/collapse label with an arrow. It is stateless, and callers pass the current flag and
 * attach the click handler through the modifier.
 */
@Composable
private fun SeeMore(
    modifier: Modifier = Modifier,
    selected: Boolean? = null
) {
    // Only true counts as expanded, showing the up arrow and the show-less text. Null or false
    // shows the down arrow and the show-more text.
    val arrowIcon = if (selected == true) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    val seeMoreText = if (selected == true) stringResource(R.string.mostrar_menos)
    else stringResource(R.string.mostrar_mas)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomText(
            text = seeMoreText,
            modifier = Modifier,
            style = CustomTextStyle.P1_NORMAL,
            color = primaryColor,
        )
        Icon(
            modifier = Modifier.padding(start = 6.dp),
            painter = painterResource(id = arrowIcon),
            contentDescription = "",
            tint = primaryColor,
        )
    }
}

/**
 * Lays out the lifestyle markers in a wrapping row. The list comes from
 * ProductLifeStyle.fromProduct for a given product, or from ProductLifeStyle.getAll when the
 * product is null.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun LifeStyleContent(
    modifier: Modifier = Modifier,
    product: Product2? = null
) {
    val mLifeStyle = if (product != null) ProductLifeStyle.fromProduct(product)
    else ProductLifeStyle.getAll()

    // Int.MAX_VALUE removes the per-row item cap, so items wrap onto a new row only when the width
    // runs out. The 6 dp top and bottom padding on each item provides the spacing between rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        mLifeStyle.forEach { lifeStyle ->
            LifeStyleItem(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 6.dp)
                    .wrapContentWidth(),
                style = lifeStyle
            )
        }
    }
}

/**
 * A coloured 15 dp dot followed by a single-line bold label for one lifestyle.
 */
@Composable
private fun LifeStyleItem(
    modifier: Modifier = Modifier,
    style: ProductLifeStyle? = null
) {
    val text = style?.name ?: "SIN PRESERVANTE ARTIFICIAL"
    // The color string is parsed by android.graphics.Color.parseColor, which throws
    // IllegalArgumentException on unrecognised text. A null style or a null color uses
    // Color.Magenta.
    val color = style?.color?.let {
        Color(android.graphics.Color.parseColor(it))
    } ?: Color.Magenta
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(15.dp)
                .height(15.dp)
                .background(color = color, shape = CircleShape)
        )
        // The label is kept to one line, and Visible overflow lets longer text draw past its
        // bounds rather than being ellipsized.
        CustomText(
            text = text,
            modifier = Modifier.padding(start = 5.dp),
            style = CustomTextStyle.C1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
    }
}

/**
 * Tag chip with an info icon and a title, both tinted with the text color over a rounded
 * background.
 */
@Composable
private fun DiscountItem(discount: ProductInfoTag? = null) {
    val discountTitle = discount?.name ?: "Patrocinador"
    // The null check is on the textColor property, but the parsed value comes from
    // getTextColor1(). When textColor is null, a fixed hex literal is used instead.
    val color = if (discount?.textColor != null) Color(android.graphics.Color.parseColor(discount.getTextColor1()))
    else Color(android.graphics.Color.parseColor("#F80E8C"))
    // The background follows the same pattern: it checks backgroundColor for null, parses
    // getBackgroundColor1(), and otherwise falls back to its own fixed hex literal.
    val bgColor = if (discount?.backgroundColor != null) Color(android.graphics.Color.parseColor(discount.getBackgroundColor1()))
    else Color(android.graphics.Color.parseColor("#FDDDF8"))

    Row(
        modifier = Modifier
            .background(color = bgColor, shape = RoundedCornerShape(9.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "",
            tint = color
        )
        CustomText(
            text = discountTitle,
            modifier = Modifier.padding(start = 3.dp, end = 4.dp),
            style = CustomTextStyle.C1_BOLD,
            color = color
        )
    }
}

@Composable
private fun DiscountListContent(
    modifier: Modifier = Modifier,
    discounts: List<ProductInfoTag>? = null
) {
    // A null list becomes three null tags, so three default chips render. An empty list renders
    // none.
    val mDiscounts = discounts ?: List(3) { null }

    // The Box centres the row of chips horizontally within the full-width modifier passed in. The
    // chips sit 8 dp apart in one row that does not wrap.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            mDiscounts.forEach {
                DiscountItem(it)
            }
        }
    }
}
