/*
 * Defines a file-private callback that takes nothing and does nothing when called.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

private val RegisterPreviewDismiss: () -> Unit = {}
