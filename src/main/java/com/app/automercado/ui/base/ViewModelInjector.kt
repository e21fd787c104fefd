package com.app.automercado.ui.base

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.fullstory.FS
import java.lang.reflect.ParameterizedType

/**
 * Resolves the activity-scoped SharedViewModel and a VM of the generic type from a Context. The VM
 * class is read from a subclass that names it, e.g. object : ViewModelInjector<MyViewModel>(context) {}.
 */
open class ViewModelInjector<VM : AndroidViewModel>(val context: Context) : ViewModelInjectorAccessor<VM> {
    final override var activity: FragmentActivity? = null
    override var sharedViewModel: SharedViewModel? = null
    private val TAG = "ViewModelInjector"
    override var viewModel: VM? = null

    init {
        try {
            // A context that is not a FragmentActivity leaves all three properties null.
            activity = context as FragmentActivity
        } catch (exception: ClassCastException) {
            //we dont care if assign failed
        }

        activity?.let { activity ->
            sharedViewModel = ViewModelProvider(activity).get(SharedViewModel::class.java)
            // Reads the type argument of the runtime class's generic superclass. When it has none,
            // viewModel stays null and the miss is only logged.
            val superClass = javaClass.genericSuperclass
            // the first generic argument of the superclass is taken as the VM class
            val superClassType = superClass as? ParameterizedType
            val viewModelType = superClassType?.actualTypeArguments?.getOrNull(0)
            val vmClass = viewModelType as? Class<AndroidViewModel>

            vmClass?.let {
                // Activity-scoped, so this returns the same instance that fragments of that
                // activity get for this class. The cast to VM is unchecked.
                viewModel = ViewModelProvider(activity).get(it) as VM
            } ?: run{
                FS.log_i(TAG,"could not find VM class for $this")
            }
        }
    }
}
