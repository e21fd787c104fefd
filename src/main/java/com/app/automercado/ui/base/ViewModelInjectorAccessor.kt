/*
 * Like the shared accessor, plus a nullable view model of the generic type VM.
 */
package com.app.automercado.ui.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel

interface ViewModelInjectorAccessor<VM : AndroidViewModel> {
    val activity: FragmentActivity?
    var sharedViewModel: SharedViewModel?
    var viewModel: VM?
}
