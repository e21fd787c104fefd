/*
 * Immutable screen state holding a card number, a name, an optional barcode image and an optional
 * error.
 */
package com.app.automercado.features.autofrecuentwallet.ui

import android.graphics.Bitmap

data class AutoFrequentWalletUiState(
    val autoNumber: String = "",
    val name: String = "",
    val barcodeBitmap: Bitmap? = null,
    val errorMessage: String? = null
)
