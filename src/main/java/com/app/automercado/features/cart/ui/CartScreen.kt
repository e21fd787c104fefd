/*
 * Renders the shopping cart screen from a CartViewModel.CartScreenState: a header with two text
 * actions, a one-line hint, a scrolling list of CartItem rows, a divider and a footer with totals
 * and a checkout button. CartScreen holds the only local state, a saveable flag that decides
 * whether the empty-cart ConfirmDialog is shown. Every other value comes from the state object,
 * and user actions leave through the nullable callbacks. While isLoading is true, the list is
 * filled with ten products from Faker, and the loading flag goes to each CartItem and to several
 * footer texts. CartFooterSection reads the same state, falls back to zero values when it is null,
 * and shows a spinner instead of the checkout button while isProcessing is true.
 */
package com.app.automercado.features.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.core.ui.components.dialogs.ConfirmDialog
import com.app.automercado.features.cart.ui.components.CartItem
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.footer1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

/**
 * Stateless apart from the dialog flag. The event is passed unchanged to every CartItem, and
 * onNavigateCheckout goes straight to the footer. Each callback may be null, and a null callback
 * makes its action a no-op.
 */
@Composable
fun CartScreen(
    state: CartViewModel.CartScreenState,
    event: ProductEvent? = null,
    onDeleteCart: (() -> Unit)? = null,
    onSaveShoppingList: (() -> Unit)? = null,
    onNavigateCheckout: (() -> Unit)? = null
) {
    // This single flag drives both the list content below and the loading argument given to each
    // CartItem.
    val shouldShowLoading = state.isLoading
    // Placeholder products are shown while the cart is loading
    val products = if (shouldShowLoading) Faker.createProducts(10, true) else state.products
    // rememberSaveable keeps the flag through configuration changes such as rotation, so an open
    // confirm dialog reappears afterwards instead of closing silently.
    var showDeleteCartConfirmDialog by rememberSaveable { mutableStateOf(false) }

    // The dialog is composed only while the flag is true. Dismissing it clears the flag.
    // Confirming only forwards to onDeleteCart, so emptying the cart is left to the caller.
    if (showDeleteCartConfirmDialog) {
        ConfirmDialog(
            title = stringResource(id = R.string.vaciar_carrito),
            description = stringResource(id = R.string.deseas_eliminar_todos_los_articulos_de_tu_carrito),
            onConfirm = {
                onDeleteCart?.invoke()
            },
            onDismiss = {
                showDeleteCartConfirmDialog = false
            }
        )
    }

    // The root Column fills the screen. Because the list below takes weight(1f), the header, hint,
    // divider and footer keep their natural heights, and the list gets whatever height is left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            .padding(top = 19.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceEvenly spreads the two header actions across the full width with equal gaps around
        // them.
        Row(
            modifier = Modifier
                .padding(bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier
                    .clickable { },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_list),
                    contentDescription = "",
                    tint = primaryColor
                )
                CustomText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = R.string.guardar_como_lista),
                    style = CustomTextStyle.P2_NORMAL,
                    color = primaryColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Tapping anywhere in this row, icon or label, only sets the dialog flag. The state
            // change recomposes the screen and shows the ConfirmDialog from the block above.
            Row(
                modifier = Modifier
                    .clickable {
                        showDeleteCartConfirmDialog = true
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "",
                    tint = primaryColor
                )

                CustomText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = R.string.vaciar_carrito),
                    style = CustomTextStyle.P2_NORMAL,
                    color = primaryColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // align centers this single ellipsized line within the Column, whose children otherwise
        // start at the left edge.
        CustomText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.asterisco_para_eliminar_un_producto_deslizalo_a_la_izquierda_asterisco),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The 70dp of bottom content padding adds empty space after the last item, so the final
        // row can scroll up away from the divider and footer.
        LazyColumn(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(start = 22.dp, end = 22.dp, bottom = 70.dp),
        ) {
            // There is one CartItem per product, identified by its position in the list. Every row
            // receives the same event and loading flag.
            items(products) { product ->
                CartItem(product, event, shouldShowLoading)
            }
        }

        // A 1dp gray bar separates the scrolling list from the fixed footer.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )

        // The footer gets the whole state, so its totals and processing spinner follow the same
        // state object as the list above it.
        CartFooterSection(
            state = state,
            onNavigateCheckout = onNavigateCheckout
        )
    }
}

