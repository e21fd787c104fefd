/*
 * Declares the FreeShippingMethod composable and a dark-mode preview that renders it.
 */
package com.app.automercado.features.shippingmethod.ui.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun FreeShippingMethod(){

}

/**
 * Night mode with a background previews the component against the dark theme.
 */
@Preview(name = "Calculator - Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun FreeShippingMethodPreview(){
    FreeShippingMethod()
}
