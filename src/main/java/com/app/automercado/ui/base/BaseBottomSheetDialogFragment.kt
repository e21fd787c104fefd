package com.app.automercado.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A BasicBottomSheetDialogFragment whose layout is a data-binding layout: the binding is inflated
 * from getLayoutResourceId(), bound to the view's lifecycle, and handed to setupView before
 * setupListeners runs.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BasicBottomSheetDialogFragment() {

    protected var binding: B? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun setupView(view: View) {
        binding?.let { setupView(it) }
    }

    protected abstract fun setupView(view: B)
}
