/*
 * Shows the shopping list onboarding as a dialog with a transparent, untitled window, built from
 * an inflated view binding. Both close buttons dismiss it. Every dismissal, however it happens,
 * stores true under LAUNCH_SHOPPING_LIST_ONBOARDING through SessionManager and then notifies the
 * optional DialogListener.
 */
package com.app.automercado.fragments.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.app.automercado.databinding.FragmentShoppingListOnboardingBinding
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.DialogListener
import com.app.automercado.utils.LAUNCH_SHOPPING_LIST_ONBOARDING

class ShoppingListOnboardingFragment : DialogFragment() {
    
    /**
     * Assigned in onCreateView, so setupListeners must run after it; onViewCreated guarantees that
     * order.
     */
    private lateinit var binding: FragmentShoppingListOnboardingBinding
    /**
     * Stays null unless setListener is called; a dismissal then only stores the flag.
     */
    private var listener: DialogListener? = null
    
    companion object {
        @JvmStatic
        fun newInstance() : ShoppingListOnboardingFragment {
            return ShoppingListOnboardingFragment()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShoppingListOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Requested before the dialog's content is set, because window features cannot be
        // requested afterwards.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }
    
    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        
        binding.closeButton2.setOnClickListener {
            dismiss()
        }
    }
    
    /**
     * This also runs on back presses or outside touches, not only the two buttons. The flag is
     * stored before the listener is told, so the listener already sees it set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Mark onboarding as shown
        SessionManager.set(requireContext(), LAUNCH_SHOPPING_LIST_ONBOARDING, true)
        listener?.onClose()
        super.onDismiss(dialog)
    }
    
    /**
     * Call this before the dialog is dismissed, or the close goes unreported; a later call
     * replaces the earlier callback.
     */
    fun setListener(callback: DialogListener) {
        listener = callback
    }
}
