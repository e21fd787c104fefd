/*
 * Wraps the shared dropdown so the user can pick one Address from contacts, passing the chosen
 * entry to onSelected, which may be null.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.app.automercado.R
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.ui.components.CustomDropDownMenu

@Composable
fun ForWhomDropDowMenu(
    modifier: Modifier = Modifier, contacts: List<Address> = emptyList(), onSelected: ((Address) -> Unit)? = null
) {
    val context = LocalContext.current
    // Each label fills the two-argument format string with the relation first and the name second.
    CustomDropDownMenu(modifier, contacts, onLabel = { it: Address ->
        context.resources.getString(
            R.string.concatenacion_dos_palabras_separacion_comas,
            it.thirdRelation.toString(),      // %1$s: tipo de relación
            it.thirdName.toString()           // %2$s: nombre del tercero
        )
    }, onSelected = onSelected)
}
