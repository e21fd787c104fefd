/*
 * Two overloads of a generic, read-only dropdown built on Material's ExposedDropdownMenuBox. In
 * each, a read-only text field shows the current label and a menu lists the items as text produced
 * by onLabel. The first overload keeps its own saved selection text and can preselect the first
 * item once. The second derives the shown text from the caller through onGetSelectedItem on every
 * recomposition, can be disabled, and can mark rows with a check. In both, clicking an item closes
 * the menu and hands the item to onSelected, and an empty list shows a placeholder row.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.CustomTextField

/**
 * The selection text lives in saved state here, so the caller learns of a choice only through
 * onSelected and cannot set the shown value afterwards. With onLabel null, every label is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> CustomDropDownMenu(
    modifier: Modifier = Modifier,
    items: List<T> = emptyList(),
    onLabel: ((T) -> String)? = null,
    onSelected: ((T) -> Unit)? = null,
    isFirstSelectedByDefault: Boolean = true,
    label: String? = null,
) {

    // A plain local that resets to an empty string on each recomposition. It is read by
    // selectedText only on first composition, while it is still empty, and otherwise serves as
    // scratch inside the preselect block.
    var firstLabel = ""

    // Kept with rememberSaveable, so an open menu stays open across configuration changes.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }

    // Also saved, so recreating the screen does not preselect the first item again over a choice
    // the user already made.
    val isFirstTime = rememberSaveable {
        mutableStateOf(true)
    }

    // Starts empty because firstLabel is still empty at this point. It stores a label, not an
    // item, so if items change, the text can keep showing a label that is no longer in the list.
    val selectedText = rememberSaveable {
        mutableStateOf(firstLabel)
    }

    // Preselect the first item only once, and only when the list already has items
    if (isFirstSelectedByDefault && isFirstTime.value) {
        // This writes state during composition. For example, items [a, b] with onLabel returning a
        // name set selectedText to "a" and isFirstTime to false, which causes one more
        // recomposition. onSelected is not invoked for this preselection.
        items.firstOrNull()?.let { firstItem ->
            firstLabel = onLabel?.invoke(firstItem) ?: ""
            isFirstTime.value = false
            selectedText.value = firstLabel
        }
    }

    Box(
        modifier = modifier
            .background(MaterialTheme.colors.background)
    ) {
        // The toggle lambda is remembered against the state holder, so the same instance is reused
        // across recompositions.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember(expanded) {
                { expanded.value = !expanded.value }
            },
        ) {
            Column {
                CustomTextField(
                    value = selectedText.value,
                    onValueChange = { },
                    readOnly = true,
                    trailingIcon = {
                        expandedIcon(expanded)
                    },
                    label = label,
                )

                Box {
                    // Overriding the medium shape in a nested theme gives the menu 12dp rounded
                    // corners without changing shapes outside this block.
                    MaterialTheme(
                        shapes = MaterialTheme.shapes.copy(
                            medium = RoundedCornerShape(12.dp)
                        )
                    ) {
                        ExposedDropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = remember(expanded) {
                                { expanded.value = false }
                            },
                        ) {
                            // Each row's label is computed twice per composition, once for the
                            // click handler and once for the displayed text.
                            items.forEach { item ->
                                DropdownMenuItem(
                                    onClick = {
                                        expanded.value = false
                                        selectedText.value = onLabel?.invoke(item) ?: ""
                                        onSelected?.invoke(item)
                                    }
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    ) {
                                        Text(
                                            text = onLabel?.invoke(item) ?: ""
                                        )
                                    }
                                }
                            }

                            // The placeholder's click does nothing, so the menu stays open. Its
                            // text appears only when onLabel is non-null, otherwise the row is
                            // blank.
                            if (items.isEmpty()) {
                                DropdownMenuItem(
                                    onClick = {}
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    ) {
                                        if (onLabel != null) {
                                            Text(text = "Sin registros")
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}

/**
 * The caller owns the selection here: onGetSelectedItem picks the current item out of items on
 * each recomposition, so the field follows external state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> CustomDropDownMenu(
    modifier: Modifier = Modifier,
    items: List<T> = emptyList(),
    onLabel: (T) -> String,
    onSelected: (T) -> Unit,
    onGetSelectedItem: (List<T>) -> T?,
    label: String? = null,
    enabled: Boolean = true,
    withCheck: Boolean = false
) {

    val expanded = rememberSaveable {
        mutableStateOf(false)
    }

    // A null result from onGetSelectedItem gives an empty field. This is a plain local rather than
    // state, so the assignment in onClick does not recompose by itself. The field changes when
    // onSelected leads onGetSelectedItem to return a different item.
    var selectedText = onGetSelectedItem(items)?.let { onLabel(it) } ?: ""

    Box(
        modifier = modifier
            .background(MaterialTheme.colors.background)
    ) {
        // When disabled, ANDing with enabled keeps the menu closed even if expanded is still true,
        // and the toggle ignores clicks. Keying remember on enabled rebuilds the lambda so it sees
        // the current value.
        ExposedDropdownMenuBox(
            expanded = expanded.value && enabled,
            onExpandedChange = remember(expanded, enabled) {
                { if (enabled) expanded.value = !expanded.value }
            },
        ) {
            Column {
                CustomTextField(
                    value = selectedText,
                    onValueChange = { },
                    readOnly = true,
                    trailingIcon = {
                        expandedIcon(expanded)
                    },
                    label = label,
                )


                Box {
                    MaterialTheme(
                        shapes = MaterialTheme.shapes.copy(
                            medium = RoundedCornerShape(12.dp)
                        )
                    ) {
                        ExposedDropdownMenu(
                            expanded = expanded.value && enabled,
                            onDismissRequest = remember(expanded) {
                                { expanded.value = false }
                            },
                        ) {
                            // The label is computed once per row and reused for the text, the
                            // click handler and the check comparison.
                            items.forEach { item ->
                                val itemLabel = onLabel.invoke(item)

                                DropdownMenuItem(
                                    onClick = {
                                        expanded.value = false
                                        selectedText = itemLabel
                                        onSelected(item)
                                    }
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            modifier = Modifier
                                                .weight(1f),
                                            text = itemLabel
                                        )

                                        // The selection is known here only as a label string, so
                                        // the row is compared with it by label rather than by
                                        // item.
                                        if (withCheck)
                                            checkedItem(itemLabel, selectedText)
                                    }
                                }
                            }
                            // Unlike the first overload, this placeholder always shows its text.
                            if (items.isEmpty()) {
                                DropdownMenuItem(
                                    onClick = {}
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    ) {
                                        Text(text = "Sin registros")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
