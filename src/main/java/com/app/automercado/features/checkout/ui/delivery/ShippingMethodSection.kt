/*
 * Renders the checkout shipping-method section: a title, a card for the chosen method, a fixed
 * pickup notice, and a beach surcharge warning that appears only for some methods.
 * ShippingMethodSection wraps ShippingMethodCard and passes it the method, the change callback and
 * both loading flags unchanged. The card picks its icon by comparing the method's raw string with
 * ShippingMethodType values. Inside the card, isShippingMethodLoading goes to the icon and the
 * three text lines, while isLoading only decides whether a tap on the edit label reaches the
 * callback. The previews feed CheckoutFaker-built methods into the section and the card.
 */
package com.app.automercado.features.checkout.ui.delivery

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.features.checkout.utils.CheckoutFaker
import com.app.automercado.ui.theme.CustomImage
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

/**
 * Accepts a null method, which hides the beach warning and leaves the card showing blank text. The
 * onChangeShippingMethod callback is passed straight through to the card's edit label.
 */
@Composable
fun ShippingMethodSection(
    method: ShippingMethod?,
    onChangeShippingMethod: () -> Unit,
    isLoading: Boolean = false,
    isShippingMethodLoading: Boolean = false
) {
    // A null method gives false here, so the warning row is not composed.
    val beach = method?.beach ?: false
    // The Elvis operator calls stringResource only when messageBeaches is null. The resulting text
    // is shown only when beach is true.
    val beachMsg = method?.messageBeaches ?: stringResource(id = R.string.en_playas_a_partir_del_10_km_se_cobran_750_colones_por_kilometro_adicional_recorrido)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 22.dp, top = 0.dp, end = 22.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ===== TEXTO TITULO =====
        CustomText(
            text = stringResource(id = R.string.metodo_de_compra),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // ===== TARJETA DEL METODO DE ENVIO =====
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(top = 16.dp)
        ) {
            // The surrounding Box adds the 16dp gap below the title. The card itself sets no outer
            // padding.
            ShippingMethodCard(
                method = method,
                onChange = onChangeShippingMethod,
                isLoading = isLoading,
                isShippingMethodLoading = isShippingMethodLoading
            )
        }


        // ===== TEXTO DE INFORMACION =====
        CustomText(
            text = stringResource(id = R.string.llamaremos_a_tu_contacto_cuando_el_pedido_este_listo_para_recoger_el_resto_del_proceso_podrás_revisarlo_en_tus_compras),
            style = CustomTextStyle.C1_BOLD,
            color = blackColor1,
            modifier = Modifier.padding(top = 16.dp)
        )

        // ===== INFO PRECIO PLAYAS =====
        if (beach) {
            // The Row aligns its children to the top, but the message below overrides that for
            // itself.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_warning_svg),
                    contentDescription = ""
                )
                // align(CenterVertically) applies to this text only, centring it against the
                // warning icon instead of keeping the Row's top alignment. The start padding of
                // 10dp spaces it from the icon.
                CustomText(
                    text = beachMsg,
                    style = CustomTextStyle.P2_BOLD,
                    color = inputBorderFocused,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}

/**
 * Builds one card with an icon, three text lines and an edit label. Only the edit label reacts to
 * taps, and the tap is dropped while isLoading is true.
 */
@Composable
fun ShippingMethodCard(
    method: ShippingMethod?,
    onChange: () -> Unit,
    isLoading: Boolean = false,
    isShippingMethodLoading: Boolean = false
) {
    // With a null method, the label and detail become strings of spaces, so both text rows are
    // still composed.
    val addressLabel = method?.label ?: "           "
    val addressDetail = method?.detail ?: "                        "
    // Any value other than the PICK_UP or EXPRESS strings keeps this icon, and so does a null
    // method or null method field. For example, "abc" or DOMICILIO shows new_domicilio.
    var shippingMethodIcon = R.drawable.new_domicilio
    // method.method is compared with each enum's .value, so it holds the raw type string rather
    // than the enum itself.
    method?.method?.let {
        when(it){
            ShippingMethodType.PICK_UP.value -> {
                shippingMethodIcon = R.drawable.new_pickup
            }
            ShippingMethodType.EXPRESS.value -> {
                shippingMethodIcon = R.drawable.new_express
            }
            else -> { }
        }
    }

    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, grayColor3),
        elevation = 3.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The icon has a fixed size of 71 by 60 dp, whatever the drawable's own dimensions.
            CustomImage(
                painter = painterResource(id = shippingMethodIcon),
                contentDescription = "",
                modifier = Modifier
                    .width(71.dp)
                    .height(60.dp),
                isLoading = isShippingMethodLoading
            )

            // weight(1f) gives this column the width left over after the icon and the edit label.
            // Long labels are therefore cut off with an ellipsis, and Editar stays in the row.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(start = 9.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                CustomText(
                    text = addressLabel,
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    isLoading = isShippingMethodLoading
                )
                CustomText(
                    text = addressDetail,
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    isLoading = isShippingMethodLoading
                )
                // This line is drawn in inputBorderFocused and shows the same text for every
                // method.
                CustomText(
                    text = "Avenida Ejemplo 10, Villa...",
                    style = CustomTextStyle.P2_NORMAL,
                    color = inputBorderFocused,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    isLoading = isShippingMethodLoading
                )
            }

            // The remember keys include isLoading and onChange, so a new click lambda is built
            // whenever either changes. Without those keys, the lambda would keep the first
            // isLoading value and the first callback.
            val editLabel = stringResource(id = R.string.editar)
            // Editing is ignored while loading
            val onEditClick = remember(isLoading, onChange) {
                {
                    // isLoading is the value captured when this lambda was last remembered, and
                    // the keys keep that value current.
                    if (!isLoading) {
                        onChange()
                    }
                }
            }

            // Only this label carries clickable, so taps elsewhere on the card do nothing.
            CustomText(
                text = editLabel,
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .clickable(onClick = onEditClick)
            )
        }
    }
}

/**
 * Previews the full section with only the required arguments, so both loading flags stay false.
 */
@Preview(heightDp = 400)
@Composable
fun ShippingMethodSectionPreview(){
    ShippingMethodSection(
        method = CheckoutFaker.createShippingMethod(ShippingMethodType.DOMICILIO),
        onChangeShippingMethod = {},
    )
}

@Preview(heightDp = 204, name = "ShippingPickUp Card")
@Composable
private fun ShippingMethodCardPreview() {
    // The DOMICILIO type matches neither branch in the card, so the default new_domicilio icon is
    // used.
    ShippingMethodCard(
        method = CheckoutFaker.createShippingMethod(ShippingMethodType.DOMICILIO),
        onChange = {}
    )
}

@Preview(
    heightDp = 204, name = "ShippingPickUp Card"
)
@Composable
private fun ExpressShippingMethodCardPreview() {
    // Builds the card from a faker method of type EXPRESS with an extra "Express" argument. The
    // icon shown depends on the method string the faker sets.
    ShippingMethodCard(
        method = CheckoutFaker.createShippingMethod(ShippingMethodType.EXPRESS, "Express"),
        onChange = {}
    )
}

@Preview(
    heightDp = 204, name = "ShippingPickUp Card"
)
@Composable
private fun PickUpShippingMethodCardPreview() {
    // Builds the card from a faker method of type PICK_UP with two extra string arguments. The
    // icon shown depends on the method string the faker sets.
    ShippingMethodCard(
        method = CheckoutFaker.createShippingMethod(ShippingMethodType.PICK_UP, "Punto de Servicio", "AM Moravia"),
        onChange = {}
    )
}
