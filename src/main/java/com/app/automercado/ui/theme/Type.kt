package com.app.automercado.ui.theme

import androidx.compose.material.Typography

/** Material typography of AutoMercadoTheme: body and button text in the app's paragraph styles. */
val typography = Typography(
    body1 = getTextStyle(CustomTextStyle.P1_NORMAL),
    body2 = getTextStyle(CustomTextStyle.P2_NORMAL),
    button = getTextStyle(CustomTextStyle.B1_BOLD)
)
