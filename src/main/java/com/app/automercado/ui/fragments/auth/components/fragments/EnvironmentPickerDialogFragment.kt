/*
 * Shows a dialog that lets the user choose between three environments, highlights the active one
 * and applies the choice. setupView looks up the three text views and observes the shared view
 * model's currentEnvironment, so the colours follow every change to that value, including the one
 * this dialog makes itself. setupListeners attaches each view to setEnvironment. It uses ?. calls,
 * so it wires nothing if setupView has not yet filled the fields. setEnvironment writes the shared
 * value, stores it through SessionManager, may send the user back to the login screen and then
 * closes the dialog.
 */
package com.app.automercado.ui.fragments.auth.components.fragments

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.automercado.R
import com.app.automercado.models.AppBuildEnvironment
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.base.BaseDialogFragment
import kotlin.jvm.JvmStatic

class EnvironmentPickerDialogFragment : BaseDialogFragment() {
    
    /**
     * Stays null until setupView runs. setupListeners maps this view to AppBuildEnvironment.DEV;
     * no constant with a QA name is used.
     */
    var qaTextView: TextView? = null
    var stagingTextView: TextView? = null
    var productionTextView: TextView? = null
    
    override fun getLayoutResourceId(): Int
        = R.layout.fragment_environment_picker_dialog
    
    override fun setupView(view: View) {
        qaTextView = view.findViewById(R.id.qaTextView)
        stagingTextView = view.findViewById(R.id.stagingTextView)
        productionTextView = view.findViewById(R.id.productionTextView)
        
        // The observer is bound to the fragment's lifecycle. Values are compared through their
        // value strings. In each branch, exactly one view gets colorPrimary and the other two get
        // inputBorderFocused. A value that matches no branch leaves the colours as they were.
        sharedViewModel.currentEnvironment.observe(this) {
            when {
                it.value == AppBuildEnvironment.DEV.value -> {
                    qaTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                    stagingTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.inputBorderFocused)
                    )
                    productionTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.inputBorderFocused)
                    )
                }
                it.value == AppBuildEnvironment.STG.value -> {
                    qaTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.inputBorderFocused)
                    )
                    stagingTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                    productionTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.inputBorderFocused)
                    )
                }
                it.value == AppBuildEnvironment.PROD.value -> {
                    qaTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.inputBorderFocused)
                    )
                    stagingTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.inputBorderFocused)
                    )
                    productionTextView?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                }
            }
        }
    }
    
    override fun setupListeners() {
        qaTextView?.setOnClickListener { setEnvironment(AppBuildEnvironment.DEV) }
        stagingTextView?.setOnClickListener { setEnvironment(AppBuildEnvironment.STG) }
        productionTextView?.setOnClickListener { setEnvironment(AppBuildEnvironment.PROD) }
    }
    
    /**
     * The shared value is set first, so the observer above and any EnvironmentPickerView observer
     * update right away. The choice is then saved through SessionManager before any logout or
     * navigation happens.
     */
    private fun setEnvironment(environment: AppBuildEnvironment) {
        sharedViewModel.currentEnvironment.value = environment
        SessionManager.setCurrentEnvironment(requireContext(), environment)
        
        // Outside the login screen (or with no known destination) the session is reset
        if (navController?.currentDestination?.id != R.id.loginFragment) {
            sharedViewModel.logout()
            // The current destination is checked on the fragment's navController, but the
            // navigation goes through sharedViewModel.navController.
            sharedViewModel.navController?.navigateTo(R.id.loginFragment)
        }
        
        // The dialog is dismissed last, after any navigation, on every path through this method.
        dismiss()
    }
    
    companion object {
        @JvmStatic
        fun newInstance() = EnvironmentPickerDialogFragment()
    }
}
