package com.app.automercado.ui.base

import android.view.View

/**
 * Base of the dialog fragments that build their view in Compose: BaseDialogFragment's shared view
 * model and navigation, with setupView and setupListeners run once the view is created.
 */
abstract class BaseComposeDialogFragment : BaseDialogFragment() {

    override fun getLayoutResourceId(): Int = 0

    final override fun setupView(view: View) = setupView()

    protected abstract fun setupView()
}
