package com.app.automercado.ui.base

import android.view.View

/** Bottom sheets that build their view in Compose; setupView and setupListeners run once it is created. */
abstract class BaseComposeBottomSheetDialogFragment : BasicBottomSheetDialogFragment() {

    override fun getLayoutResourceId(): Int = 0

    final override fun setupView(view: View) = setupView()

    protected abstract fun setupView()
}
