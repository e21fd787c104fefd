/*
 * Exposes a Lottie animation's current progress as a function, read afresh on every call.
 */
package com.app.automercado.features.shippingmethod.ui

import com.airbnb.lottie.compose.LottieAnimationState

private class FreeShippingProgressLambda(
    private val progress: LottieAnimationState
) : () -> Float {

    override fun invoke(): Float {
        return progress.value
    }
}
