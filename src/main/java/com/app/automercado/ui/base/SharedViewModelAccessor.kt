/*
 * Exposes an optional host activity and its shared view model.
 */
package com.app.automercado.ui.base

import androidx.fragment.app.FragmentActivity

interface SharedViewModelAccessor {
    val activity: FragmentActivity?
    var sharedViewModel: SharedViewModel?
}
