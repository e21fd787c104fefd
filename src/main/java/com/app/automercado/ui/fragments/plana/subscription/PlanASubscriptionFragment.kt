/*
 * Runs the plan A subscribe or renew flow, shown as three progress states. The bar is at 0 while
 * terms or card are missing, at 50 once both are present and the button is enabled, and at 100
 * after the server confirms. setupView embeds the general child fragment and fetches the plan
 * detail, keeping it for the banner. The button sends the card and the electronic-invoice flag
 * held in sharedViewModel to createSuscriptionPlan, with the wait dialog shown until a callback
 * returns. On success the frame switches to the confirmation fragment and the button row is
 * hidden.
 */
package com.app.automercado.ui.fragments.plana.subscription

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PlanAView
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseFragment
import com.app.automercado.ui.fragments.components.dialogs.WaitASecondDialogFragment
import com.app.automercado.ui.fragments.plana.subscription.components.fragments.PlanASubscriptionConfirmationFragment
import com.app.automercado.ui.fragments.plana.subscription.components.fragments.PlanASubscriptionGeneralFragment
import com.squareup.picasso.Picasso

class PlanASubscriptionFragment : BaseFragment() {
    private lateinit var viewModel: PlanASubscriptionViewModel
    private val TAG = "PlanASubscriptionFragment"
    /**
     * Set by fetchData and read by showConfirmationFragment for the congratulation banner; it
     * stays null until a fetch succeeds.
     */
    private var planAView: PlanAView? = null

    // Views.
    private var bannerImageView: ImageView? = null
    /**
     * Step indicator icons; showConfirmationFragment switches them to the completed and
     * second-step images.
     */
    private var oneIconImageView: ImageView? = null
    private var twoIconImageView: ImageView? = null
    private var fragmentFrameLayout: FrameLayout? = null
    private var buttonLinearLayout: LinearLayout? = null
    private var statusProgressBar: ProgressBar? = null
    private var testPlanAButton: Button? = null

    // Fragments.
    var planASubscriptionGeneralFragment = PlanASubscriptionGeneralFragment.newInstance()
    /**
     * showLoading reuses this one instance for both showing and dismissing the wait dialog.
     */
    var waitASecondDialogFragment = WaitASecondDialogFragment.newInstance()

    companion object {
        fun newInstance() = PlanASubscriptionFragment()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_a_subscription
    }

    override fun setupView(view: View) {
        viewModel = ViewModelProvider(this).get(PlanASubscriptionViewModel::class.java)

        val title = resources.getString(R.string.suscripcion_plan_a)
        sharedViewModel.defaultAppBar(title)
        sharedViewModel.hideBottomNavigationBar()

        // Init views.
        testPlanAButton = view.findViewById(R.id.testPlanAButton)
        buttonLinearLayout = view.findViewById(R.id.buttonLinearLayout)
        bannerImageView = view.findViewById(R.id.bannerImageView)
        oneIconImageView = view.findViewById(R.id.oneIconImageView)
        twoIconImageView = view.findViewById(R.id.twoIconImageView)
        statusProgressBar = view.findViewById(R.id.statusProgressBar)

        // Hide banner image view.
        showView(bannerImageView, false)

        // Disable button.
        setViewEnabled(testPlanAButton, false)

        // Set title in button.
        if (sharedViewModel.isPlanASubscriptionTrial != true) {
            // The renewal label is used when isPlanASubscriptionTrial is false or null; only true
            // keeps the layout's label.
            val planATitle = getString(R.string.renovar_plan_a)
            testPlanAButton?.text = planATitle
        }

        // Init view.
        statusProgressBar?.progress = 0

        // Show view.
        replaceFragment(R.id.fragmentFrameLayout, planASubscriptionGeneralFragment)

        // Load data.
        fetchData()
    }

