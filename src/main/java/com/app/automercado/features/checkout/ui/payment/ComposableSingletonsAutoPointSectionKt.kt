/*
 * Holds one shared composable lambda that draws the ic_colon_signo icon tinted with blackColor1.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.app.automercado.R
import com.app.automercado.ui.theme.blackColor1

internal object ComposableSingletonsAutoPointSectionKt {
    /**
     * The lambda lives in an object, so every caller reuses this same instance.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_colon_signo), contentDescription = "", tint = blackColor1)
    }
}
