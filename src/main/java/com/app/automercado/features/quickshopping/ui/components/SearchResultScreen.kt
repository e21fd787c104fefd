/*
 * Draws the header of a search results area: an H5 title over a thin divider, aligned to the start
 * edge. The caller's modifier sizes the Column, and a preview renders it with an empty Modifier.
 */
package com.app.automercado.features.quickshopping.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor2

@Composable
fun SearchResultScreen(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In this Column, weight(1f) gives the title all the height left after the separator is
        // measured. When the Column has a bounded height, this pushes the separator to the bottom.
        CustomText(
            text = stringResource(id = R.string.resultados),
            style = CustomTextStyle.H5,
            color = blackColor2,
            modifier = Modifier.weight(1f)
        )

        Separator(
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SearchResultScreenPreview() {
    SearchResultScreen(Modifier)
}
