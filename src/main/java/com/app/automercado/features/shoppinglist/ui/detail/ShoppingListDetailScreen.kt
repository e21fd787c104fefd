/*
 * Shows the detail view of one shopping list from a nullable
 * ShoppingListDetailViewModel.ShoppingListDetailState and hands the user's actions to optional
 * callbacks, so the caller owns all data changes. The main composable reads the state fields on
 * each recomposition. LaunchedEffect turns one-shot results (an error message, a delete, a share
 * or an add-to-cart success) into toasts, local dialog flags or callbacks. It then lays out a
 * header, the product list or an empty section, and a footer. FooterSection reads the same state
 * to show the item count, the total, and either the add-to-cart button or a spinner.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.dialogs.ConfirmDialog
import com.app.automercado.core.ui.components.dialogs.StatusDialog
import com.app.automercado.features.shoppinglist.ui.components.ProductOutOfStockDialog
import com.app.automercado.features.shoppinglist.ui.components.ShoppingListProductCard
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

/**
 * Every parameter defaults to null, so the screen can be composed with no state, which shows empty
 * placeholder cards. A null callback makes its control do nothing. The quantity callbacks receive
 * the product and a function that itself takes a callback, and they are passed unchanged to
 * ShoppingListProductCard.
 */
@Composable
fun ShoppingListDetailScreen(
    state: ShoppingListDetailViewModel.ShoppingListDetailState? = null,
    onIncreaseQuantity: ((product: Product, (() -> Unit) -> Unit) -> Unit)? = null,
    onDecreaseQuantity: ((product: Product, (() -> Unit) -> Unit) -> Unit)? = null,
    onAddProductToCart: ((product: Product) -> Unit)? = null,
    onDeleteProduct: ((product: Product) -> Unit)? = null,
    onAddShoppingListToCart: (() -> Unit)? = null,
    onEditShoppingList: ((shoppingList: ShoppingList?) -> Unit)? = null,
    onDeleteShoppingList: (() -> Unit)? = null,
    onDeleteSuccess: (() -> Unit)? = null,
    onShareShoppingListSuccess: ((shoppingList: ShoppingList?) -> Unit)? = null,
    onShareShoppingList: (() -> Unit)? = null,
    onAddShoppingListToCartSuccess: (() -> Unit)? = null,
) {
    val shoppingList = state?.shoppingList
    val context = LocalContext.current
    // With no state, a list of ten nulls makes the list render ten cards with no product. It is a
    // var so that the loading check below can replace it.
    var products = state?.products ?: List(10) { null }
    val isLoading = state?.isLoading
    // rememberSaveable keeps this and the other dialog flags across configuration changes, so an
    // open dialog reappears after rotation.
    var showDeleteConfirmDialog by rememberSaveable { mutableStateOf(false) }
    val outOfStockProducts = state?.outOfStockProducts ?: emptyList()
    val errorResponse = state?.errorResponse
    val errorMessage = state?.errorMessage
    val deleteSuccess = state?.deleteSuccess
    val shareShoppingListSuccess = state?.shareShoppingListSuccess
    val addShoppingListSuccess = state?.addShoppingListSuccess
    var showDeleteSuccessDialog by rememberSaveable { mutableStateOf(false) }
    var showAddShoppingListSuccessDialog by rememberSaveable { mutableStateOf(false) }

    // While loading, three null rows replace whatever products the state holds, so the current
    // items are hidden during a reload. The footer still counts state.products, not these rows.
    if (isLoading == true) {
        products =  List(3) { null }
    }

    // This is shown while the error response lists products, until it is dismissed for that
    // response. The rows come from outOfStockProducts, a separate field from that list.
    var outOfStockDismissed by remember(errorResponse) { mutableStateOf(false) }
    // A null response or a null product list counts as no out-of-stock error.
    if (errorResponse?.products?.isNotEmpty() == true && !outOfStockDismissed) {
        ProductOutOfStockDialog(
            products = outOfStockProducts,
            onDismiss = { outOfStockDismissed = true }
        )
    }

    if (showDeleteConfirmDialog) {
        // The deletion result arrives later through deleteSuccess, which opens the success dialog
        // below.
        ConfirmDialog(title = stringResource(R.string.eliminar_lista),
            description = stringResource(R.string.deseas_eliminar_esta_lista),
            onConfirm = { onDeleteShoppingList?.invoke() },
            onDismiss = { showDeleteConfirmDialog = false })
    }

    // The toast is keyed on the message text, so it shows once for each distinct value. The same
    // text in a later state does not show it again, and a change to null shows nothing.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // This copies the state flag into the saveable local flag, so the dialog can close locally
    // without the ViewModel clearing deleteSuccess. A false value also closes it.
    LaunchedEffect(deleteSuccess) {
        if (deleteSuccess != null) {
            showDeleteSuccessDialog = deleteSuccess
        }
    }

    // This follows the same pattern for the add-to-cart result. For example, true opens the
    // dialog, and dismissing it resets only the local flag, so the effect does not run again until
    // addShoppingListSuccess changes value.
    LaunchedEffect(addShoppingListSuccess) {
        if (addShoppingListSuccess != null) {
            showAddShoppingListSuccessDialog = addShoppingListSuccess
        }
    }

    LaunchedEffect(deleteSuccess) {
        if (deleteSuccess != null) {
            showDeleteSuccessDialog = deleteSuccess
        }
    }

    // Only true fires the callback, and it passes the current list; a null list skips it. Because
    // the flag is the key, a second share that leaves the flag at true does not fire again until
    // the flag changes.
    LaunchedEffect(shareShoppingListSuccess) {
        if (shareShoppingListSuccess == true) {
            state?.shoppingList?.let {
                onShareShoppingListSuccess?.invoke(it)
            }
        }
    }

    // Dismissing first clears the local flag and then calls onDeleteSuccess.
    if (showDeleteSuccessDialog) {
        StatusDialog(title = stringResource(R.string.lista_borrada),
            onDismiss = {
                showDeleteSuccessDialog = false
                onDeleteSuccess?.invoke()
            })
    }

    if (showAddShoppingListSuccessDialog) {
        StatusDialog(title = stringResource(R.string.tus_productos_se_han_agregado_al_carrito),
            onDismiss = {
                showAddShoppingListSuccessDialog = false
                onAddShoppingListToCartSuccess?.invoke()
            })
    }

    // The layout is a header row, a divider, a middle area, a divider and the footer. The middle
    // takes the remaining height through weight(1f), which keeps the footer at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 22.dp, top = 20.dp, end = 22.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(R.string.editar_lista),
                modifier = Modifier.clickable {
                    // Edit does nothing until a list has loaded.
                    shoppingList?.let {
                        onEditShoppingList?.invoke(it)
                    }
                },
                style = CustomTextStyle.P1_BOLD,
                color = primaryColor
            )
            // The weighted empty box pushes the trash and share icons to the right end of the row.
            Box(Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_trash_svg),
                contentDescription = "",
                modifier = Modifier.clickable {
                    // This only opens the confirmation. The delete itself runs from the dialog's
                    // onConfirm.
                    showDeleteConfirmDialog = true
                }
            )
            Image(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 30.dp)
                    .clickable {
                        // Share only asks the caller to start. The result comes back through
                        // shareShoppingListSuccess.
                        onShareShoppingList?.invoke()
                    }
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )
        // With no state or while loading, the list holds null rows, so the empty section appears
        // only when loaded products are actually empty.
        if (products.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(start = 22.dp, top = 12.dp, end = 22.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    ComposableSingletons.ShoppingListDetailScreen.swipeToDeleteHint(this)
                }
                // No key is given, so rows are identified by position. isLoading is passed to each
                // card and is null when the state is null.
                items(products) { product ->
                    ShoppingListProductCard(
                        product = product,
                        onIncreaseQuantity = onIncreaseQuantity,
                        onDecreaseQuantity = onDecreaseQuantity,
                        onAddProductToCart = onAddProductToCart,
                        onDeleteProduct = onDeleteProduct,
                        isLoading = isLoading
                    )
                }
            }
        } else {
            EmptyContentSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )

        FooterSection(
            state = state,
            onAddShoppingListToCart = onAddShoppingListToCart
        )
    }
}

