package com.app.automercado.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * A BaseBindingFragment with its view model VM, made in onCreate from the class named by the
 * subclass. With isActivityViewModel the view model is the activity's, shared with its other
 * fragments; otherwise it belongs to this fragment.
 */
abstract class BaseViewModelBindingFragment<VM : ViewModel, B : ViewDataBinding>(
    private val isActivityViewModel: Boolean = false
) : BaseBindingFragment<B>() {

    protected lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = if (isActivityViewModel) {
            ViewModelProvider(requireActivity()).get(viewModelClass)
        } else {
            ViewModelProvider(this).get(viewModelClass)
        }
    }
}
