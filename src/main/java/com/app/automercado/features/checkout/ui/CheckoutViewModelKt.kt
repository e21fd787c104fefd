@file:JvmName("CheckoutViewModelKt")

package com.app.automercado.features.checkout.ui

/**
 * File-private compile-time constant, visible only within this file.
 */
private const val mMinUsedAutoPoints = 3000
