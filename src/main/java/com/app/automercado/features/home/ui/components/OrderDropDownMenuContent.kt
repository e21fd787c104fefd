/*
 * Renders a dropdown of orders whose clicks write the chosen order into the shared states
 * selectedText, order and expanded, then notify onSelected. An option is blocked while the current
 * order is finished, shares the selected status and statusDone is false.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.app.automercado.core.data.models.order.Order
import kotlin.jvm.internal.Ref

@Composable
private fun ExposedDropdownMenuBoxScope.OrderDropDownMenuContent(
    expanded: MutableState<Boolean>,
    items: List<Order>,
    selectedText: MutableState<String>,
    onSelected: (Order) -> Unit,
    order: MutableState<Order?>,
    statusDone: Ref.BooleanRef
) {
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = remember(expanded) { { expanded.value = false } }
    ) {
        items.forEach { option ->
            val isCompleted = statusDone.element
            val isNotCompleted = option.status == selectedText.value && order.value?.status == "finished"
            // Example: selected "finished", current order "finished", option "finished" and
            // statusDone false give disabled.
            val isDisabled = isNotCompleted && !isCompleted

            DropdownMenuItem(
                onClick = remember(option, isDisabled, isCompleted, expanded, order) {
                    {
                        when {
                            isDisabled -> println("El item es el mismo porque el proyecto no se ha realizado")
                            // A "finished" option is selectable only once statusDone is true;
                            // otherwise the click does nothing.
                            isCompleted || option.status != "finished" -> {
                                selectedText.value = option.status
                                onSelected(option)
                                order.value = option
                                expanded.value = false
                            }
                            else -> Unit
                        }
                    }
                }
            ) {
                // Keyed on isDisabled so the suffix label appears or disappears when that flag
                // changes.
                Text(text = remember(option, isDisabled) {
                    if (isDisabled)
                        "${option.status} ${option.categoryName} -- Realizando proyecto"
                    else
                        "${option.status} ${option.categoryName}"
                })
            }
        }
    }
}
