package com.app.automercado.ui.fragments.auth.components.dialogs

/**
 * Top-level constant, so any code in this package can read it.
 */
val ARG_PARAM1 = "ARG_PARAM1"
