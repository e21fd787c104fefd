/*
 * Shows the detail of an existing plan A subscription and lets the user open the cancel dialog.
 * onCreate reads an optional cancellation message from the arguments, and setupView then binds the
 * views, embeds the payment-detail child fragment and hides sections based on the shared plan
 * state. setupView then asks the view model for the plan detail. When the detail arrives, the
 * callback fills the purchase history list, the value and renewal texts and the banner. It also
 * publishes the card to sharedViewModel.card, which PlanASubscriptionFragment reads. The view
 * model is created in setupView, so fetchData works only after setupView has run.
 */
package com.app.automercado.ui.fragments.plana.subscription

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PlanAView
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.fragments.plana.subscription.components.adapters.PlanASubscriptionPurchaseHistoryAdapter
import com.app.automercado.ui.fragments.plana.subscription.components.dialogs.PlanASubscriptionCancelDialogFragment
import com.app.automercado.ui.fragments.plana.subscription.components.fragments.PlanASubscriptionPaymentDetailFragment
import com.app.automercado.utils.PARAMETER
import com.squareup.picasso.Picasso

class PlanASubscriptionDetailFragment : BaseFragment() {
    /**
     * Assigned in setupView; calling fetchData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PlanASubscriptionDetailViewModel
    private val TAG = "SubscriptionDetailPlanAFragment"

    // Data.

    private var cancelationMessage: String? = null

    // Views.
    private var bannerImageView: ImageView? = null
    /**
     * All views stay null until setupView binds them, so every access uses safe calls.
     */
    private var detailPlanALinearLayout: LinearLayout? = null
    private var paymentDetailFrameLayout: FrameLayout? = null
    private var planADetailValueTextView: TextView? = null
    private var renovationTextView: TextView? = null
    private var historyRecyclerView: RecyclerView? = null
    private var cancelationMessageTextView: TextView? = null
    private var subscriptionCancelButton: Button? = null

    // Adapter.
    private var adapter: PlanASubscriptionPurchaseHistoryAdapter? = null

    // Fragment.
    private var planASubscriptionPaymentDetailFragment: PlanASubscriptionPaymentDetailFragment =
        PlanASubscriptionPaymentDetailFragment.newInstance()

    companion object {
        fun newInstance() = PlanASubscriptionDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtener el mensaje de cancelación de los argumentos
        cancelationMessage = arguments?.getString(PARAMETER)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_a_subscription_detail
    }

    override fun setupView(view: View) {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes while the fragment stays alive.
        viewModel = ViewModelProvider(this).get(PlanASubscriptionDetailViewModel::class.java)

        val title = resources.getString(R.string.suscripcion_plan_a)
        sharedViewModel.defaultAppBar(title)
        sharedViewModel.hideBottomNavigationBar()

        // Init views.
        planADetailValueTextView = view.findViewById(R.id.planADetailValueTextView)
        renovationTextView = view.findViewById(R.id.renovationTextView)
        historyRecyclerView = view.findViewById(R.id.historyRecyclerView)
        subscriptionCancelButton = view.findViewById(R.id.subscriptionCancelButton)
        bannerImageView = view.findViewById(R.id.bannerImageView)
        cancelationMessageTextView = view.findViewById(R.id.cancelationMessageTextView)
        detailPlanALinearLayout = view.findViewById(R.id.detailPlanALinearLayout)
        paymentDetailFrameLayout = view.findViewById(R.id.paymentDetailFrameLayout)

        // Init adapter.
        adapter = PlanASubscriptionPurchaseHistoryAdapter()

        // Init recycler view.
        historyRecyclerView?.adapter = adapter
        historyRecyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // Show fragment to payment section.
        replaceFragment(R.id.paymentDetailFrameLayout, planASubscriptionPaymentDetailFragment)

        // The message comes from the PARAMETER argument read in onCreate; when it is absent, the
        // text view keeps whatever the layout gives it.
        cancelationMessage?.let {
            cancelationMessageTextView?.text = it
        }

        // Hide banner image view.
        showView(bannerImageView, false)

        // Se configura si es de prueba o no.
        setupSection()

        // Init data.
        fetchData()
    }

    override fun setupListeners() {
        // Cancel subscription.
        subscriptionCancelButton?.setOnClickListener {
            // A new dialog instance is created on every click and attached to the child fragment
            // manager under TAG.
            PlanASubscriptionCancelDialogFragment.newInstance()
                .show(childFragmentManager, TAG)
        }
    }

    fun fetchData() {
        // Each field in onSuccess is applied only when it is non-null, so a null or partial
        // response leaves those views as they were.
        viewModel.getSubscriptionPlanDetail(object : ApiResponse<PlanAView, ErrorResponse> {
            override fun onSuccess(data: PlanAView?) {
                // Purchase history.
                data?.purchaseHistory?.let { adapter?.items = it }

                // Plan A value.
                data?.valueInfo?.let {
                    planADetailValueTextView?.text = it
                }

                data?.renovation?.let {
                    renovationTextView?.text = it
                }

                // Banner image.
                data?.bannerSuscriptionApp?.let { imagePath ->
                    Picasso.get().load(imagePath).into(bannerImageView)
                    // The banner was hidden in setupView and becomes visible only here, so a
                    // response without a banner path keeps it hidden.
                    showView(bannerImageView, true)
                }

                // Payment.
                sharedViewModel.card.value = data?.card
            }

            // On failure the error is only shown as a message; the list and texts keep their
            // previous content.
            override fun onError(exception: ErrorResponse) {
                showMessage(exception)
            }
        })
    }

    /**
     * Hides the plan detail block and the payment section for a lapsed subscription that has not
     * been cancelled.
     */
    private fun setupSection() {
        val planAData = sharedViewModel.planAData
        sharedViewModel.hasPlanASubscription
        val isCancelled = planAData?.isCancelled
        val isExpired = planAData?.isExpired

        // Example: isExpiredTrial true and isCancelled false hides both sections; isExpired true
        // with isCancelled true shows them. When planAData is null, isCancelled is null, so the
        // condition is false and nothing is hidden.
        if ((planAData?.isExpiredTrial == true || isExpired == true) && isCancelled == false) {
            // Hide views.
            showView(detailPlanALinearLayout, false)
            showView(paymentDetailFrameLayout, false)
        }
    }
}
