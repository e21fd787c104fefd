/*
 * Hosts the general step of the plan A subscription. It embeds a payment detail fragment into its
 * frame layout and copies the accept checkbox state into a view model owned by the parent
 * fragment, where other screens under that parent can read it.
 */
package com.app.automercado.ui.fragments.plana.subscription.components.fragments

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.fragments.plana.subscription.PlanASubscriptionViewModel

class PlanASubscriptionGeneralFragment : BaseFragment() {

    /**
     * Built once when this fragment is constructed, so each setupView call re-attaches the same
     * instance.
     */
    var planASubscriptionPaymentDetailFragment: PlanASubscriptionPaymentDetailFragment = PlanASubscriptionPaymentDetailFragment.newInstance()
    private var planASubscriptionViewModel: PlanASubscriptionViewModel? = null
    private var acceptCheckBox: CheckBox? = null


    override fun getLayoutResourceId(): Int = R.layout.fragment_plan_a_subscription_general

    override fun setupView(view: View) {
        // Scoped to the parent fragment so the instance is shared with the parent's other
        // children; requireParentFragment throws if this fragment is not nested.
        planASubscriptionViewModel = ViewModelProvider(requireParentFragment()).get(PlanASubscriptionViewModel::class.java)

        acceptCheckBox = view.findViewById(R.id.acceptCheckBox)

        replaceFragment(R.id.paymentDetailFrameLayout, planASubscriptionPaymentDetailFragment)
    }

    override fun setupListeners() {
        // Writes only on user toggles, so until the box changes isTermAccepted keeps whatever
        // value the view model already holds.
        acceptCheckBox?.setOnCheckedChangeListener {_, value ->
            planASubscriptionViewModel?.isTermAccepted?.value = value
        }
    }

    companion object {
        fun newInstance(): PlanASubscriptionGeneralFragment {
            return PlanASubscriptionGeneralFragment()
        }
    }
}
