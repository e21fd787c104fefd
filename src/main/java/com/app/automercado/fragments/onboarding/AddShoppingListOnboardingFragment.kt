/*
 * Shows a full-width onboarding dialog pinned to the top of the screen and, when it closes, stores
 * true under LAUNCH_ADD_SHOPPING_LIST_ONBOARDING through SessionManager. onCreateDialog styles the
 * window. onCreateView inflates the binding and, on wide screens, adds a top margin to
 * mainLinearLayout. onViewCreated then wires both close buttons to dismiss. Every way of closing
 * the dialog ends in onDismiss, so the key is set however the user leaves.
 */
package com.app.automercado.fragments.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.databinding.FragmentAddShoppingListOnboardingBinding
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_ADD_SHOPPING_LIST_ONBOARDING
import kotlin.jvm.JvmStatic

class AddShoppingListOnboardingFragment : DialogFragment() {

    /**
     * Assigned in onCreateView and read only from onViewCreated onward, which the fragment
     * lifecycle runs afterwards.
     */
    private lateinit var binding: FragmentAddShoppingListOnboardingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddShoppingListOnboardingBinding.inflate(inflater, container, false)
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // The width is the whole device display in pixels from the system resources, not this
        // window. The test is inclusive, so a 1080-pixel-wide screen already gets the 202 top
        // margin, while the assistant dialogs require more than 1080.
        if (screenWidth >= 1080) {
            binding.root.findViewById<LinearLayout>(R.id.mainLinearLayout).apply {
                Helper.setMargins(this, 0f, 202f, 0f, 0f)
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before content is set on the window, and this hook runs before
        // the fragment's view is attached to the dialog.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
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
        // The key is written before super.onDismiss; requireContext throws if the fragment is no
        // longer attached.
        SessionManager.set(requireContext(),LAUNCH_ADD_SHOPPING_LIST_ONBOARDING,true)
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddShoppingListOnboardingFragment {
            return AddShoppingListOnboardingFragment()
        }
    }
}
