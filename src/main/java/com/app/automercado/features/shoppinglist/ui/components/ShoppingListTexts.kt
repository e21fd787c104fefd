package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.runtime.Composable
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2

/** A section heading of the lists overview. */
@Composable
fun SecondTitleText(title: String) {
    CustomText(text = title, style = CustomTextStyle.H5, color = blackColor1)
}

/** A hint line under a heading. */
@Composable
fun SpecialText(text: String) {
    CustomText(text = text, style = CustomTextStyle.P2_NORMAL, color = grayColor2)
}
