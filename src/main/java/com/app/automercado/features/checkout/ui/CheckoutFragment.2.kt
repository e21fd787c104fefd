package com.app.automercado.features.checkout.ui

/**
 * Compile-time constant, so its value is inlined wherever it is read.
 */
const val CONTENT_ANIMATION_DURATION = 600
