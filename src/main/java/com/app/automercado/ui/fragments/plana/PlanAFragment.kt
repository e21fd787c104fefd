/*
 * Shows a subscription landing screen. setupView binds the views, hides the management block, the
 * test label, the action button and the banner, then calls fetchData. fetchData requests the
 * user's benefits and, only after that succeeds, the landing content, which fills the texts, the
 * two lists and the banner; each success reveals parts of the screen and sets the button label.
 * The two responses are kept in fields that navigateSubscription reads when the button or banner
 * is tapped to pick where to go, and some of the landing data is also copied to sharedViewModel.
 */
package com.app.automercado.ui.fragments.plana

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.BuildConfig
import com.app.automercado.R
import com.app.automercado.activities.LoginActivity
import com.app.automercado.models.AppBuildEnvironment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.PlanAView
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.fragments.plana.subscription.components.adapters.PlanAHowToWorkAdapter
import com.app.automercado.utils.PARAMETER
import com.squareup.picasso.Picasso

class PlanAFragment : BaseFragment() {

    //region Properties
    var planAView: PlanAView? = null
    /**
     * Benefits response from fetchData; navigateSubscription derives hasPlanASubscription from it
     * and treats null as not subscribed.
     */
    private var freeShippingBenefit: FreeShippingBenefit? = null

    var bannerImageView: ImageView? = null

    var testPlanATextView: TextView? = null
    var testPlanAButton: Button? = null

    var planAManagementLinearLayout: LinearLayout? = null
    var planAManagementTitleTextView: TextView? = null
    var planAManagementStatusTextView: TextView? = null
    var planAManagementDetailTextView: TextView? = null

    private var planFaqTextView: TextView? = null
    var titleTextView: TextView? = null

    var detailTextView: TextView? = null
    private var detailRecyclerView: RecyclerView? = null
    /**
     * Assigned in setupView; the fetchData callbacks write its items, so setupView must run before
     * any response arrives.
     */
    lateinit var detailAdapter: PlanAHowToWorkAdapter

    var applyTextView: TextView? = null
    private var applyRecyclerView: RecyclerView? = null
    lateinit var applyAdapter: PlanAHowToWorkAdapter

    private lateinit var viewModel: PlanAViewModel

    private var TAG = "PlanAFragment"

    companion object {
        fun newInstance() : PlanAFragment {
            return PlanAFragment()
        }
    }

