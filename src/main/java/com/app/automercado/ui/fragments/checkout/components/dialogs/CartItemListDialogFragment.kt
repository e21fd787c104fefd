package com.app.automercado.ui.fragments.checkout.components.dialogs

/**
 * File-private key; writers and readers must share this exact string.
 */
private const val DATA_PRODUCTS = "DATA_PRODUCTS"
