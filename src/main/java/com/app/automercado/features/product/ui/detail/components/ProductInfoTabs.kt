package com.app.automercado.features.product.ui.detail.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.ShippingMethodFaker
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor8
import com.app.automercado.ui.theme.white

/**
 * Renders SeeMore in its expanded state for the design preview.
 */
@Preview(
    name = "1. StoreListContent",
    group = "StoreListContent",
    showBackground = true,
)
@Composable
private fun SeeMorePreview() {
    SeeMore(isExpanded = true)
}

/**
 * Previews the shipping list with the sample methods built by ShippingMethodFaker.
 */
@Preview(
    name = "1. ShippingMethodListContent",
    group = "ShippingMethodListContent",
    showBackground = true,
)
@Composable
fun ShippingMethodListContentPreview() {
    ShippingMethodListContent(ShippingMethodFaker.createShippingMethods())
}

/**
 * Used in milliseconds by tween for both the entering and exiting slides. They run at the same
 * time, so one tab switch takes this long in total.
 */
const val CONTENT_ANIMATION_DURATION = 600

/**
 * Draws one tab as a centered label over a 2 dp underline; selection switches the label to black
 * bold text and the underline to green, otherwise gray. A null title falls back to the
 * availability string.
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    selected: Boolean = false
) {
    val text = title ?: stringResource(id = R.string.disponibilidad)
    val textColor = if (selected) blackColor1 else inputBorderFocused
    val indicatorColor = if (selected) greenColor5 else colorGray
    val style = if (selected) CustomTextStyle.P1_BOLD else CustomTextStyle.P1_NORMAL
    Column(
        modifier = modifier
    ) {
        CustomText(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            style = style,
            color = textColor,
            textAlign = TextAlign.Center
        )
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(2.dp)
                .background(indicatorColor)
        )
    }

}

/**
 * Shows a two-tab header over an animated content area: tab 0 lists the stores and tab 1 lists the
 * shipping methods. The selected index is the only shared state, and it both marks the selected
 * TabItem and drives the AnimatedContent target. The slide direction of the content comes from
 * comparing the old and new index, so the panels move like pages in tab order.
 */
@Composable
fun ProductInfoTabs(
    modifier: Modifier = Modifier,
    stores: List<Store>,
    shippingMethods: List<ShippingMethod>
) {
    // rememberSaveable keeps the chosen tab across configuration changes and process recreation;
    // it starts at 0, so availability is shown first.
    var tabIndex by rememberSaveable {
        mutableStateOf(0)
    }

    // The order of this list fixes the tab indices, and those indices must match the branches of
    // the when block further down.
    val tabsName = listOf(
        stringResource(id = R.string.disponibilidad),
        stringResource(id = R.string.metodos_de_entrega)
    )

    Column (
        modifier = modifier
    ) {
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier
                .fillMaxWidth(),
            backgroundColor = white,
            contentColor = white,
            // Each TabItem draws its own indicator
            indicator = { }
        ) {
            // The padding leaves an 8 dp gap between the two tabs: index 0 gets 4 dp at its end
            // and index 1 gets 4 dp at its start. weight(1F) gives each tab an equal share of the
            // row, and wrapContentWidth centers the tab inside its share. The click handler only
            // writes tabIndex; recomposition then updates the selection styling and the content.
            tabsName.forEachIndexed { index, tabTitle ->
                TabItem(
                    modifier = Modifier
                        .padding(
                            start = if (index > 0) 4.dp else 0.dp,
                            end = if (index == 0) 4.dp else 0.dp
                        )
                        .weight(1F)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .clickable {
                            tabIndex = index
                        }.background(
                            white
                        ),
                    title = tabTitle,
                    selected = tabIndex == index
                )
            }
        }

        // Moving to a higher index slides the new panel in from the right by its full width while
        // the old one leaves to the left; going back mirrors this. For example, 0 to 1 takes the
        // first branch, since 1 > 0. Both slides run together over CONTENT_ANIMATION_DURATION
        // milliseconds.
        AnimatedContent(
            targetState = tabIndex,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            transitionSpec = {
                if (targetState > initialState) {
                    slideInHorizontally(
                        animationSpec = tween(CONTENT_ANIMATION_DURATION),
                        initialOffsetX = {
                            it
                        }
                    ) with slideOutHorizontally(
                        animationSpec = tween(CONTENT_ANIMATION_DURATION),
                        targetOffsetX = { -it }
                    )
                } else {
                    slideInHorizontally(
                        animationSpec = tween(CONTENT_ANIMATION_DURATION),
                        initialOffsetX = {
                            -it
                        }
                    ) with slideOutHorizontally(
                        animationSpec = tween(CONTENT_ANIMATION_DURATION),
                        targetOffsetX = { it }
                    )
                }
            },
            label = ""
        ) {
            // tabIndex is only ever set from tabsName indices, so it only takes the values 0 and 1
            // handled here.
            when(it) {
                0 -> {
                    StoreListContent(
                        stores = stores
                    )
                }

                1 -> {
                    ShippingMethodListContent(
                        shippingMethods
                    )
                }
            }
        }

    }

}

