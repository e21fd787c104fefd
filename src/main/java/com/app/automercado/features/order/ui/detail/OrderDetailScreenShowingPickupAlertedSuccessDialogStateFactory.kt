/*
 * A private function object that builds a new MutableState<Boolean> holding false on each
 * invocation, sharing no state.
 */
package com.app.automercado.features.order.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object OrderDetailScreenShowingPickupAlertedSuccessDialogStateFactory : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
