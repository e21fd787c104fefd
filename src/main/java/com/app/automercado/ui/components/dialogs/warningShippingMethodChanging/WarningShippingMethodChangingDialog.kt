/*
 * Shows a panel warning that changing the pickup store will drop the listed products from the
 * cart. The caller passes the products and two callbacks. The close icon and the cancel text both
 * call onDismiss, and the confirm button calls onConfirm. The composable keeps no state and never
 * removes products or hides itself, so the caller must do both in those callbacks. Title and
 * description fall back to string resources when null, while the bottom prompt always comes from a
 * resource.
 */
package com.app.automercado.ui.components.dialogs.warningShippingMethodChanging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.products.ProductListContentRow
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.primaryColor

/**
 * Preview-only entry that renders the dialog with ten products from Faker and empty callbacks, so
 * every tap in the preview does nothing.
 */
@Preview
@Composable
fun WarningShippingMethodChangingDialogPreview() {
    WarningShippingMethodChangingDialog(
        products = Faker.createProducts(10, false),
        onDismiss = {},
        onConfirm = {}
    )
}

@Composable
/**
 * Diálogo para advertencia al cambiar el método de envío de un carrito.
 *
 * @param products Lista de productos excluidos del carrito.
 * @param title Título del diálogo (opcional).
 * @param description Descripción (opcional).
 * @param onDismiss Acción al cerrar el diálogo.
 * @param onConfirm Acción al confirmar la exclusión de productos.
 */
fun WarningShippingMethodChangingDialog(
    products: List<Product>,
    title: String? = null,
    description: String? = null,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Se usan valores por defecto si no se proporcionan parámetros
    val finalTitle = title ?: stringResource(id = R.string.estas_cambiando_de_auto_mercado)
    // Only null triggers the fallback, so passing an empty string keeps it and renders a blank
    // description instead of the default text.
    val finalDescription =
        description ?: stringResource(id = R.string.si_cambias_el_auto_donde_retiraras_tu_pedido_los_siguientes_productos_del_carrito_no_estaran_disponibles)
    // The bottom question has no matching parameter, so callers cannot override it the way they
    // can the title and description.
    val textBottom =
        stringResource(id = R.string.deseas_cambiar_de_am_y_excluir_estos_productos)

    // With two arguments, RoundedCornerShape rounds only the top start and top end corners by
    // 20dp, leaving the bottom corners square.
    Surface(shape = RoundedCornerShape(20.dp, 20.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 21.dp, bottom = 22.dp)
        ) {

            // The close icon is aligned to the end edge, with 16dp of padding from the right side
            // of the full-width column.
            Icon(painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.End)
                    .clickable {
                        // This is the same callback the cancel text uses, so both exits behave
                        // identically.
                        onDismiss()
                    }, tint = blackColor2
            )
            // The 20dp side padding here applies only to the title and description, so the product
            // row below spans the full width.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)) {

                CustomText(
                    text = finalTitle,
                    modifier = Modifier.padding(top = 8.dp),
                    style = CustomTextStyle.S1_BOLD,
                    color = blackColor1
                )

                CustomText(
                    text = finalDescription,
                    modifier = Modifier.padding(top = 16.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1
                )

            }

            // Every row callback is a no-op, so the excluded products are display-only here.
            // Tapping add, quantity, detail, comment or list does nothing.
            ProductListContentRow(modifier = Modifier.padding(top = 16.dp)
                , products = products, onAddCart = {}, navigateToProductDetail = {}, navigateToProductComment = {}, navigateToShoppingList = {}, onAlterQuantity = {}
            )


            // Centers the prompt, the confirm button and the cancel text, with 24dp of space above
            // this group.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomText(text = textBottom, style = CustomTextStyle.P2_BOLD, color = blackColor1, textAlign = TextAlign.Center)

                // onConfirm is passed straight through, and the dialog stays on screen after a
                // confirm until the caller removes it.
                CustomButton(
                    onClick = onConfirm,
                    text = stringResource(R.string.confirm),
                    modifier = Modifier.padding(top = 24.dp)
                )

                // This plain text acts as the cancel action through its clickable modifier, tinted
                // with the primary color.
                CustomText(
                    text = stringResource(id = R.string.Cancelar),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clickable {
                            onDismiss()
                        },
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor,
                )

            }
        }
    }
}
