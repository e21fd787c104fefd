/*
 * Shows the shopping-list assistant onboarding as a title-less dialog with a transparent
 * background and, when it closes, stores true under LAUNCH_SHOPPING_LIST_ASSISTANT_ONBOARDING
 * through SessionManager. Unlike the other onboarding dialogs, it sets no window gravity and has
 * no setupView, so onViewCreated only wires the two close buttons to dismiss. onCreateView
 * inflates the binding and, on wide screens, adjusts the spacing of two inner layouts before
 * returning the root.
 */
package com.app.automercado.fragments.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.databinding.FragmentShoppingListAssistantOnboardingBinding
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_SHOPPING_LIST_ASSISTANT_ONBOARDING
import kotlin.jvm.JvmStatic

class ShoppingListAssistantOnboardingFragment : DialogFragment() {

    private lateinit var binding: FragmentShoppingListAssistantOnboardingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShoppingListAssistantOnboardingBinding.inflate(inflater, container, false)
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Only displays wider than 1080 pixels are adjusted. At 1440 pixels, secondLinearLayout
        // gets padding values 0, 77, 0, 15 and rightLayout gets margin values 10, 0, 73, 0, while
        // exactly 1080 keeps the layout's values.
        if (screenWidth > 1080) {
            binding.root.findViewById<LinearLayout>(R.id.secondLinearLayout).apply {
                Helper.setPaddings(this, 0f, 77f, 0f, 15f)
            }
            binding.root.findViewById<LinearLayout>(R.id.rightLayout).apply {
                Helper.setMargins(this, 10f, 0f, 73f, 0f)
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // No gravity is set here, so the window keeps the dialog's default placement rather than
        // sitting at the top like the other onboarding dialogs.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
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

    override fun onDismiss(dialog: DialogInterface) {
        // Reached by both close buttons through dismiss and by any other dismissal of the dialog,
        // so the key is set whichever way it closes.
        SessionManager.set(requireContext(),LAUNCH_SHOPPING_LIST_ASSISTANT_ONBOARDING,true)
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic fun newInstance(): ShoppingListAssistantOnboardingFragment {
            return ShoppingListAssistantOnboardingFragment()
        }
    }
}
