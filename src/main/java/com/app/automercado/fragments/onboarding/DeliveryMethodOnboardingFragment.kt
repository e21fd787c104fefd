/*
 * Shows the delivery method onboarding as a title-less, transparent dialog stretched across the
 * top of the screen. Once it closes, it stores true under
 * LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING through SessionManager. Unlike the shopping-list
 * dialogs, it keeps the inflated layout as is, with no screen-width adjustment. Both close buttons
 * only call dismiss, and the key is written in onDismiss, which the dialog also reaches when
 * closed by back press or an outside touch.
 */
package com.app.automercado.fragments.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.app.automercado.databinding.FragmentDeliveryMethodOnboardingBinding
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING
import kotlin.jvm.JvmStatic

class DeliveryMethodOnboardingFragment : DialogFragment() {

    private lateinit var binding: FragmentDeliveryMethodOnboardingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeliveryMethodOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // A transparent background means only the inflated layout is drawn, without the default
        // dialog frame behind it.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // TOP pins the dialog to the screen's top edge, and FILL_HORIZONTAL stretches it to the
        // full width.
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
        // Set before the base class completes the dismissal; requireContext throws if the fragment
        // is no longer attached.
        SessionManager.set(requireContext(),LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING,true)
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic fun newInstance(): DeliveryMethodOnboardingFragment {
            return DeliveryMethodOnboardingFragment()
        }
    }
}
