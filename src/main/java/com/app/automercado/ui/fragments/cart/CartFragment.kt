/*
 * Shows the shopper's cart and lets them empty it or start a shopping list from it. setupView
 * binds the views, hides every section and requests subscription benefits. setupListeners then
 * observes the shared view model's cartItems and cart, and those emissions decide which sections
 * appear. Clearing the cart runs as a chain: confirm dialog, then viewModel.removeAllCartItems,
 * then sharedViewModel.getActiveOrder. A loading indicator stays up until that chain ends.
 */
package com.app.automercado.ui.fragments.cart

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.databinding.FragmentCartBinding
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.ShoppingListService
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.app.automercado.ui.fragments.cart.components.adapters.CartAdapter
import com.app.automercado.ui.fragments.cart.components.views.CartEmptyContentView
import com.app.automercado.ui.fragments.cart.components.views.SpecialCommentWarningView
import com.app.automercado.utils.CART_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY

class CartFragment : BaseViewModelBindingFragment<CartViewModel, FragmentCartBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = CartFragment()
    }

    /**
     * These view fields stay null until setupView copies them from the binding. setupListeners
     * uses safe calls on them, so a click listener is simply not attached to any field that is
     * still null.
     */
    private var clearCartLinearLayout: LinearLayout? = null
    private var createShoppingListLinearLayout: LinearLayout? = null
    private var cartEmptyContentView: CartEmptyContentView? = null
    private var mainNestedScrollView: NestedScrollView? = null
    private var specialCommentWarningView: SpecialCommentWarningView? = null
    private var specialOrderLayout : View? = null

    /**
     * A single adapter lives as long as the fragment; each cart emission replaces its items
     * instead of building a new adapter.
     */
    private var adapter = CartAdapter()

    override fun getLayoutResourceId(): Int = R.layout.fragment_cart

    override fun setupView(viewBinding: FragmentCartBinding?) {
        sharedViewModel.defaultAppBar(context?.getString(R.string.carrito_de_compras).toString())
        sharedViewModel.hideBottomNavigationBar()
        clearCartLinearLayout = viewBinding?.clearCartLinearLayout
        createShoppingListLinearLayout = viewBinding?.createShoppingListLinearLayout
        specialOrderLayout = viewBinding?.specialOrderLayout?.root
        cartEmptyContentView = viewBinding?.cartEmptyView
        mainNestedScrollView = viewBinding?.mainNestedScrollView
        specialCommentWarningView = viewBinding?.specialCommentWarningView

        viewBinding?.cartItemRecyclerView.let {
            it?.adapter = adapter
            it?.layoutManager = LinearLayoutManager(requireContext())
        }

        // All three sections start hidden, so nothing shows until the first cartItems emission
        // chooses one of them.
        showView(cartEmptyContentView, false)
        showView(mainNestedScrollView, false)
        showView(specialCommentWarningView, false)

        fetchData()
    }

    override fun setupListeners() {
        // For example, three products where one isSpecialComment show the scroll view and the
        // warning, while a null or empty list shows only the empty view.
        sharedViewModel.cartItems.observe(viewLifecycleOwner, { items ->
            if (!items.isNullOrEmpty()) {
                adapter.items = items

                // Only whether this list is empty is used, to decide if the special-comment
                // warning is visible.
                val specialOrderItems = mutableListOf<Product2>()
                items.forEach {
                    if(it.isSpecialComment()) {
                        specialOrderItems.add(it)
                    }
                }

                showView(cartEmptyContentView, false)
                showView(mainNestedScrollView, true)

                if(specialOrderItems.isNotEmpty()) {
                    showView(specialCommentWarningView, true)
                } else {
                    showView(specialCommentWarningView, false)
                }

            } else {
                showView(cartEmptyContentView, true)
                showView(specialCommentWarningView, false)
                showView(mainNestedScrollView, false)
            }
        })
        // The special-order layout is visible only when a cart exists and its stateSpecialOrder is
        // true; a null cart hides it.
        sharedViewModel.cart.observe(viewLifecycleOwner, { cart ->
            showView(specialOrderLayout, cart != null && cart.stateSpecialOrder)
        })
        clearCartLinearLayout?.setOnClickListener {
            onConfirmClearCart()
        }
        createShoppingListLinearLayout?.setOnClickListener {
            Helper.getCreateShoppingListForm(
                requireContext(), ShoppingListService(requireActivity().application), null,
                object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any) {
                        // The cast expects the helper to deliver an Intent. Because
                        // startActivityForResult is called on the activity, the result under
                        // LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY goes to the activity, not to this
                        // fragment.
                        val launchCreateShoppingListActivity = data as Intent
                        launchCreateShoppingListActivity.putExtra(CART_SELECTED, true)
                        requireActivity().startActivityForResult(
                            launchCreateShoppingListActivity,
                            LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
                        )
                    }

                    // On error the form is not opened and the error is shown.
                    override fun onError(exception: Any) {
                        // The as? cast gives null for any error that is not an ErrorResponse, so
                        // showMessage then receives null.
                        showMessage(exception as? ErrorResponse)
                    }
                })
        }
    }

    private fun fetchData() {
        sharedViewModel.getSubscriptionBenefits()
    }

    /**
     * The cart is emptied only from onConfirm; closing the dialog does nothing.
     */
    private fun onConfirmClearCart() {
        val title = resources.getString(R.string.vaciar_carrito)
        val message =
            resources.getString(R.string.deseas_eliminar_todos_los_articulos_de_tu_carrito)
        val newConfirmDialogFragment = ConfirmDialogFragment.newInstance(title, message)
        newConfirmDialogFragment.show(requireActivity().supportFragmentManager, "confirmWindow")

        newConfirmDialogFragment.setListener(object : ConfirmDialogFragment.ConfirmListener {
            override fun onClose(result: Boolean) {

            }

            override fun onConfirm() {
                // Loading stays on across both requests, and each success or error branch ends
                // with showLoading(false).
                showLoading(true)
                viewModel.removeAllCartItems(object : ApiResponse<Unit, ErrorResponse> {
                    override fun onSuccess(data: Unit?) {
                        // Removal does not change the shared view model directly here; the active
                        // order is fetched through it only after removal succeeds.
                        sharedViewModel.getActiveOrder(object : ApiResponse<ActiveUserOrder, ErrorResponse> {
                            override fun onSuccess(data: ActiveUserOrder) {
                                showLoading(false)
                            }

                            override fun onError(exception: ErrorResponse) {
                                showLoading(false)
                                showMessage(exception)
                            }
                        })
                    }

                    override fun onError(exception: ErrorResponse) {
                        showLoading(false)
                        showMessage(exception)
                    }
                })
            }
        })
    }

    override fun onDestroy() {
        // Each time this fragment is destroyed, cart detail is requested on the shared view model
        // before the base teardown runs.
        sharedViewModel.getCartDetail()
        super.onDestroy()
    }
}
