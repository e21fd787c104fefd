/*
 * Shows a bottom sheet for setting up home shipping, with its content drawn by a composable inside
 * the fragment. The view model's state flows into HomeShippingMethodSetupDialog, and the
 * composable's callbacks route actions back to the view model (save, contact and address
 * selection) or to the fragment (dismiss, navigation, error dialogs). A failed save of the Modal
 * kind opens either a warning dialog listing cart products, whose confirmation saves again with
 * true, or a plain message dialog. Coming back from the address form reloads the available
 * addresses through the view model.
 */
package com.app.automercado.ui.fragments.home.components

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.activities.AddressFormActivity
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse
import com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup.HomeShippingMethodSetupDialog
import com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup.HomeShippingMethodSetupViewModel
import com.app.automercado.ui.components.dialogs.warningShippingMethodChanging.WarningShippingMethodChangingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeShippingMethodSetupDialogFragment : Hilt_HomeShippingMethodSetupDialogFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the state survives configuration changes while
     * the fragment lives.
     */
    private val viewModel: HomeShippingMethodSetupViewModel by viewModels()

    /**
     * Used as the fragment manager tag for both error dialogs shown below.
     */
    val TAG = "HomeShippingMethodSetupDialogFragment"

    /**
     * The content is built as a ComposeView in onCreateView, so no layout resource is given here.
     */
    override fun getLayoutResourceId(): Int = 0

    /**
     * Left empty because views and listeners are wired through the composable's callbacks.
     */
    override fun setupView(view: View) {
    }

    override fun setupListeners() {
    }

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    // Reloads the addresses after returning from the address form
    private val ediContactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onRefreshAvailableAddresses()
        }

    /**
     * The cast assumes the base class creates a BottomSheetDialog; any other dialog type would
     * throw ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The !! throws if the dialog has no window; the transparent background lets the
        // composable's own background show.
        dialog.window!!.let { window ->
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }

        dialog.behavior.apply {
            // With dragging off, the sheet cannot be swiped closed, so it closes only through
            // dismiss().
            isDraggable = false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collects only while the lifecycle is at least STARTED, and each new state
                // recomposes the dialog.
                val state by viewModel.state.collectAsStateWithLifecycle()

                HomeShippingMethodSetupDialog(
                    state = state,
                    onDismiss = {
                        dismiss()
                    },
                    onSave = {
                        viewModel.onSave()
                    },
                    onSuccess = {
                        sharedViewModel.getActiveOrder()
                        dismiss()
                    },
                    onError = { error ->
                        if (activity == null) {
                            // Stops when the fragment has no activity, since requireActivity()
                            // below would throw.
                            return@HomeShippingMethodSetupDialog
                        }
                        val errorData = (error as? SaveShippingMethodErrorResponse.Modal)?.data
                        if (error is SaveShippingMethodErrorResponse.Modal) {
                            val title = errorData?.error?.title
                            val message = errorData?.error?.message
                            val shoppingCart = errorData?.error?.products
                            // A product list in the error picks the warning dialog; without one,
                            // only the title and message are shown.
                            if (shoppingCart != null) {
                                // Each product is copied with its selection cleared, so the warning
                                // dialog starts with nothing picked. The list from the error
                                // response is left unchanged.
                                val copiedList = shoppingCart.map {
                                    it.copy(
                                        selected = false
                                    )
                                }
                                // Confirming the warning calls onSave(true), which resubmits with
                                // the flag set.
                                WarningShippingMethodChangingDialogFragment.newInstance(
                                    title = title,
                                    description = message,
                                    products = copiedList,
                                    onConfirm = {
                                        viewModel.onSave(true)
                                    }
                                ).show(requireActivity().supportFragmentManager, TAG)
                            } else {
                                BaseBottomDialogFragment.newInstance(
                                    title = title,
                                    message = message
                                ).show(requireActivity().supportFragmentManager, TAG)
                            }
                        }
                    },
                    onContactSelected = { contact ->
                        viewModel.onContactSelected(contact)
                    },
                    onAddressSelected = { address ->
                        viewModel.onAddressSelected(address)
                    },
                    navigateToAddressForm = { contact ->
                        val intent = Intent(context, AddressFormActivity::class.java).apply {
                            // With a null contact, the form is launched without the "address"
                            // extra.
                            contact?.let {
                                putExtra("address", contact.toJson())
                            }
                        }
                        ediContactLauncher.launch(intent)
                        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(shippingMethodTypeId: Int) =
            HomeShippingMethodSetupDialogFragment().apply {
                // The id is stored under the key "shippingMethodId", though the parameter is named
                // shippingMethodTypeId.
                arguments = Bundle().apply {
                    putInt("shippingMethodId", shippingMethodTypeId)
                }
            }
    }
}
