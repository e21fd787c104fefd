package com.app.automercado.features.checkout.ui

/**
 * Compile-time constant, private to this file; only this file reads it.
 */
private const val mMinUsedAutoPoints = 3_000