@Composable
private fun FooterSection(
    state: ShoppingListDetailViewModel.ShoppingListDetailState?,
    onAddShoppingListToCart: (() -> Unit)?,
) {
    // This repeats the screen's fallback. Without state the count reads 10. While loading, it
    // counts the real state.products rather than the three loading rows.
    val products = state?.products ?: List(10) { null }
    val isProcessing = state?.isProcessing ?: false
    val productsSize = products.size
    // Five products, for example, gives carrito_total_articulos formatted with 5.
    val productsRegisterLabel = stringResource(R.string.carrito_total_articulos, productsSize)
    val totalAmount = state?.totalAmount
    // The total goes through the colon_x format; a missing one shows "0.000".
    val totalAmountLabel = stringResource(R.string.colon_x, totalAmount ?: "0.000")

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = productsRegisterLabel,
            style = CustomTextStyle.P1_NORMAL,
            color = inputBorderFocused
        )
        Row(
            modifier = Modifier
                .padding(top = 7.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomText(
                text = stringResource(R.string.monto_total),
                style = CustomTextStyle.H5,
                color = blackColor4
            )
            // The weighted spacer pushes the total label to the right edge, opposite its heading.
            Spacer(modifier = Modifier.weight(1f))
            CustomText(
                text = totalAmountLabel,
                style = CustomTextStyle.H5,
                color = blackColor4
            )
        }
        // The button appears only when there are products, so an empty loaded list shows only the
        // count and total. isProcessing swaps the button for a spinner, which also prevents a
        // second add while one is running.
        if (products.isNotEmpty()) {
            if (!isProcessing) {
                CustomButton(
                    onClick = { onAddShoppingListToCart?.invoke() },
                    text = stringResource(R.string.agregar_al_carrito),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                )
            } else {
                CustomCircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * This is shown in the middle area when the loaded list is empty. It takes the caller's modifier
 * so it fills the weighted space and centres its content there.
 */
@Composable
private fun EmptyContentSection(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_empty_cart_image),
            contentDescription = ""
        )
        CustomText(
            text = stringResource(R.string.no_tenes_productos_en_esta_lista),
            modifier = Modifier.padding(top = 35.dp),
            style = CustomTextStyle.H5,
            color = blackColor1
        )
        CustomButton(
            onClick = { },
            text = stringResource(R.string.ir_a_buscar_productos),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 32.dp)
        )
    }
}