/**
 * Both parameters default to null, which lets the footer be composed without a ViewModel state. In
 * that case it shows zero totals and an enabled checkout button.
 */
@Composable
fun CartFooterSection(
    state: CartViewModel.CartScreenState? = null,
    onNavigateCheckout: (() -> Unit)? = null
) {
    // Fallbacks when state is null: 0 articles, an amount string of "0.000" and 0 collectibles.
    val articles = state?.totalItems ?: 0
    val totalAmount = state?.totalAmount ?: "0.000"
    val totalCollectibles = state?.totalCollectibles ?: 0
    // Unlike the other values this one has no fallback, so the nullable Boolean is passed to
    // CustomText as is.
    val isLoading = state?.isLoading
    // A null state counts as not processing, so the checkout button is shown.
    val shouldShowProcessProgress = state?.isProcessing ?: false

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(start = 22.dp, end = 22.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The item count fills the placeholder of the x_articulos format resource. With
            // totalItems = 3, the resource is formatted with the argument 3.
            CustomText(
                text = stringResource(R.string.x_articulos, articles),
                style = CustomTextStyle.P1_NORMAL,
                color = inputBorderFocused,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )

            Row(
                modifier = Modifier
                    .padding(top = 7.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CustomText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.monto_total),
                    style = CustomTextStyle.H5,
                    color = blackColor4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // totalAmount is already a String in the state and is inserted into the
                // colon_espacio_x resource without further formatting here. For a null state the
                // text is built from "0.000".
                CustomText(
                    text = stringResource(R.string.colon_espacio_x, totalAmount),
                    style = CustomTextStyle.H5,
                    color = blackColor4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = isLoading
                )
            }

            // The collectibles row appears only for a positive count. A count of 0, including the
            // null-state fallback, leaves it out.
            if (totalCollectibles > 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CustomText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.Stickers_canjeados),
                        style = CustomTextStyle.H5,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    CustomText(
                        text = totalCollectibles.toString(),
                        style = CustomTextStyle.H5,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        // The order of modifiers matters here. The first 16dp top padding sits outside the footer1
        // background, while the padding applied after background lies inside the colored block.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(color = footer1)
                .padding(start = 22.dp, end = 22.dp, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomText(
                text = stringResource(id = R.string.te_faltan_x_para_obtener_el_envio_y_alisto_gratis),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis
            )

            // Clipping with a 20dp corner radius on a 5dp-tall bar gives fully rounded ends,
            // because the radius is limited to half the bar's height.
            LinearProgressIndicator(
                progress = 0.5f,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth()
                    .height(5.dp)
                    .clip(RoundedCornerShape(20.dp)),
                color = cardSelected,
                backgroundColor = white,
            )
        }

        // This column centers either the checkout button or the spinner horizontally.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While isProcessing is true the button is not composed at all, so onNavigateCheckout
            // cannot be triggered again until processing ends.
            if (shouldShowProcessProgress.not()) {
                CustomButton(
                    onClick = {
                        onNavigateCheckout?.invoke()
                    }, text = stringResource(R.string.continuar_con_el_pago)
                )
            } else {
                CustomCircularProgressIndicator()
            }
        }
    }
}

/**
 * Preview with ten generated products and the other state fields at their defaults.
 */
@Preview(showBackground = true)
@Composable
fun CartScreenPreview() {
    val products = Faker.createProducts(10, true)

    CartScreen(
        state = CartViewModel.CartScreenState(products = products)
    )
}

/**
 * The state is built with isLoading explicitly false, so the list shows the ten generated products
 * given here rather than the placeholders CartScreen creates during loading.
 */
@Preview(showBackground = true)
@Composable
fun CartScreenLoadingPreview() {
    val products = Faker.createProducts(10, true)

    CartScreen(
        state = CartViewModel.CartScreenState(isLoading = false, products = products)
    )
}
