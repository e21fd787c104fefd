package com.app.automercado.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A fragment shown from its layout, the plain-fragment counterpart of BaseDialogFragment:
 * setupView gets the inflated view, then setupListeners runs.
 */
abstract class BaseFragment : Fragment() {

    protected abstract fun getLayoutResourceId(): Int
    protected abstract fun setupView(view: View)
    protected abstract fun setupListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResourceId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupListeners()
    }
}
