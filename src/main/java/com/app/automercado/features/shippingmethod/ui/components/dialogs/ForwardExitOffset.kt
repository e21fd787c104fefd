/*
 * Moves outgoing content one full width to the left as it exits.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

internal val ForwardExitOffset: (Int) -> Int = { -it }
