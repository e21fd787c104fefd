/*
 * Renders a rounded card where the user types item names one at a time and adds each one to a
 * multi-item search list, shown below the field as ruled lines with delete buttons. All state is
 * hoisted: the caller owns the query text, the list, and the loading and validity flags. The
 * caller is called back on text change, on add (from the keyboard Done action or the trailing
 * button) and on delete. QuickShoppingSearch lays out the prompt, field, hint and PaperSearch.
 * PaperSearch draws a top separator, then one PaperSearchLine per entry, and each line closes with
 * its own separator.
 */
package com.app.automercado.features.quickshopping.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

@Preview
@Composable
fun QuickShoppingSearchPreview() {
    // Six slots with only the first three filled, so the preview also shows three blank lines that
    // have no delete icon.
    val queries = MutableList<String>(6) { "" }.apply {
        this[0] = "Huevos"
        this[1] = "Leche"
        this[2] = "Carne molida"
    }
    QuickShoppingSearch(
        query = "",
        queries = queries,
        isLoading = false,
        onAddQuery = {},
        onDeleteQuery = {},
        onQueryChanged = {},
    )
}

/**
 * Stateless: the field only shows typed text if the caller feeds onQueryChanged's value back as
 * query. isValid changes only the trailing icon, not the keyboard path.
 */
@Composable
fun QuickShoppingSearch(
    modifier: Modifier = Modifier,
    query: String,
    queries: List<String>,
    isLoading: Boolean = false,
    isValid: Boolean = false,
    onAddQuery: () -> Unit,
    onDeleteQuery: (String) -> Unit,
    onQueryChanged: (String) -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp,
        border = BorderStroke(1.dp, grayColor3),
    ) {
        Column(
            modifier = Modifier.padding(top = 24.dp, bottom = 32.dp)
        ) {
            CustomText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.escribi_el_articulo_que_deseas_agregar_a_la_busqueda_multiple_y_luego_da_enter_para_agregarlo_a_la_lista),
                style = CustomTextStyle.P2_BOLD,
                color = blackColor1,
            )
            // The field is disabled while isLoading. The Done key calls onAddQuery whether or not
            // isValid is true, so the caller has to check validity inside onAddQuery itself.
            CustomTextField(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                value = query,
                enabled = !isLoading,
                onValueChange = onQueryChanged,
                hint = null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onAddQuery() }),
                maxLines = 1,
                trailingIcon = {
                    // Only a valid query gets the clickable add button
                    if (isValid) {
                        // clickable comes after clip, so the touch area and ripple follow the
                        // circle rather than the square 34dp box.
                        Box(
                            Modifier
                                .size(34.dp)
                                .border(BorderStroke(2.dp, Color.White), CircleShape)
                                .clip(CircleShape)
                                .background(primaryColor)
                                .clickable { onAddQuery() }
                        ) {
                            Icon(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(18.dp),
                                painter = painterResource(id = R.drawable.ic_search_lens),
                                tint = Color.White,
                                contentDescription = "",
                            )
                        }
                    } else {
                        // When the query is not valid, the same lens is shown as a plain, untinted
                        // icon with no click handler, so the only way to add is the keyboard Done
                        // action.
                        Icon(
                            modifier = Modifier
                                .size(18.dp),
                            painter = painterResource(id = R.drawable.ic_search_lens),
                            contentDescription = "",
                        )
                    }
                },
            )
            CustomText(
                modifier = Modifier.padding(horizontal = 10.dp),
                text = stringResource(R.string.da_ir_en_tu_teclado_para_agregarlo_a_la_lista_de_busqueda),
                style = CustomTextStyle.C1_BOLD,
                color = inputBorderFocused,
            )
            // Deletion reports the entry's text, not its position. With duplicate entries, the
            // caller decides which one that text removes.
            PaperSearch(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp)
                    .fillMaxWidth(),
                queries = queries,
                onDelete = onDeleteQuery,
            )
        }
    }
}

@Composable
private fun PaperSearch(
    modifier: Modifier = Modifier,
    queries: List<String>,
    onDelete: (String) -> Unit,
) {
    Column(modifier = modifier) {
        Separator()
        // With an empty list only the top separator is drawn. Entries are emitted in list order
        // without keys.
        queries.forEach { query ->
            PaperSearchLine(query, onDelete)
        }
    }
}

@Composable
private fun PaperSearchLine(
    value: String,
    onDelete: (String) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all remaining row width, which pushes the delete icon to
            // the right end of the row.
            CustomText(
                modifier = Modifier.weight(1f),
                text = value,
                style = CustomTextStyle.P1_BOLD,
                color = blackColor1,
            )

            // Blank values, whether empty or whitespace only, get no delete icon, so such entries
            // cannot be removed from this UI.
            if (value.isNotBlank()) {
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(12.dp)
                        .clickable { onDelete(value) },
                    painter = painterResource(id = R.drawable.ic_close),
                    tint = blackColor1,
                    contentDescription = "",
                )
            }
        }
        Separator()
    }
}

@Preview
@Composable
private fun PaperSearchPreview() {
    // Shows the top separator followed by six empty lines, each with its own bottom separator and
    // no icons.
    PaperSearch(queries = List(6) { "" }, onDelete = {})
}

@Preview
@Composable
fun PaperSearchLinePreview() {
    // An empty value renders as an empty text row and a separator, without the close icon.
    PaperSearchLine("", {})
}
