/*
 * Moves outgoing content one full width to the right as it exits.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

internal val BackwardExitOffset: (Int) -> Int = { it }
