/*
 * Starts incoming content one full width to the right, off screen.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

internal val ForwardEnterOffset: (Int) -> Int = { it }
