/*
 * Shows a subscription confirmation summary. Once the view is bound, it asks the shared view model
 * for subscription benefits and fills the order, cost, tax, total and payment start date text
 * views from the returned membership details. The trial-date row starts hidden and is revealed
 * only when the response carries a trial time. Failures go to showMessage.
 */
package com.app.automercado.ui.fragments.plana.subscription.components.fragments

import android.view.View
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.google.android.material.card.MaterialCardView

class PlanASubscriptionConfirmationFragment : BaseFragment() {

    private var orderTextView: TextView? = null
    private var costTextView: TextView? = null
    private var taxTextView: TextView? = null
    private var totalTextView: TextView? = null
    private var paymentStartTextView: TextView? = null
    private var trialDateTextView: TextView? = null

    private var orderTrialTimeMaterialCardView: MaterialCardView? = null

    override fun getLayoutResourceId(): Int = R.layout.fragment_plan_a_subscription_confirmation

    override fun setupView(view: View) {
        orderTextView = view.findViewById(R.id.orderTextView)
        costTextView = view.findViewById(R.id.costTextView)
        taxTextView = view.findViewById(R.id.taxTextView)
        totalTextView = view.findViewById(R.id.totalTextView)
        paymentStartTextView = view.findViewById(R.id.paymentStartTextView)
        trialDateTextView = view.findViewById(R.id.trialDateTextView)

        orderTrialTimeMaterialCardView = view.findViewById(R.id.orderTrialTimeMaterialCardView)
        // Hidden here so that a response without a trial time leaves the row out of the layout;
        // fetchData is the only place that shows it again.
        showView(trialDateTextView, false)

        // Must come after the findViewById calls above, because the callback writes into these
        // fields; any field still null simply skips its update through the safe calls.
        fetchData()
    }

    override fun setupListeners() {

    }

    fun fetchData() {
        sharedViewModel.getSubscriptionBenefits(object : ApiResponse<FreeShippingBenefit, ErrorResponse> {
            override fun onSuccess(data: FreeShippingBenefit?) {
                orderTextView?.text = requireActivity().getString(R.string.orden_x, data?.membershipDetails?.order)
                costTextView?.text = data?.membershipDetails?.cost
                taxTextView?.text = data?.membershipDetails?.tax
                totalTextView?.text = data?.membershipDetails?.amount
                paymentStartTextView?.text = getString(R.string.inicio_cobro_x, data?.membershipDetails?.paymentStartDate)

                // Checking for null here lets the smart cast read data.membershipDetails.trialTime
                // below without safe calls, and with no trial time nothing is written or shown.
                if (data?.membershipDetails?.trialTime != null) {
                    trialDateTextView?.text = getString(R.string.tiempo_de_prueba_x, data.membershipDetails.trialTime)
                    showView(trialDateTextView, true)
                }
            }

            override fun onError(exception: ErrorResponse) {
                showMessage(exception)
            }

        })
    }

    companion object {
        fun newInstance(): PlanASubscriptionConfirmationFragment {
            return PlanASubscriptionConfirmationFragment()
        }
    }
}
