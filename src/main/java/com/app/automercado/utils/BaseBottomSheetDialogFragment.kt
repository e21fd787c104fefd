/*
 * Base for bottom sheets built from a layout resource. onCreateView inflates getLayoutResourceId
 * without attaching it to the container. onViewCreated then hands the view to setupView before
 * calling setupListeners, so listeners can use whatever setupView prepared.
 */
package com.app.automercado.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet counterpart of BaseDialogFragment: inflates getLayoutResourceId, then runs
 * setupView and setupListeners on the inflated view.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected abstract fun getLayoutResourceId(): Int
    protected abstract fun setupView(view: View)
    protected abstract fun setupListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResourceId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupListeners()
    }

    /**
     * Uses requireContext, so calling it while the sheet is not attached throws. A null message is
     * passed to Toast as is.
     */
    protected fun showMessage(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
