/*
 * Holds only a file-private argument key constant, which other files cannot see.
 */
package com.app.automercado.ui.fragments.collectible.components.dialogs

private const val ARG_PARAM1 = "param1"