    /**
     * The terms observer is tied to viewLifecycleOwner, so it stops with the view, and LiveData
     * hands it the current value on registration, which runs validate once if a value is already
     * set.
     */
    override fun setupListeners() {
        // Renovar.
        testPlanAButton?.setOnClickListener {
            showLoading(true)
            // The button is disabled before the request starts, so it cannot be pressed again
            // until one of the callbacks re-enables it.
            setViewEnabled(testPlanAButton, false)

            // Both values are read at click time from the shared view model, and either may be
            // null when it is passed on.
            val card = sharedViewModel.card.value
            val electronicInvoice =
                sharedViewModel.hasPlanASubscriptionElectronicInvoiceEnabled.value

            viewModel.createSuscriptionPlan(
                card,
                electronicInvoice,
                object : ApiResponse<String, ErrorResponse> {
                    override fun onSuccess(data: String?) {
                        showLoading(false)
                        showMessage(data)
                        showConfirmationFragment()
                        setViewEnabled(testPlanAButton, true)
                    }

                    override fun onError(exception: ErrorResponse) {
                        showLoading(false)
                        showMessage(exception)
                        // After a failure the progress bar keeps its current value and the user
                        // can retry with the same inputs.
                        setViewEnabled(testPlanAButton, true)
                    }
                }
            )
        }

        // Observar términos.
        viewModel.isTermAccepted.observe(viewLifecycleOwner) {
            // Validate form.
            validate()
        }
    }


    /**
     * Moves the flow to its final step: progress 100, completed icons, congratulation banner, and
     * the confirmation fragment in place of the general one.
     */
    internal fun showConfirmationFragment() {
        // Init view.
        statusProgressBar?.progress = 100

        // Set image.
        oneIconImageView?.setImageResource(R.drawable.ic_check_rounded_bg)
        twoIconImageView?.setImageResource(R.drawable.ic_two_selected_rounded_bg)

        // Set banner.
        planAView?.bannerCongratulationApp?.let {
            // Visibility is not changed here, so the image shows only if fetchData had already
            // made the banner visible.
            Picasso.get().load(it).into(bannerImageView)
        }

        // Hide button layout.
        showView(buttonLinearLayout, false)

        // Show confirm subscription fragment.
        val planASubscriptionConfirmationFragment =
            PlanASubscriptionConfirmationFragment.newInstance()

        // A fresh confirmation fragment is created on each call and replaces whatever currently
        // occupies the frame.
        replaceFragment(
            R.id.fragmentFrameLayout,
            planASubscriptionConfirmationFragment
        )
    }

    /**
     * Example: terms accepted and a card present gives progress 50 and an enabled button; terms
     * accepted with a null card gives 0 and a disabled button. This runs only when isTermAccepted
     * changes.
     */
    private fun validate() {
        val isEnabled =
            viewModel.isTermAccepted.value == true && sharedViewModel.card.value != null

        if (isEnabled) {
            statusProgressBar?.progress = 50
            setViewEnabled(testPlanAButton, true)
        } else {
            statusProgressBar?.progress = 0
            setViewEnabled(testPlanAButton, false)
        }
    }

    /**
     * Get data.
     */
    fun fetchData() {
        // Stores the whole response so that showConfirmationFragment can use it later.
        viewModel.getSubscriptionPlanDetail(object : ApiResponse<PlanAView, ErrorResponse> {
            override fun onSuccess(data: PlanAView?) {
                // Set data.
                planAView = data

                data?.bannerSuscriptionApp?.let { imagePath ->
                    Picasso.get().load(imagePath).into(bannerImageView)
                    showView(bannerImageView, true)
                }
            }

            override fun onError(exception: ErrorResponse) {
                showMessage(exception)
            }
        })
    }

    /**
     * Loading screen - override.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            // The dialog is attached to the child fragment manager under TAG, and the matching
            // dismiss below closes the same instance.
            waitASecondDialogFragment.show(childFragmentManager, TAG)
        } else {
            waitASecondDialogFragment.dismiss()
        }
    }
}
