package com.app.automercado.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.utils.Helper
import java.lang.reflect.ParameterizedType

/**
 * A BaseFragment with a view model and a data-binding layout, both named by the type arguments:
 * the view model comes from this fragment's store (the activity's when activityScoped), and the
 * binding is inflated through the binding class's own inflate. setupView gets the binding.
 */
abstract class BaseViewModelBindingFragment<VM : ViewModel, B : ViewDataBinding>(
    private val activityScoped: Boolean = false
) : BaseFragment() {

    lateinit var viewModel: VM
        protected set
    protected var binding: B? = null

    @Suppress("UNCHECKED_CAST")
    private fun typeArgument(index: Int): Class<*> {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType || type.rawType != BaseViewModelBindingFragment::class.java) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[index] as Class<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = if (activityScoped) ViewModelProvider(requireActivity()) else ViewModelProvider(this)
        viewModel = provider.get(typeArgument(0) as Class<VM>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = typeArgument(1).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        binding = (inflate.invoke(null, inflater, container, false) as B).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLayoutResourceId(): Int = 0

    final override fun setupView(view: View) = setupView(binding)

    protected abstract fun setupView(viewBinding: B?)

    /** Hides the keyboard when the user touches outside the text fields, then calls listener. */
    protected var iHideSoftKeyboardListener: Helper.IHideSoftKeyboard? = null
        set(listener) {
            field = listener
            view?.let { Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(requireActivity(), it, listener) }
        }
}