    //region Override Methods
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_a
    }

    /**
     * Order matters here: viewModel and both adapters must exist before fetchData at the end,
     * because the request and its callbacks use them.
     */
    override fun setupView(view: View) {
        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(PlanAViewModel::class.java)

        sharedViewModel.defaultAppBar(context?.getString(R.string.plan_a).toString())
        sharedViewModel.hideBottomNavigationBar()

        testPlanAButton = view.findViewById(R.id.testPlanAButton)

        planAManagementLinearLayout = view.findViewById(R.id.planAManagementLinearLayout)
        testPlanATextView = view.findViewById(R.id.testPlanATextView)

        detailRecyclerView = view.findViewById(R.id.detailRecyclerView)
        applyRecyclerView = view.findViewById(R.id.applyRecyclerView)

        planAManagementTitleTextView = view.findViewById(R.id.planAManagementTitleTextView)
        planAManagementStatusTextView = view.findViewById(R.id.planAManagementStatusTextView)
        planAManagementDetailTextView = view.findViewById(R.id.planAManagementDetailTextView)

        bannerImageView = view.findViewById(R.id.bannerImageView)
        planFaqTextView = view.findViewById(R.id.planFaqTextView)

        titleTextView = view.findViewById(R.id.titleTextView)

        detailTextView = view.findViewById(R.id.detailTextView)
        applyTextView = view.findViewById(R.id.applyTextView)

        // Initialize adapter
        detailAdapter = PlanAHowToWorkAdapter()
        applyAdapter = PlanAHowToWorkAdapter()

        detailRecyclerView?.apply { adapter = detailAdapter }
        detailRecyclerView?.apply { layoutManager = LinearLayoutManager(requireContext()) }

        applyRecyclerView?.apply { adapter = applyAdapter }
        applyRecyclerView?.apply { layoutManager = LinearLayoutManager(requireContext()) }

        // These stay hidden until fetchData decides; the management block appears when a benefit
        // exists or the landing says isNew is false.
        showView(
            planAManagementLinearLayout,
            false
        )

        showView(
            testPlanATextView,
            false
        )

        showView(
            testPlanAButton,
            false
        )

        showView(
            bannerImageView,
            false
        )

        fetchData()
    } // setupView

    override fun setupListeners() {
        // The button and banner are hidden until the responses arrive, so a tap normally happens
        // with freeShippingBenefit and planAView already set.
        testPlanAButton?.setOnClickListener {
            run {
                navigateSubscription()
            }
        }

        bannerImageView?.setOnClickListener {
            run {
                navigateSubscription()
            }
        }

        planFaqTextView?.setOnClickListener {
            var url = ""

            // The page is chosen by BuildConfig.ENVIRONMENT, and each of the three environment
            // strings gets the same "plan-a" argument.
            if (BuildConfig.ENVIRONMENT == AppBuildEnvironment.DEV.value) {
                url = context?.getString(R.string.web_page_dev, "plan-a").toString()
            } else if (BuildConfig.ENVIRONMENT == AppBuildEnvironment.STG.value) {
                url = context?.getString(R.string.web_page_stg, "plan-a").toString()
            } else if (BuildConfig.ENVIRONMENT == AppBuildEnvironment.PROD.value) {
                url = context?.getString(R.string.web_page_prod, "plan-a").toString()
            }

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
    //endregion

    //region Methods
    fun fetchData() {
        // Turned off by either benefits callback; the landing request is nested inside the
        // benefits success.
        showLoading(true)

        viewModel.getSubscriptionBenefits(
            object : ApiResponse<FreeShippingBenefit, ErrorResponse> {
                override fun onSuccess(data: FreeShippingBenefit?) {
                    freeShippingBenefit = data

                    // Only a non-null benefit relabels the button and reveals the management
                    // block; the landing callback may later overwrite the label.
                    if (data?.benefit != null) {
                        testPlanAButton?.text = context?.getString(R.string.administrar)

                        showView(
                            planAManagementLinearLayout,
                            true
                        )
                    }

                    showView(
                        testPlanAButton,
                        true
                    )
                    // The loading indicator is hidden before the landing request starts, so the
                    // second load runs without it.
                    showLoading(false)

                    // Chained so the landing content is requested only after the benefits succeed;
                    // on a benefits error it is never requested.
                    viewModel.getSubscriptionLanding(
                        object : ApiResponse<PlanAView, ErrorResponse> {
                            override fun onSuccess(data: PlanAView?) {
                                if (data != null) {
                                    sharedViewModel.planAData = data

                                    planAView = data

                                    // The banner is loaded and shown only when bannerApp is
                                    // non-null; otherwise it stays hidden and cannot be tapped.
                                    if (data.bannerApp != null) {
                                        Picasso.get().load(data.bannerApp).into(bannerImageView)

                                        showView(
                                            bannerImageView,
                                            true
                                        )
                                    }

                                    if (data.planFeatures != null) {
                                        titleTextView?.text = data.planFeatures?.title

                                        detailTextView?.text = data.planFeatures?.details?.title

                                        // Each list's items are replaced only when that section's
                                        // content is non-null.
                                        data.planFeatures?.details?.content?.let { section ->
                                            detailAdapter.items = section
                                        }

                                        applyTextView?.text = data.planFeatures?.apply?.title

                                        data.planFeatures?.apply?.content?.let { section ->
                                            applyAdapter.items = section
                                        }
                                    }

                                    if (data.planData != null) {
                                        // Detail and value are placed into one formatted resource
                                        // string for the management detail text.
                                        val planDetail = context?.getString(
                                            R.string.join_two_string_with_second_one_with_green_color,
                                            data.planData?.detail,
                                            data.planData?.value
                                        )

                                        planAManagementTitleTextView?.text = data.planData?.title
                                        planAManagementStatusTextView?.text = data.planData?.planStatus
                                        planAManagementDetailTextView?.text = planDetail
                                    }

                                    sharedViewModel
                                        .isPlanASubscriptionTrial = data.trial

                                    var buttonText: String? = null

                                    // isNew decides the final label: true shows the test label and
                                    // the free-trial text, false shows the manage text. Either way
                                    // it replaces the label set in the benefits step.
                                    if (data.isNew) {
                                        showView(
                                            testPlanATextView,
                                            true
                                        )

                                        buttonText = context?.getString(R.string.probar_plan_a_gratis)
                                    } else {
                                        buttonText = context?.getString(R.string.administrar)
                                    }

                                    testPlanAButton?.text = buttonText
                                }

                                // This reads the field, not the response, so a null response keeps
                                // whatever planAView held before. On a first load with null data,
                                // planAView is null, null == false is false, and the block stays
                                // hidden.
                                if (planAView?.isNew == false) {
                                    showView(
                                        planAManagementLinearLayout,
                                        true
                                    )
                                }

                                showView(
                                    testPlanAButton,
                                    true
                                )
                                showLoading(false)
                            }

                            // Only the message is shown here, because the loading indicator was
                            // already hidden before this request.
                            override fun onError(exception: ErrorResponse?) {
                                showMessage(exception)
                            }
                        }
                    )
                }

                override fun onError(exception: ErrorResponse?) {
                    showLoading(false)

                    showMessage(exception)
                }
            }
        )
    } // fetchData

    /**
     * Guests go to LoginActivity. Otherwise, an active subscription that has not expired, whose
     * trial has not expired and that is not cancelled goes to the detail screen. An expired,
     * non-cancelled subscription also goes there, with a message. Every other case goes to the
     * subscription screen.
     */
    private fun navigateSubscription() {
        if (!SessionManager.isGuestUser(requireContext())) {
            // With no benefits response this is false, which rules out the first branch.
            val hasPlanASubscription = freeShippingBenefit?.hasPlanASubscription() ?: false

            sharedViewModel.hasPlanASubscription = hasPlanASubscription

            val isCancelled = planAView?.isCancelled
            val isSubscriptionFinished = planAView?.isExpired
            val isSubscriptionTrialFinished = planAView?.isExpiredTrial

            // Comparing nullable Booleans with == false means a null planAView fails every check.
            // For example, before the landing data arrives, all three flags are null and the user
            // is sent to planASubscriptionFragment.
            if (
                hasPlanASubscription &&
                isSubscriptionFinished == false &&
                isSubscriptionTrialFinished == false &&
                isCancelled == false
            ) {
                navigateTo(id = R.id.planASubscriptionDetailFragment)
            } else {
                // Example: isExpiredTrial true and isCancelled false reaches this branch even
                // without a subscription, and the message mentions the trial.
                if (
                    (isSubscriptionTrialFinished == true || isSubscriptionFinished == true) &&
                    isCancelled == false
                ) {
                    var testPlanADescription = ""

                    // The trial word is inserted only when the trial has expired; a plain expiry
                    // leaves the description blank.
                    if (isSubscriptionTrialFinished == true) {
                        val testWord = context?.getString(R.string.de_prueba)

                        testPlanADescription = testWord ?: ""
                    }

                    // The same description fills both placeholders of the message.
                    val expiredTrialMessage = context?.getString(
                        R.string.tu_suscripcion_x_ha_finalizado_y_no_ha_sido_renovada_si_queres_seguir_disfrutando_de_los_beneficios_del_plan_a_cancelá_tu_suscripcion_de_prueba_y_suscribete_nuevamente,
                        testPlanADescription,
                        testPlanADescription
                    )

                    val securityBundle = Bundle()
                    // The message is passed to the detail screen under the PARAMETER key.
                    securityBundle.putString(PARAMETER, expiredTrialMessage)

                    navigateTo(
                        id = R.id.planASubscriptionDetailFragment,
                        args = securityBundle
                    )
                } else {
                    navigateTo(id = R.id.planASubscriptionFragment)
                }
            }
        } else {
            navigateTo(activity = LoginActivity::class.java)
        }
    }
    //endregion
} // PlanAFragment
