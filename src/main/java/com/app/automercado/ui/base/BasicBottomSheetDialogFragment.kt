/*
 * Gives bottom sheets the activity-wide SharedViewModel, a layout inflated from
 * getLayoutResourceId, and the IAppNavigation calls. The lifecycle sets the order: onCreate
 * fetches the view model and onCreateView inflates the layout. onViewCreated then looks up the
 * controller before calling setupView and then setupListeners, so both hooks can already read
 * sharedViewModel and navigate.
 */
package com.app.automercado.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet counterpart of BasicDialogFragment: the activity-scoped SharedViewModel, navigation,
 * and the layout of getLayoutResourceId set up through setupView and setupListeners.
 */
abstract class BasicBottomSheetDialogFragment : BottomSheetDialogFragment(), IAppNavigation {

    lateinit var sharedViewModel: SharedViewModel
        protected set
    /**
     * Null before onViewCreated and for a sheet outside a navigation graph. Every id-based
     * navigation call goes through a safe call, so it is dropped while this is null.
     */
    protected var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity's store, so this sheet works on the same instance as the
        // activity's other fragments.
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            SharedViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResourceId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet shown outside the navigation graph has no controller; navigation calls are then no-ops.
        navController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
        setupView(view)
        setupListeners()
    }

    protected abstract fun getLayoutResourceId(): Int

    fun showMessage(errorResponse: ErrorResponse?) {
        errorResponse?.message?.let {
            // A null response or null message shows nothing, and requireActivity throws
            // IllegalStateException if the sheet is already detached.
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }
    }

    protected abstract fun setupView(view: View)

    protected abstract fun setupListeners()

    override fun navigateTo(id: Int, args: Bundle?) {
        // No NavOptions are passed, so no slide animations are set for this move.
        navController?.navigate(id, args)
    }

    /**
     * This is the same call as navigateTo, so the reverse direction makes no difference here.
     */
    override fun navigateReverseTo(id: Int, args: Bundle?) {
        navController?.navigate(id, args)
    }

    override fun <T : Activity> navigateTo(activity: Class<T>, bundle: Bundle?, flags: Int?) {
        val intent = Intent(requireActivity(), activity)
        if (bundle != null) intent.putExtras(bundle)
        if (flags != null) intent.flags = flags
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun navigateToPopBackStack() {
        navController?.popBackStack()
    }
}
