package com.app.automercado.ui.base

import android.view.View

/**
 * Base of the dialog fragments that build their view in Compose: BasicDialogFragment's shared view
 * model and navigation, with setupView and setupListeners run once the view is created.
 */
abstract class BaseComposeDialogFragment : BasicDialogFragment() {

    override fun getLayoutResourceId(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    final override fun setupView(view: View) = setupView()

    protected abstract fun setupView()
}
