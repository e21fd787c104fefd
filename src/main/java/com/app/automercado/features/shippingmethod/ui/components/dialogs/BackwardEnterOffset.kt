/*
 * Starts incoming content one full width to the left, off screen.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

internal val BackwardEnterOffset: (Int) -> Int = { -it }
