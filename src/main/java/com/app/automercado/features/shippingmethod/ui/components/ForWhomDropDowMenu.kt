/*
 * Shows a dropdown of Address contacts, labelling each entry with its thirdRelation and thirdName
 * joined through a string resource, and hands the picked Address to onSelected.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.app.automercado.R
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.ui.components.CustomDropDownMenu

@Composable
fun ForWhomDropDowMenu(
    modifier: Modifier = Modifier,
    contacts: List<Address> = emptyList(),
    onSelected: ((Address) -> Unit)? = null
) {
    val context = LocalContext.current
    CustomDropDownMenu(modifier,
        items = contacts,
        onLabel = {
            context.resources.getString(
                R.string.concatenacion_dos_palabras_separacion_comas,
                "${it.thirdRelation}",
                "${it.thirdName}"
            )
        },
        onSelected = onSelected
    )


}
