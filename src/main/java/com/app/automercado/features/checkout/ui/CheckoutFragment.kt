/*
 * Hosts the checkout flow as a Compose screen whose state comes from CheckoutViewModel. User
 * events are either forwarded to that view model or turned here into navigation, activity launches
 * and dialogs. Paying may first go through a fingerprint prompt, used when a stored session value
 * is present. A Signifyd session is then created, and the string it returns is passed to
 * confirmCheckout. Returning from the shipping-method activity reloads delivery data, and
 * setupView must have run before a payment starts because it assigns the executor the prompt uses.
 */
package com.app.automercado.features.checkout.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.activities.PickOrderTutorialActivity
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.dialogs.ImageDescriptionBottomDialogFragment
import com.app.automercado.dialogs.SafetyFoodExpertDialogFragment
import com.app.automercado.features.checkout.ui.delivery.DeliveryScreenPreview
import com.app.automercado.features.checkout.ui.detail.DetailScreenPreview
import com.app.automercado.features.checkout.ui.payment.PaymentScreenPreview
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.fragments.components.dialogs.BiometricPromptDialog
import com.app.automercado.utils.IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION
import com.app.automercado.utils.LOCKER_CODE
import com.app.automercado.utils.SignifydHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {

    /**
     * Used as the fragment-manager tag when the safety-food and donation dialogs are shown.
     */
    internal val TAG = "CheckoutFragment"

    /**
     * Obtained through viewModels(), so it is scoped to this fragment, survives configuration
     * changes and is cleared when the fragment is destroyed for good.
     */
    private val viewModel: CheckoutViewModel by viewModels()

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started. The callback ignores the result code, so delivery data is
     * reloaded on every return, including a cancel.
     */
    private val shippingMethodLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getCheckOutDelivery()
        }

    /**
     * Must be assigned before onMakePayment reads it, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var executor: Executor

    override fun setupView() {
        sharedViewModel.defaultAppBar(context?.getString(R.string.confirmacion_de_tu_orden).toString())
        sharedViewModel.hideBottomNavigationBar()
        // The main-thread executor, so biometric callbacks run on the UI thread and can call
        // fragment and view-model code directly.
        executor = ContextCompat.getMainExecutor(requireContext())
    }

    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The whole UI is a ComposeView, so there is no XML layout and all view events arrive
        // through the CheckoutScreen callbacks below.
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so state updates made in
                // the background are picked up when the screen returns.
                val state by viewModel.state.collectAsStateWithLifecycle()
                val context = LocalContext.current

                CheckoutScreen(
                    state = state,
                    onNext = viewModel::onNext,
                    onBack = viewModel::onBack,
                    onNavigateToPopBackStack = { navigateToPopBackStack() },
                    onMakePayment = {
                        if (SessionManager.get(
                                requireContext(), IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION
                            ) != null
                        ) {
                            // Reached when IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION has any
                            // stored value. Only null is checked, so the stored content itself
                            // does not matter.
                            val title = getString(R.string.autenticacion_de_huellas)
                            val subtitle =
                                getString(R.string.confirma_la_huella_digital_para_continuar)
                            BiometricPromptDialog.newInstance(requireActivity(),
                                executor,
                                title,
                                subtitle,
                                object : ApiResponse<Any, String> {
                                    // Session creation, and with it the checkout confirmation,
                                    // starts only after a successful fingerprint match.
                                    override fun onSuccess(data: Any) {
                                        createSignifydSession()
                                    }

                                    override fun onError(exception: String) {}
                                }).authenticate()
                        } else {
                            // With no stored biometric setting, payment goes straight to session
                            // creation without a prompt.
                            createSignifydSession()
                        }
                    },
                    onChangeShippingMethod = {
                        val intent = Intent(context, PurchaseMethodActivity::class.java)
                        shippingMethodLauncher.launch(intent)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left
                        )
                    },
                    onDaySelected = viewModel::onDaySelected,
                    onHourRageSelected = viewModel::onHourRageSelected,
                    onCommentChanged = viewModel::onCommentChanged,
                    onBagSelected = viewModel::onBagSelected,
                    onIncreaseBagQuantity = viewModel::onIncreaseBagQuantity,
                    onDecreaseBagQuantity = viewModel::onDecreaseBagQuantity,
                    onActiveElectronicInvoice = viewModel::onActiveElectronicInvoice,
                    onPointValueChanged = viewModel::onPointValueChanged,
                    onUseAutoPointTypeChanged = viewModel::onUseAutoPointTypeChanged,
                    onUsingUserPoints = viewModel::onUsingUserPoints,
                    onChangePaymentMethod = {
                        navigateTo(R.id.paymentMethodChooseFragment)
                    },
                    onChangeElectronicInvoice = {
                        navigateTo(R.id.invoiceFormFragment)
                    },
                    onNavigateHome = { navigateTo(R.id.homeFragment) },
                    onNavigateOrderDetail = { orderId ->
                        val bundle = Bundle()
                        bundle.putString("salesOrderId", orderId)
                        navigateTo(R.id.purchaseFragment, bundle)
                    },
                    onNavigatePlanA = {
                        navigateTo(R.id.planAFragment)
                    },
                    onShowPickUpOnBoarding = { url ->
                        val intent = Intent(context, PickOrderTutorialActivity::class.java)
                        intent.putExtra(LOCKER_CODE, url)
                        startActivity(intent)
                    },
                    onShowExpertSafetyFood = {
                        SafetyFoodExpertDialogFragment.newInstance().show(childFragmentManager, TAG)
                    },
                    onPaymentStatusDialogDismiss = viewModel::onResetPaymentStatus,
                    onCredomaticCardWarningDialogDismiss = viewModel::onCredomaticCardWarningDialogDismiss,
                    onPaymentSuccess = { sharedViewModel.getActiveOrder() },
                    onDonationAmountChanged = viewModel::onDonationAmountChanged,
                    onDonationChanged = viewModel::onDonationChanged,
                    onShowDonationInfo = { data ->
                        activity?.supportFragmentManager?.apply {
                            // A null item shows no dialog. A missing name or description still
                            // opens it, with null passed through.
                            data?.let {
                                ImageDescriptionBottomDialogFragment.newInstance(
                                    title = data.attributes?.name,
                                    description = data.attributes?.description
                                ).show(this, TAG)
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Private composables that only delegate to each screen's preview function, one for the whole
     * flow and one per step.
     */
    @Composable
    private fun CheckoutPreview() {
        CheckoutScreenPreview()
    }

    @Composable
    private fun CheckoutDeliveryScreenPreview() {
        DeliveryScreenPreview()
    }

    @Composable
    private fun CheckoutDetailScreenPreview() {
        DetailScreenPreview()
    }

    @Composable
    private fun CheckoutPaymentScreenPreview() {
        PaymentScreenPreview()
    }

    /**
     * Creates a Signifyd session and, on success, asks for fine location if it is missing, then
     * confirms the checkout with the returned session string. If session creation fails, no
     * checkout is confirmed.
     */
    private fun createSignifydSession() {
        SignifydHelper.createSession(object : ApiResponse<String, Any> {
            override fun onSuccess(data: String) {
                val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

                // The permission is requested only when it is not yet granted, with request code
                // 1.
                if (ContextCompat.checkSelfPermission(requireActivity(), permissions[0])
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(), permissions[0]
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(), permissions, 1
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            requireActivity(), permissions, 1
                        )
                    }
                }
                // The permission request is asynchronous, so this runs before the user answers,
                // and it runs whether or not location is granted.
                viewModel.confirmCheckout(data)
            }

            override fun onError(exception: Any) {
            }
        })
    }
}

/**
 * Declared at top level so other files in the package can use it without going through the
 * fragment.
 */
const val CONTENT_ANIMATION_DURATION = 600
