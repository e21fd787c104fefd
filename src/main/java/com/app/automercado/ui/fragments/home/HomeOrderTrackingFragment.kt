/*
 * Shows the user's active orders in a Compose view, taking its data from a SharedViewModel scoped
 * to the hosting activity. The view model is fetched in onCreate, before onViewCreated builds the
 * composition that reads it. The composition collects orderState as the order list and reveals the
 * tracking UI once a non-empty list arrives. Its callbacks start work through the same shared view
 * model: they open order details through its nav controller, refresh by calling getActiveOrders,
 * or show a pickup-location dialog.
 */
package com.app.automercado.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.features.home.ui.components.HomeOrderTrackingNew
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.fragments.order.WherePickUpTheOrderDialogFragment

class HomeOrderTrackingFragment : Fragment() {

    /**
     * Also used as the fragment-manager tag of the pickup dialog.
     */
    private val TAG = "HomeFragment"

    lateinit var  sharedViewModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_compose_view, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Scoped to the activity, so every fragment of that activity gets the same instance; it
        // must be set here because setContent in onViewCreated reads it.
        sharedViewModel = requireActivity().run {
            ViewModelProvider(this)[SharedViewModel::class.java]
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(R.id.composeView).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition is
            // rebuilt with each new fragment view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {

                // Collection stops while the lifecycle is below STARTED and resumes afterwards.
                val state = sharedViewModel.orderState.collectAsStateWithLifecycle()
                // Starts false and becomes true on the first non-empty list; nothing here sets it
                // back, so an emptied list keeps it true.
                val visible = remember { mutableStateOf(false) }

                // Keyed on the list value, so the effect runs again each time a different list is
                // emitted.
                LaunchedEffect(state.value) {
                    if (state.value.isNotEmpty()) visible.value = true
                }

                HomeOrderTrackingNew(
                    modifier = Modifier.fillMaxWidth(),
                    orders = state.value,
                    onNavigateOrderDetail = {

                        if(activity != null) {

                            val bundle = Bundle()
                            // The chosen order's id goes under the key "salesOrderId".
                            bundle.putString("salesOrderId",it.salesOrderId)

                            // When navController is null the safe call skips navigation without
                            // error.
                            sharedViewModel.navController?.navigateTo(R.id.purchaseFragment, bundle)
                        }


                    },
                    onRefresh = { sharedViewModel.getActiveOrders() },
                    visible = visible.value,
                    onWherePickUp = { order, storeName ->
                        val store = App.stores.find { it.store == storeName }
                        activity?.let {

                            // find returns null when no entry's store matches storeName, and that
                            // null is passed to newInstance as is.
                            WherePickUpTheOrderDialogFragment.newInstance(store, order).show(
                                it.supportFragmentManager,
                                TAG
                            )
                        }
                    }
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = HomeOrderTrackingFragment()
    }

}
