/*
 * Renders the empty-search state: an illustration stacked above a bold apology message. Both are
 * centered horizontally and packed at the top of whatever space the caller's modifier gives the
 * Column. The modifier has no default, so the no-argument preview passes a bare Modifier.
 */
package com.app.automercado.features.quickshopping.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.black

@Composable
fun NoResultSection(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_no_products_found),
            contentDescription = ""
        )

        // The 32 dp top padding sits on the text, not on the Column, so it spaces the message away
        // from the image without moving the image itself.
        CustomText(
            text = stringResource(id = R.string.lo_sentimos_en_este_momento_no_podemos_mostrarte_resultados),
            modifier = Modifier.padding(top = 32.dp), style = CustomTextStyle.P1_BOLD,
            color = black
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NoResultSectionPreview() {
    NoResultSection(Modifier)
}
