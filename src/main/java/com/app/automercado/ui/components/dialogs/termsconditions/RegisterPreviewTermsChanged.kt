/*
 * Defines a file-private callback that accepts a Boolean and ignores it.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

private val RegisterPreviewTermsChanged: (Boolean) -> Unit = {}
