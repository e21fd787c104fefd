package com.app.automercado.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles: H* titles, S1 subtitle, P* paragraphs, C* captions, B1 buttons. */
enum class CustomTextStyle(val size: Int, val weight: FontWeight) {
    H2(28, FontWeight.Bold),
    H4(22, FontWeight.Bold),
    H5(18, FontWeight.Bold),
    H6(16, FontWeight.Bold),
    S1_BOLD(16, FontWeight.Bold),
    P1_NORMAL(14, FontWeight.Normal),
    P1_BOLD(14, FontWeight.Bold),
    P2_NORMAL(12, FontWeight.Normal),
    P2_BOLD(12, FontWeight.Bold),
    P3_REGULAR(11, FontWeight.Normal),
    P3_BOLD(11, FontWeight.Bold),
    C1_NORMAL(10, FontWeight.Normal),
    C1_BOLD(10, FontWeight.Bold),
    C2(9, FontWeight.Normal),
    B1_BOLD(14, FontWeight.Bold)
}

/** The TextStyle of a CustomTextStyle; no style gives P1_NORMAL. */
fun getTextStyle(style: CustomTextStyle?): TextStyle {
    val customStyle = style ?: CustomTextStyle.P1_NORMAL
    return TextStyle(fontSize = customStyle.size.sp, fontWeight = customStyle.weight, lineHeight = (customStyle.size + 4).sp)
}
