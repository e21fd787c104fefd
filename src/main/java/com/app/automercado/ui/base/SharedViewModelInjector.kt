package com.app.automercado.ui.base

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives code holding only a Context the same activity-scoped SharedViewModel that the activity's
 * fragments receive.
 */
class SharedViewModelInjector(val context: Context) : SharedViewModelAccessor{
    final override var activity:  FragmentActivity? = null
    final override var sharedViewModel: SharedViewModel? = null

    init {

        try {
            // A context that is not itself a FragmentActivity, such as the application context,
            // leaves both properties null.
            activity = context as FragmentActivity
        } catch (exception: ClassCastException) {
            //we dont care if assign failed
        }

        activity?.let { activity ->
            sharedViewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(
                SharedViewModel::class.java
            )
        }
    }

}
