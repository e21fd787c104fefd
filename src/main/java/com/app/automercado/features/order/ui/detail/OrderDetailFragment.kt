/*
 * Shows an order's detail as a Compose screen hosted in a fragment. The screen's callbacks go
 * either to the view model or to fragment-level actions: a phone call, a pick-up location dialog,
 * a chat activity and navigation to the cart. UI state comes from viewModel.state and is collected
 * with lifecycle awareness, so it stops updating while the view is below STARTED. A call takes two
 * steps when CALL_PHONE is missing: the number is stored in phoneNumber and the permission is
 * requested. onRequestPermissionsResult then places the call with that stored number once the
 * permission is granted.
 */
package com.app.automercado.features.order.ui.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.activities.InstaleapChatActivity
import com.app.automercado.ui.fragments.order.WherePickUpTheOrderDialogFragment
import com.app.automercado.utils.INSTALEAP_CHAT_TYPE
import com.app.automercado.utils.INSTALEAP_JOB_ID
import com.app.automercado.utils.INSTALEAP_TOKEN
import com.fullstory.FS

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment() {

    val TAG = "OrderDetailFragment"
    private val viewModel: OrderDetailViewModel by viewModels()

    override fun setupView() {
        val title = context?.getString(R.string.resumen_de_la_orden).toString()
        sharedViewModel.defaultAppBar(title = title)
        sharedViewModel.hideBottomNavigationBar()
    }

    /**
     * Left empty because every screen action is passed as a lambda to OrderDetailScreen in
     * onCreateView.
     */
    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setContent recomposes whenever state changes, so each lambda below reads the state from
        // the latest composition.
        return ComposeView(requireActivity()).apply {
            setContent {
                val state by viewModel.state.collectAsStateWithLifecycle()

                OrderDetailScreen(
                    state = state,
                    onCancelOrder = viewModel::onCancelOrder,
                    onReOrder = viewModel::onReOrder,
                    onSendPickUpAlert = viewModel::onSendPickUpAlert,
                    onCall = { phone ->
                        activity?.let {
                            // Kept so the call can be placed once the permission is granted
                            phoneNumber = phone
                            // With the permission already held, the call is placed at once;
                            // otherwise the call waits for the permission result.
                            if (ContextCompat.checkSelfPermission(
                                    it,
                                    Manifest.permission.CALL_PHONE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // The request code 123 must match the case in
                                // onRequestPermissionsResult, since the result arrives later in
                                // that separate callback.
                                this@OrderDetailFragment.requestPermissions(
                                    arrayOf(Manifest.permission.CALL_PHONE),
                                    123
                                )
                            } else {
                                onCall(phone)
                            }
                        }
                    },
                    navigateToWherePickUp = {
                        val order = state.order
                        val shippingInfo = order.shippingInfo
                        val currentStore =
                            App.stores.firstOrNull { it.store == shippingInfo.detail }
                        activity?.let {
                            // currentStore is the first entry of App.stores whose store equals the
                            // shipping detail, or null when none matches; it is passed on
                            // unchanged.
                            val wherePickUpTheOrderDialogFragment =
                                WherePickUpTheOrderDialogFragment.newInstance(
                                    currentStore,
                                    order
                                )
                            // The dialog is shown on the activity's fragment manager, with TAG as
                            // its fragment tag.
                            wherePickUpTheOrderDialogFragment.show(
                                it.supportFragmentManager,
                                TAG
                            )
                        }
                    },
                    navigateToChat = { chatType ->
                        val order = state.order
                        if (order.jobId != null && order.token != null) {
                            // The chat opens only when both jobId and token are non-null; if
                            // either is null, the tap does nothing.
                            val jobId = order.jobId
                            val token = order.token
                            activity?.let {
                                startActivity(
                                    Intent(
                                        it,
                                        InstaleapChatActivity::class.java
                                    ).apply {
                                        // The three values reach InstaleapChatActivity as intent
                                        // extras under the INSTALEAP_* keys.
                                        putExtra(INSTALEAP_JOB_ID, jobId)
                                        putExtra(INSTALEAP_TOKEN, token)
                                        putExtra(INSTALEAP_CHAT_TYPE, chatType)
                                    }
                                )
                            }
                        }
                    },
                    navigateToCart = {
                        state.currentOrderDetail?.let { orderData ->
                            sharedViewModel.setCurrentOrderData(orderData)
                            // This line runs only when currentOrderDetail is non-null, and the
                            // order data is handed to sharedViewModel before navigating.
                            navigateTo(R.id.cartFragment)
                        }
                    }
                )
            }
        }
    }

    /**
     * Starts empty and is written only by the onCall lambda, just before the permission check.
     */
    private var phoneNumber: String = ""

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE to be granted. For example, the number
     * 22223333 becomes the URI tel:22223333.
     */
    private fun onCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            123 -> {
                // grantResults can be empty when the request is interrupted. Only index 0 is
                // checked because only one permission is requested.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    onCall(phoneNumber)
                } else {
                    // On denial, no call is placed and the outcome is only logged through
                    // FullStory.
                    FS.log_d("_log", "Call Permission Not Granted")
                }
            }
        }
    }


}
