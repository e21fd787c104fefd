/*
 * Shows suggested products in a full-screen dialog as a two-column staggered grid, and opens
 * checkout from it. The view model starts loading products when it is created. setupListeners
 * watches its state to toggle the progress bar, show errors and fill the adapter, and it depends
 * on progressBar and checkoutButton already being set by setupView. The checkout button builds its
 * arguments from the active order and the shared cart, navigates, then dismisses the dialog.
 */
package com.app.automercado.ui.fragments.cart.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.adapters.decorators.SpacesItemDecoration
import com.app.automercado.models.Cart2
import com.app.automercado.ui.base.BaseDialogFragment
import com.app.automercado.ui.fragments.components.adapters.ProductCardAdapter

class WouldYouLikeSomethingDialogFragment : BaseDialogFragment() {

    init {
        // The full-screen flag is set when the object is built, before any lifecycle callback
        // runs.
        isFullScreen = true
    }

    /**
     * Belongs to the fragment rather than to its view. setupView attaches it to the grid.
     */
    private val adapter = ProductCardAdapter()

    private lateinit var viewModel: WouldYouLikeSomethingDialogViewModel

    private lateinit var progressBar: ProgressBar
    private lateinit var checkoutButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so it and its single product request outlive
        // configuration changes.
        viewModel = ViewModelProvider(this)[WouldYouLikeSomethingDialogViewModel::class.java]
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_would_you_like_something_dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutResourceId(), container, false)
    }

    override fun setupView(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        checkoutButton = view.findViewById(R.id.checkOutButton)

        val productsList: RecyclerView = view.findViewById(R.id.productListRecyclerView)
        // Vertical scrolling with two columns. Staggered rows let cards of different heights pack
        // without lining up.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        productsList.adapter = adapter
        productsList.layoutManager = layoutManager
        productsList.addItemDecoration(SpacesItemDecoration(60))
    }

    override fun setupListeners() {
        // The fragment itself is the lifecycle owner here, not the view's lifecycle. Each emission
        // replaces the whole adapter list.
        viewModel.state.observe(this, Observer {
            // The progress bar follows the request: it is hidden once the products, even none, or
            // an error arrive, and the error's message is shown.
            showView(progressBar, it.isLoading)
            showMessage(it.exception)

            adapter.items = it.products
        })

        checkoutButton.setOnClickListener {
            val bundle = Bundle()

            // Falls back to shipping method 1 when there is no active order
            val shippingType =
                App.activeUserOrder?.shippingInfo?.method ?: 1
            // The shared cart is read once, when the button is clicked. A null cart gives
            // isSpecialOrder false and salesOrderId null.
            val cart: Cart2? = sharedViewModel.cart.value
            val isSpecialOrder = cart?.stateSpecialOrder ?: false
            val salesOrderId = cart?.salesOrderId

            bundle.putInt("shippingMethodId", shippingType)
            bundle.putBoolean("isSpecialOrder", isSpecialOrder)
            // Bundle.putString accepts null, so checkout may receive no salesOrderId.
            bundle.putString("salesOrderId", salesOrderId)

            navigateTo(R.id.checkoutFragment, bundle)

            // Dismissed after navigating so the dialog does not stay on top of checkout.
            dismiss()
        }
    }

    companion object {
        fun newInstance(): WouldYouLikeSomethingDialogFragment {
            return WouldYouLikeSomethingDialogFragment()
        }
    }
}
