/*
 * Renders one shopping-list product as a swipe-to-delete card. It derives display values from the
 * nullable Product, picks the border and footer colors and text from cart, loading and stock
 * flags, and passes everything to ShoppingListProductCardContent. Quantity taps go through the two
 * action classes, which hand the callbacks the product and one remembered 1-second debouncer. A
 * swipe only calls onDeleteProduct; the card collapses later, when the product reports deleted.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.app.automercado.R
import com.app.automercado.core.common.debounce
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.CustomSwipeToDismiss
import com.app.automercado.core.ui.components.SwipeActionsConfig
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor2

@Composable
fun ShoppingListProductCard(
    product: Product? = null,
    onIncreaseQuantity: ((Product, (() -> Unit) -> Unit) -> Unit)? = null,
    onDecreaseQuantity: ((Product, (() -> Unit) -> Unit) -> Unit)? = null,
    onAddProductToCart: ((Product) -> Unit)? = null,
    onDeleteProduct: ((Product) -> Unit)? = null,
    isLoading: Boolean? = null
){
    val imageUrl = product?.icon ?: ""
    val name = product?.name ?: "Bebida jugo naranja con zanahoria Dos..."
    val presentation = product?.presentation ?: "caja 1800 mL"
    val total = product?.getTotalAmountMoneyFormatted(true) ?: "6,600"
    val basePrice = product?.priceMoneyFormatted ?: "2,200"
    val quantity = product?.getQuantityValue(true) ?: "1"
    // Unlike the values above, these stay null when there is no product; the stock check below
    // relies on that null.
    val canDecrease = product?.canDecrease(true)
    val weight = product?.getWeightValue(true)
    val inStock = product?.inStock
    val inCart = product?.inCart ?: false
    val isProcessing = product?.isProcessing ?: false
    val deleted = product?.deleted ?: false
    // Starts visible and is changed only by the LaunchedEffect below; it drives the expand and
    // shrink animation.
    val visibleState = remember { MutableTransitionState(true) }

    var cardBorderColor = grayColor3
    if(inCart){
        cardBorderColor = cardSelected
    }

    val coroutineScope = rememberCoroutineScope()
    // Debounce quantity changes by 1s; the debounced call runs the action it was given
    val debounceAlterQuantityState: MutableState<(() -> Unit) -> Unit> = remember {
        // Remembered once, so every recomposition and both quantity actions share the same
        // debouncer and coroutine scope instead of creating new ones.
        mutableStateOf(
            debounce<() -> Unit>(
                waitMs = 1000L,
                coroutineScope = coroutineScope
            ) { it() }
        ) }

    var footerButtonColor = primaryColor
    var footerButtonText = stringResource(id = R.string.agregar_producto_al_carrito)

    // Only an explicit true dims the button; null and false keep primaryColor.
    if(isLoading == true){
        footerButtonColor = blackColor1.copy(alpha = 0.5f)
    }
    // Checked after loading, so being out of stock also swaps the text; a null inStock, as with no
    // product, is treated as available.
    if(inStock == false){
        footerButtonColor = blackColor1.copy(alpha = 0.5f)
        footerButtonText = stringResource(id = R.string.No_disponible)
    }
    // Re-runs whenever deleted changes: true sets the target to hidden so AnimatedVisibility
    // shrinks the card, and false expands it back.
    LaunchedEffect(deleted) {
        visibleState.targetState = !deleted
    }
    // Keying by uuid makes a different product start with fresh swipe state instead of inheriting
    // the previous one's.
    key(product?.uuid) {
        // The end-side swipe calls onDeleteProduct with the product, or nothing when product is
        // null; it does not hide the card by itself.
        CustomSwipeToDismiss(
            endActionsConfig = SwipeActionsConfig(
                threshold = 0.2f,
                activeBackground = redColor2,
                background = Color.Transparent,
                stayDismissed = false,
                onDismiss = { product?.let { onDeleteProduct?.invoke(it) } }
            )
        ) {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // New action objects are built on each recomposition, capturing the current
                // product and callbacks while sharing the single debounce state.
                ShoppingListProductCardContent(
                    cardBorderColor = cardBorderColor,
                    imageUrl = imageUrl,
                    isLoading = isLoading,
                    name = name,
                    presentation = presentation,
                    basePrice = basePrice,
                    quantity = quantity,
                    weight = weight,
                    isProcessing = isProcessing,
                    canDecrease = canDecrease,
                    product = product,
                    onIncreaseQuantity = IncreaseQuantityAction(product, onIncreaseQuantity, debounceAlterQuantityState),
                    onDecreaseQuantity = DecreaseQuantityAction(product, onDecreaseQuantity, debounceAlterQuantityState),
                    total = total,
                    inCart = inCart,
                    footerButtonText = footerButtonText,
                    inStock = inStock,
                    footerButtonColor = footerButtonColor,
                    onAddProductToCart = onAddProductToCart
                )
            }
        }
    }
}
