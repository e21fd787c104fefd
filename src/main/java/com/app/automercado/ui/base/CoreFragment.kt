package com.app.automercado.ui.base

import android.view.View

/**
 * Base of the fragments that build their own view (Compose screens): BaseFragment's shared view
 * model and navigation, with setupView and setupListeners run once the view is created.
 */
abstract class CoreFragment : BaseFragment() {

    override fun getLayoutResourceId(): Int = 0

    final override fun setupView(view: View) = setupView()

    protected abstract fun setupView()
}
