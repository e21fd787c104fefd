package com.app.automercado.ui.base

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Gives code holding only a Context the same activity-scoped SharedViewModel that the activity's
 * fragments receive.
 */
class SharedViewModelInjector(val context: Context) : SharedViewModelAccessor{
    final override var activity:  FragmentActivity? = null
    final override var sharedViewModel: SharedViewModel? = null

    init {

        // The activity is reached through any ContextWrappers around it (e.g. a dialog's
        // ContextThemeWrapper); a context with no FragmentActivity behind it, such as the
        // application context, leaves both properties null.
        activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<FragmentActivity>().firstOrNull()

        activity?.let { activity ->
            sharedViewModel = ViewModelProvider(activity).get(
                SharedViewModel::class.java
            )
        }
    }

}
