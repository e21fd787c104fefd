/*
 * Dialog fragment that shows a store's pick-up details in Compose and can open an order's detail
 * screen. newInstance writes the optional store and order into the arguments bundle as JSON
 * strings. onCreate reads them back into objects and gets the activity-scoped SharedViewModel.
 * onCreateView then hosts WherePickUpTheOrderDialog, whose callbacks either navigate or close the
 * dialog.
 */
package com.app.automercado.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.R
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.ui.components.WherePickUpTheOrderDialog
import com.app.automercado.ui.base.SharedViewModel

class WherePickUpTheOrderDialogFragment : DialogFragment() {
    lateinit var sharedViewModel: SharedViewModel
    var store: Store? = null
    var order: Order? = null

    companion object {
        fun newInstance(
            store: Store? = null,
            order: Order? = null
        ): WherePickUpTheOrderDialogFragment {
            val fragment = WherePickUpTheOrderDialogFragment()
            val bundle = Bundle()

            // The objects travel as JSON strings because fragment arguments are kept when the
            // fragment is recreated. A null store or order stores a null string under its key.
            bundle.putString("STORE", store?.toJson())

            bundle.putString("ORDER", order?.toJson())

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // It is scoped to the activity so the navController here is the same one other screens
        // use.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        val storeJson = this.arguments?.getString("STORE")

        val orderJson = this.arguments?.getString("ORDER")

        this.store = Store.fromJson(storeJson)

        this.order = Order.fromJson(orderJson)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireActivity()

        val composeView = ComposeView(context)

        composeView.setContent {
            WherePickUpTheOrderDialog(
                store = store,

                onNavigateOrderDetail = {
                    activity?.let {
                        val args = Bundle()

                        // A missing order gives a null salesOrderId, which is still put into the
                        // bundle.
                        val salesOrderId = order?.salesOrderId

                        args.putString("salesOrderId", salesOrderId)

                        // Navigation runs only while the fragment is attached to an activity and
                        // is skipped if navController is null. The dismiss call below runs in
                        // every case.
                        sharedViewModel.navController?.navigateTo(
                            id = R.id.purchaseFragment,
                            args = args
                        )
                    }

                    dismiss()
                },

                onDismiss = {
                    dismiss()
                }
            )
        }

        return composeView
    }
}
