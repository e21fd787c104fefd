/*
 * Shows the pick-up shipping setup as a Compose dialog inside a bottom dialog fragment, fed by a
 * fragment-scoped view model. Store, regular-method and save actions go to the view model. The
 * view model's state drives the dialog, which calls back on success or error. Success refreshes
 * the active order through sharedViewModel and closes the dialog. A modal error opens either a
 * product warning, whose confirmation saves again, or a plain message dialog.
 */
package com.app.automercado.ui.fragments.home.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse
import com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup.PickUpShippingMethodSetupDialog
import com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup.PickUpShippingMethodSetupViewModel
import com.app.automercado.ui.components.dialogs.warningShippingMethodChanging.WarningShippingMethodChangingDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpShippingMethodSetupDialogFragment : Hilt_PickUpShippingMethodSetupDialogFragment() {

    /**
     * Scoped to this fragment, so the state outlives configuration changes only while the fragment
     * exists.
     */
    private val viewModel: PickUpShippingMethodSetupViewModel by viewModels()

    /**
     * Used as the fragment tag for both error dialogs shown below.
     */
    private val TAG = "PickUpShippingMethodSetupDialogFragment"

    companion object {
        @JvmStatic
        fun newInstance(): PickUpShippingMethodSetupDialogFragment {
            return PickUpShippingMethodSetupDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window gets a transparent background, so only the Compose content paints the
        // dialog's visible surface.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Returns 0 because onCreateView builds the view in code instead of inflating a layout.
     */
    override fun getLayoutResourceId(): Int = 0

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The Compose tree is rooted in a ComposeView created with the activity as its context.
        return ComposeView(requireActivity()).apply {
            setContent {

                // Collects only while the lifecycle is at least STARTED, and recomposes the dialog
                // on each new state.
                val state = viewModel.state.collectAsStateWithLifecycle().value

                PickUpShippingMethodSetupDialog(
                    state = state,
                    onDismiss = { dismiss() },
                    onStoreSelected = { value -> viewModel.onStoreSelected(value) },
                    onContactSelected = { },
                    onRegularMethodChanged = { value -> viewModel.onRegularMethodChanged(value) },
                    onSave = { viewModel.onSave() },
                    onSuccess = {
                        sharedViewModel.getActiveOrder()
                        dismiss()
                    },
                    onError = { response ->
                       if(activity != null){
                           // Only Modal responses produce UI here; any other error response shows
                           // nothing.
                           if (response is SaveShippingMethodErrorResponse.Modal) {
                               val title = response.data?.error?.title
                               val message = response.data?.error?.message
                               // Each product is passed through copy() into a new list handed to
                               // the warning dialog.
                               val products = response.data?.error?.products?.map { it.copy() }

                               // If products are listed, confirming the warning saves again with
                               // confirmChangeMethod set. Otherwise only the title and message are
                               // shown.
                               if (products != null) {
                                   WarningShippingMethodChangingDialogFragment.newInstance(
                                       title = title,
                                       description = message,
                                       products = products,
                                       onConfirm = {
                                           viewModel.onSave(confirmChangeMethod = true)
                                       }).show(requireActivity().supportFragmentManager, TAG)
                               } else {
                                   // Both dialogs go to the activity's fragment manager, not this
                                   // fragment's child manager.
                                   BaseBottomDialogFragment.newInstance(title = title, message = message)
                                       .show(requireActivity().supportFragmentManager, TAG)
                               }
                           }
                       }
                    }
                )
            }
        }
    }

    /**
     * Left empty because all view setup happens in the Compose content.
     */
    override fun setupView(view: View) { }

    /**
     * Left empty because every listener is passed as a lambda to the Compose dialog.
     */
    override fun setupListeners() { }
}
