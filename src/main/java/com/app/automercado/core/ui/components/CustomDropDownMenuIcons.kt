package com.app.automercado.core.ui.components

import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.app.automercado.ui.theme.primaryColor

/** The drop-down arrow of CustomDropDownMenu's field, turned up while the menu is open. */
@Composable
internal fun expandedIcon(expanded: MutableState<Boolean>) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}

/** A check beside the menu entry whose label is the selected one. */
@Composable
internal fun checkedItem(label: String, selectedText: String) {
    if (label == selectedText) Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = primaryColor)
}
