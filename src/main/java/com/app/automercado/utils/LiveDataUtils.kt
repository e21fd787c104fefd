package com.app.automercado.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Calls [onChanged] with the first non-null value that [liveData] delivers to [owner], then stops
 * observing.
 */
fun <T> observeOnceNonNull(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
    liveData.observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (value != null) {
                liveData.removeObserver(this)
                onChanged(value)
            }
        }
    })
}
