/*
 * Bottom-sheet dialog with a close icon that dismisses it and a test button that opens
 * PlanATempActivity through an activity-result launcher, sliding the new screen in from the right.
 * setupView must run before setupListeners, since the listeners are attached through the views
 * cached there and the safe calls would otherwise do nothing.
 */
package com.app.automercado.ui.fragments.checkout.components

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.app.automercado.R
import com.app.automercado.databinding.FragmentPlanACheckoutDialogBinding
import com.app.automercado.ui.activities.ui.theme.PlanATempActivity
import com.app.automercado.ui.base.BaseBottomSheetDialogFragment

class PlanACheckoutDialogFragment: BaseBottomSheetDialogFragment<FragmentPlanACheckoutDialogBinding>() {

    private var closeImageView: ImageView? = null
    private var testPlanAButton: Button? = null

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    var planAResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

    }

    companion object {
        fun newInstance(): PlanACheckoutDialogFragment {
            return PlanACheckoutDialogFragment()
        }
    }

    override fun setupView(view: FragmentPlanACheckoutDialogBinding) {
        closeImageView = view.closeImageView
        testPlanAButton = view.testPlanAButton
    }

    override fun setupListeners() {
        closeImageView?.setOnClickListener {
            dismiss()
        }
        testPlanAButton?.setOnClickListener {
            val intent = Intent(requireActivity(), PlanATempActivity::class.java)
            planAResultLauncher.launch(intent)
            // Called right after launch so that the slide animation replaces the default
            // transition for this activity start.
            requireActivity().overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        }
    }

    override fun getLayoutResourceId() = R.layout.fragment_plan_a_checkout_dialog

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

}
