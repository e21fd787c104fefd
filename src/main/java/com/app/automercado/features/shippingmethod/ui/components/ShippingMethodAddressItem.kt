/*
 * Renders one address as a selectable card in the shipping-method screen, with a type icon, a
 * display name, the address text and an edit icon. The card's look comes from the Address fields:
 * available set to false dims the texts and shows a coverage message, and selected set to true
 * switches the border colour. The type and thirdName pick the name and icon before layout. Taps on
 * the card go to onAddressSelected and taps on the edit icon go to onEdit, both only when an
 * address was passed.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.ui.components.CustomIcon
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.models.AddressType
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.labelRequiredColor
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun ShippingMethodAddressItem(
    address : Address? = null,
    onAddressSelected: ((Address)->Unit)? = null,
    onEdit: ((Address)->Unit)? = null,
    isLoading: Boolean? = null
) {

    // With no address, or an address whose address field is null, this fixed text is shown so the
    // card still has content to lay out.
    val addressName = address?.address ?: "Adobes, Calle 6,..."
    var stroke = grayColor3
    var nombreColor = blackColor1
    var direccionColor = inputBorderFocused
    // Only an explicit false counts as unavailable; null here leaves the colours at full strength
    // and hides both the badge and the message.
    val isAvailable = address?.available ?: null
    // Falls back to the fixed coverage text when msg is null, so an unavailable address always has
    // a message line.
    val message = address?.msg ?: "“Avenida 14” esta fuera de nuestra área de cobertura"

    if(isAvailable == false){
        // Halves the alpha of both text colours. For example, an address with available = false
        // draws its name and street at 0.5 opacity.
        nombreColor = nombreColor.copy(alpha = 0.50f)
        direccionColor = direccionColor.copy(alpha = 0.50f)
    }


    // A selected address swaps the grayColor3 border for cardSelected; anything else, including a
    // null address, keeps the gray border.
    if(address?.selected == true){
        stroke = cardSelected
    }

    var name : String = ""
    // Declared without a value because every branch below assigns it, which Kotlin's
    // definite-assignment check requires before painterResource reads it.
    var icon : Int

    // Addresses with a third name always show their label with the generic icon
    if(address?.thirdName == null){

        // A null address, a null type or a type matching no AddressType value falls to else. For
        // example, type equal to AddressType.TRABAJO.value with no thirdName gives the trabajo
        // string and ic_job.
        when(address?.type){
            AddressType.CASA.value -> {
                name = stringResource(R.string.casa)
                icon = R.drawable.ic_home_svg
            }
            AddressType.APARTAMENTO.value -> {
                name = stringResource(R.string.apartamento)
                icon = R.drawable.ic_apartment_svg
            }
            AddressType.TRABAJO.value -> {
                name = stringResource(R.string.trabajo)
                icon = R.drawable.ic_job
            }
            AddressType.OTRO.value -> {
                // For OTRO the name comes only from label, so a missing label shows an empty name.
                name = address?.label.orEmpty()
                icon = R.drawable.ic_other
            }
            else -> {
                // An unknown type uses the label when present and otherwise the casa string,
                // paired with the ic_direccion icon.
                name = address?.label ?: stringResource(R.string.casa)
                icon = R.drawable.ic_direccion
            }
        }
    }else{
        // This branch runs only when thirdName is non-null, which means address is non-null, so it
        // is dereferenced without a safe call.
        name = address.label.orEmpty()
        icon = R.drawable.ic_other
    }

    Card(
        modifier = Modifier
            .clickable {
                // With a null address, or no onAddressSelected, a tap on the card does nothing.
                address?.let {
                    onAddressSelected?.invoke(it)
                }
            },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = stroke),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 19.dp, end = 14.dp, bottom = 17.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomIcon(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier.size(36.dp), isLoading = isLoading,
                    tint = greenColor5
                )

                // weight(1f) gives this column all the width left after the icon, which keeps the
                // edit icon at the row's end.
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,

                        ) {
                        // Weighting the name lets it take the free width and wrap, so the badge
                        // stays pinned to the right of the name row.
                        CustomText(
                            text = name,
                            modifier =  Modifier.weight(1f),
                            style = CustomTextStyle.P1_BOLD,
                            color = nombreColor, isLoading = isLoading
                        )

                        // The badge needs isLoading to be exactly false, so the default null hides
                        // it; the coverage message below only checks isAvailable.
                        if(isAvailable == false && isLoading == false){
                            Card(
                                shape = RoundedCornerShape(8.dp),
                                backgroundColor = grayColor3
                            ) {
                                Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp)) {
                                    CustomText(
                                        text = stringResource(R.string.no_disponible),
                                        style = CustomTextStyle.C1_BOLD,
                                        color = labelRequiredColor,
                                    )
                                }
                            }
                        }


                    }


                    CustomText(
                        text = addressName,
                        style = CustomTextStyle.P1_NORMAL,
                        color = direccionColor, isLoading = isLoading
                    )
                }

                // The edit icon has its own clickable, so taps on it go to onEdit and not to the
                // card's selection handler.
                Icon(
                    painter =  painterResource(R.drawable.ic_edit),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable {
                            address?.let {
                                onEdit?.invoke(it)
                            }
                        },
                    tint = inputBorderFocused
                )



            }

            // Placed outside the icon row, so the message spans the card's full inner width under
            // the icon as well.
            if(isAvailable == false){
                CustomText(
                    text = message,
                    modifier = Modifier.padding(top = 10.dp),
                    style = CustomTextStyle.C1_BOLD,
                    color = grayColor2
                )
            }
        }


    }
}
