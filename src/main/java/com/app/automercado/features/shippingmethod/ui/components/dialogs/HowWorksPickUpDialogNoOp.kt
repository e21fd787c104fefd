/*
 * A file-private callback that does nothing when invoked.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

private val HowWorksPickUpDialogNoOp: () -> Unit = {}
