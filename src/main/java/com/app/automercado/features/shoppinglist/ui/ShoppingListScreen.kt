/*
 * Builds the shopping list screen in Jetpack Compose as a full-width column with a header above
 * the list content. The header layers a 230 dp primary-colored backdrop under a row that holds two
 * type buttons, a two-line caption and a phone illustration. Each button picks one of two fixed
 * color sets from its selected flag. Strings, icons and images all come from app resources.
 */
package com.app.automercado.features.shoppinglist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.features.shoppinglist.ui.components.ShoppingListContent
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.footer1
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.greenColor9
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

@Composable
fun ShoppingListScreen(
    state: ShoppingListViewModel.ShoppingScreenState? = null,
    onAddToCart: ((ShoppingList) -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header comes first, so the list content is laid out below it in the top-arranged
        // column.
        ShoppingListHeader()
        ShoppingListContent()
    }

}

@Composable
private fun ShoppingListHeader(){
    // The Box stacks its children at the top start, so the 230 dp colored box is drawn first and
    // the row is drawn over it. If the row grows taller than 230 dp, the part below that height
    // sits on the screen background instead.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(230.dp)
            .background(primaryColor))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Weight 1 gives this column all the width the 147 dp image leaves. The caption wraps
            // inside that width, and the padding offsets it from the header's top-left corner.
            Column(
                modifier = Modifier
                    .padding(start = 25.dp, top = 47.dp)
                    .weight(weight = 1F),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.spacedBy(21.dp), verticalAlignment = Alignment.Top) {
                    // The first button gets true and is drawn with the selected colors; the second
                    // gets false and uses the unselected set.
                    ShoppingListTypeButton(R.drawable.ic_list_2, R.string.listas, true)
                    ShoppingListTypeButton(R.drawable.ic_digital, R.string.asistente, false)
                }
                // The caption is capped at two lines and ends in an ellipsis when it runs longer.
                CustomText(
                    text = stringResource(id = R.string.crea_listas_con_tus_productos_favoritos_para_tenerlos_a_tu_alcance),
                    modifier = Modifier.padding(top = 24.dp),
                    style = CustomTextStyle.C1_BOLD,
                    color = white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // The illustration keeps a fixed 147 dp width at the row's end, and its content
            // description is empty.
            Image(
                painter = painterResource(R.drawable.phone_list_section_2),
                contentDescription = "",
                modifier = Modifier.width(147.dp)
            )
        }
    }
}

@Composable
private fun ShoppingListTypeButton(
    iconResource: Int? = null,
    nameResource: Int? = null,
    selected: Boolean? = null
) {
    // Null resource ids fall back to the list icon and label, so calling with no arguments shows
    // the list button.
    val icon = iconResource ?: R.drawable.ic_list_2
    val name = nameResource ?: R.string.listas
    val iconColor: Color
    val textColor: Color
    val borderColor: Color
    val backgroundColor: Color
    
    // Comparing with true makes both null and false take the unselected branch.
    if(selected == true){
        iconColor = greenColor5
        textColor = primaryColor
        borderColor = greenColor5
        backgroundColor = footer1
    } else{
        iconColor = white
        textColor = white
        borderColor = white
        backgroundColor = greenColor9
    }

    // The border and fill both come from the chosen set. Selected draws a greenColor5 border on
    // footer1, and unselected draws a white border on greenColor9.
    Card(shape = RoundedCornerShape(8.dp), backgroundColor = backgroundColor, border = BorderStroke(1.dp, borderColor)) {
        // The fixed 84 dp width keeps every button the same size whatever its label.
        Column(modifier = Modifier
            .width(84.dp)
            .padding(horizontal = 0.dp, vertical = 23.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = painterResource(icon), contentDescription = "", tint = iconColor)
            // maxLines 1 keeps the label on a single line under the icon.
            CustomText(text = stringResource(id = name), modifier = Modifier.padding(top = 16.dp), style = CustomTextStyle.P1_BOLD, color = textColor, maxLines = 1)
        }
    }
}
