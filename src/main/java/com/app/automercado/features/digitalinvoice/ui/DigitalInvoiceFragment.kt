/*
 * Hosts the digital invoice form as a Compose screen inside a fragment. The screen reads its state
 * from a fragment-scoped view model and sends every field edit, toggle and save request straight
 * back to it. When a save succeeds, the invoice is serialized to JSON and handed to the shared
 * view model, and a success dialog is shown.
 */
package com.app.automercado.features.digitalinvoice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalInvoiceFragment : Hilt_DigitalInvoiceFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so form state survives configuration
     * changes and is cleared when the fragment is destroyed.
     */
    private val viewModel: DigitalInvoiceViewModel by viewModels()
    /**
     * Used as the fragment manager tag for the success dialog.
     */
    val TAG = "DigitalInvoiceFragment"
    override fun setupView() {
        val title = resources.getString(R.string.factura_digital)
        sharedViewModel.defaultAppBar(title)
        sharedViewModel.hideBottomNavigationBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ComposeView is the fragment's whole view hierarchy.
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses below the STARTED state, and each new state recomposes the
                // screen.
                val state by viewModel.state.collectAsStateWithLifecycle()
                DigitalInvoiceScreen(
                    state,
                    onNameChanged = viewModel::onNameChanged,
                    onEmailChanged = viewModel::onEmailChanged,
                    onDocumentChanged = viewModel::onDocumentChanged,
                    onDocumentTypeChanged = viewModel::onDocumentTypeChanged,
                    onSave = viewModel::onSave,
                    onSuccess = { invoice: Invoice ->
                        val serializedInvoice=invoice.toJson()
                        sharedViewModel.setUserInvoiceFromJson(serializedInvoice)
                        ProcessSuccessStatusDialogFragment.newInstance(
                            getString(R.string.se_han_guardado_los_datos_de_tu_factura_electronica)
                        ).show(
                            requireActivity().supportFragmentManager,
                            TAG
                        )
                    },
                    electronicInvoiceStatusChanged = viewModel::electronicInvoiceStatusChanged,
                    ecologicInvoiceStatusChanged = viewModel::ecologicInvoiceStatusChanged
                )

            }
        }
    }

    override fun setupListeners() {

    }

}