/**
 * Lists store names, each with a check icon, and can be collapsed. A saved boolean decides how
 * many rows are drawn, and the SeeMore row below toggles that boolean.
 */
@Composable
private fun StoreListContent(
    modifier: Modifier = Modifier,
    stores: List<Store>
) {

    // This is separate from tabIndex. It starts collapsed, and rememberSaveable keeps the choice
    // across recreation.
    var showMoreStore by rememberSaveable {
        mutableStateOf(false)
    }

    val listSize = stores.size
    // For 5 stores, the collapsed view shows 3 rows and the expanded view 5. For 2 or fewer
    // stores, the collapsed view shows all of them.
    val size = if (showMoreStore) {
        // Show all
        listSize
    } else {
        // Show the first three when there are more than two
        if (listSize > 2) {
            // This branch only runs when listSize > 2, so 3 never exceeds the list size, and
            // stores[index] below stays in range. With exactly 3 stores, the collapsed and
            // expanded views show the same rows.
            3
        } else {
            listSize
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Rows are drawn for the first size stores in list order. A store whose name field is null
        // is labeled with the fixed fallback text.
        repeat(size) { index ->
            val storeName = stores[index].store ?: "Tienda Central"
            Row (
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_check_rounded_bg_3
                    ),
                    contentDescription = "",
                )
                CustomText(
                    text = storeName,
                    modifier = Modifier
                        .padding(start = 9.dp)
                        .weight(1F),
                    style = CustomTextStyle.P1_NORMAL,
                    color = inputBorderFocused
                )
            }
        }

        // The toggle is hidden only when there are no stores. With 1 or 2 stores it still shows
        // and flips the state, but the row count stays the same.
        if (size > 0) {

            SeeMore(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clickable {
                        // Flipping the flag recomputes size on the next recomposition, and the new
                        // value is passed back in as isExpanded.
                        showMoreStore = !showMoreStore
                    },
                isExpanded = showMoreStore
            )

        }
    }

}

/**
 * Shows one bordered card per shipping method, in list order. A method with no type is drawn as
 * home delivery (DOMICILIO).
 */
@Composable
fun ShippingMethodListContent(
    shippingMethods: List<ShippingMethod>
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        shippingMethods.forEach {
            val shippingMethodType = it.shippingMethodType ?: ShippingMethodType.DOMICILIO
            ShoppingMethodItem(shippingMethodType)
        }
    }

}

/**
 * Builds a card for one shipping type. The icon, title and description are first set to the
 * home-delivery resources, then replaced for the types that have their own, so any type without
 * its own branch shows as home delivery.
 */
@Composable
private fun ShoppingMethodItem(
    type: ShippingMethodType
) {
    var icon = painterResource(id = R.drawable.ic_home_delivery_rounded_bg)
    var name = stringResource(id = R.string.a_domicilio)
    var description = stringResource(id = R.string.a_domicilio_descripcion)

    // The DOMICILIO branch sets the same values as the defaults, and the else branch leaves the
    // defaults in place.
    when(type) {
        ShippingMethodType.DOMICILIO -> {
            icon = painterResource(id = R.drawable.ic_home_delivery_rounded_bg)
            name = stringResource(id = R.string.a_domicilio)
            description = stringResource(id = R.string.a_domicilio_descripcion)
        }

        ShippingMethodType.PICK_UP -> {
            icon = painterResource(id = R.drawable.ic_car_rounded_bg)
            name = stringResource(id = R.string.pick_up)
            description = stringResource(id = R.string.pick_up_descripcion)
        }

        ShippingMethodType.EXPRESS -> {
            icon = painterResource(id = R.drawable.ic_express_rounded_bg)
            name = stringResource(id = R.string.express)
            description = stringResource(id = R.string.express_descripcion)
        }

        else -> {}
    }

    // Layout is the icon on the left and a column on the right: a title row with a small red
    // rounded card, the description, and a row with the cost and delivery labels.
    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, grayColor3)
    ) {
        Row (
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = icon,
                contentDescription = ""
            )
            Column (
                modifier = Modifier.padding(start = 12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = name,
                        style = CustomTextStyle.S1_BOLD,
                        color = primaryColor
                    )

                    // This card has no children; only its shape, its red background and the 6 dp
                    // start padding are set.
                    Card(
                        modifier = Modifier.padding(start = 6.dp),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = redColor8
                    ) {

                    }
                }

                CustomText(
                    text = description,
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1
                )

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both labels use the raw string resources, and no format arguments are passed
                    // to stringResource.
                    CustomText(
                        text = stringResource(R.string.costo_colon_x),
                        style = CustomTextStyle.C1_BOLD,
                        color = blackColor1
                    )

                    CustomText(
                        text = stringResource(id = R.string.entrega_x),
                        style = CustomTextStyle.C1_BOLD,
                        color = blackColor1
                    )

                    // With SpaceBetween, this zero-size Spacer takes the end slot. As a result the
                    // cost label sits at the start and the delivery label falls between it and the
                    // right edge, not at the right edge.
                    Spacer(modifier = Modifier)
                }
            }
        }


    }
}
