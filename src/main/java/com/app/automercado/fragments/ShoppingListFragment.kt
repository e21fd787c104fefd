/*
 * Lists the user's shopping lists and handles creating, opening, deleting and adding a list to the
 * cart. setupView gets the view model, observes its shoppingLists and tutorial data and starts the
 * first fetch. setupListeners wires the create button and the adapter callbacks. Adding to the
 * cart needs shipping info on the active order; without it, the purchase method screen opens
 * instead. Results from launched activities arrive in onActivityResult, which refetches the lists
 * or the cart. The gettingData flag, shared by fetchData and the list observer, stops a second
 * list request while one is pending.
 */
package com.app.automercado.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.activities.CreateShoppingListActivity
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.adapters.ShoppingListAdapter
import com.app.automercado.databinding.FragmentShoppingListBinding
import com.app.automercado.dialogs.TutorialFullSizeFragment
import com.app.automercado.models.Cart2
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.LAUNCH_PRODUCT_AUTO_COMPLETE_FRAGMENT
import com.app.automercado.utils.LAUNCH_SHOPPING_LIST_DATAIL_ACTIVITY
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.app.automercado.utils.SHOPPING_LIST_HAS_BEEN_DELETED
import com.app.automercado.utils.SHOPPING_LIST_ID
import com.app.automercado.viewmodels.ShoppingListViewModel
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorData
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import com.app.automercado.ui.fragments.shoppinglist.componets.dialogs.ProductOutOfStockDialog
import com.google.gson.Gson

class ShoppingListFragment : BaseBindingFragment<FragmentShoppingListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ShoppingListFragment {
            return ShoppingListFragment()
        }
    }

    // Prevents overlapping shopping list requests
    private var gettingData = false
    /**
     * Assigned in setupView; the adapter callbacks and fetchData use it afterwards.
     */
    lateinit var shoppingListViewModel: ShoppingListViewModel
    override fun getLayoutResourceId(): Int = R.layout.fragment_shopping_list

    val TAG = "ShoppingListFragment"
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reused when
     * the view is re-created.
     */
    private val adapter = ShoppingListAdapter()

    override fun setupView(viewBinding: FragmentShoppingListBinding?) {
        // Scoped to this fragment, so the view model outlives configuration changes of the
        // fragment's view.
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)
        viewBinding?.recyclerView?.adapter = adapter
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Only a non-null emission clears gettingData. A null value leaves the flag set, and later
        // fetchData calls then return early.
        shoppingListViewModel.shoppingLists.observe(viewLifecycleOwner) { shoppingLists ->
            shoppingLists?.let {
                gettingData = false
                adapter.setList(it)
            }

        }

        // A tutorial dialog is shown only for a non-empty value and only while an activity is
        // attached.
        shoppingListViewModel.tutorial.observe(viewLifecycleOwner) { tutorial ->
            if (tutorial.isNotEmpty()) {
                val tutorialDialog = TutorialFullSizeFragment
                    .newInstance(tutorial)
                activity?.let {
                    tutorialDialog.show(it.supportFragmentManager, "CartCommentDialog")
                }
            }
        }
        // Initial load; it goes through the same gettingData guard as later refreshes.
        fetchData()
    }

    override fun setupListeners() {
        binding?.createListButton?.setOnClickListener {
            // The result comes back to onActivityResult under
            // LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY.
            startActivityForResult(
                Intent(
                    activity,
                    CreateShoppingListActivity::class.java
                ), LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
            )
        }

        adapter.setListener(object : ShoppingListAdapter.ShoppingListAdapterListener {
            override fun onAddToCart(item: ShoppingList, position: Int) {
                if (hasPurchaseMethod()) {
                    // The item is marked as processing and reported to the view model with its
                    // position before the request starts. Both outcomes clear the mark again.
                    item.processing = true
                    shoppingListViewModel.onAddingShoppingListToCart(item, position)
                    shoppingListViewModel.addShoppingListToCart(
                        item,
                        object :
                            ApiResponse<Boolean, AddShoppingListToCartErrorResponse> {
                            override fun onSuccess(data: Boolean?) {
                                item.processing = false
                                shoppingListViewModel.onAddShoppingListToCart(item, position)
                                // Passing true makes fetchCart show the "list added" dialog once
                                // the cart has reloaded.
                                fetchCart(true)
                            }

                            override fun onError(error: AddShoppingListToCartErrorResponse?) {
                                item.processing = false
                                // Reports the item again, now with processing set to false, so the
                                // row leaves its in-progress state even on failure.
                                shoppingListViewModel.onAddingShoppingListToCart(item, position)

                                val addShoppingListToCartErrorData: AddShoppingListToCartErrorData? =
                                    error?.data
                                val errorResponseItems: List<Product>? = error?.products
                                val title = addShoppingListToCartErrorData?.title
                                val message = addShoppingListToCartErrorData?.message

                                // A product list in the error selects the out-of-stock dialog,
                                // which gets the products as JSON. Dismissing that dialog still
                                // shows the "list added" success dialog. An error without products
                                // shows only its message in a bottom dialog.
                                if (errorResponseItems != null) {
                                        val json: String = Gson().toJson(errorResponseItems)
                                        val dialog = ProductOutOfStockDialog.newInstance(
                                            title,
                                            message,
                                            json
                                        )
                                        dialog.onDismiss = {
                                            activity?.let {
                                                ProcessSuccessStatusDialogFragment.newInstance(
                                                    getString(R.string.tu_lista_se_ha_agregado_al_carrito)
                                                ).show(
                                                    it.supportFragmentManager,
                                                    TAG
                                                )
                                            }

                                        }
                                        activity?.let {
                                            dialog.show(
                                                it.supportFragmentManager,
                                                TAG
                                            )
                                        }
                                }else{
                                    BaseBottomDialogFragment.newInstance(message = error?.message)
                                        .show(
                                            requireActivity().supportFragmentManager,
                                            TAG
                                        )
                                }


                            }
                        }
                    )
                } else {
                    // Without shipping info the list is not added; the user is sent to choose a
                    // purchase method first.
                    activity?.let {
                        startActivityForResult(
                            Intent(it, PurchaseMethodActivity::class.java),
                            LAUNCH_SHOPPING_METHOD_ACTIVITY
                        )
                    }

                }
            }

            override fun onDetail(item: ShoppingList, position: Int) {
                // Only the list id travels to the detail destination, which loads the rest itself.
                var bundle = Bundle()
                bundle.putString(SHOPPING_LIST_ID, item.id)
                navigateTo(
                    R.id.shoppingListDetailFragment, bundle
                )
            }

            override fun onDelete(item: ShoppingList, position: Int) {
                shoppingListViewModel.deleteShoppingList(item.id,
                    object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            // After a delete succeeds, the lists are reloaded instead of removing
                            // the row locally.
                            fetchData()
                        }

                        override fun onError(error: Any?) {
                        }

                    }
                )
            }
        })
    }

    /**
     * Example: two quick calls. The first requests the lists and sets gettingData to true, so the
     * second returns at once. A new request can start only after the observer receives a non-null
     * list.
     */
    private fun fetchData() {
        if (gettingData) {
            return
        }
        shoppingListViewModel.getShoppingLists()
        gettingData = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the detail screen, RESULT_OK with the auto-complete flag navigates to product
        // search. RESULT_OK with the deleted flag shows a confirmation and reloads the lists.
        if (requestCode == LAUNCH_SHOPPING_LIST_DATAIL_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.getBooleanExtra(LAUNCH_PRODUCT_AUTO_COMPLETE_FRAGMENT, false) == true) {
                    NavHostFragment.findNavController(
                        this
                    ).navigate(R.id.productAutoCompleteFragment)
                } else if (data?.getBooleanExtra(
                        SHOPPING_LIST_HAS_BEEN_DELETED,
                        false
                    ) == true
                ) {
                    ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.lista_borrada))
                        .show(requireActivity().supportFragmentManager, TAG)
                    fetchData()
                }
            }
            // Runs for every result code from the detail screen, because the cart may have changed
            // there.
            fetchCart()
        }

        if (requestCode == LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a successful creation shows the confirmation and reloads the lists; a
                // cancelled one changes nothing.
                ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.lista_creada))
                    .show(requireActivity().supportFragmentManager, TAG)
                fetchData()
            }
        }
    }

    private fun hasPurchaseMethod(): Boolean {
        val activeUserOrder = App.activeUserOrder
        // Returns true exactly when there is an active order and its shippingInfo is non-null.
        return activeUserOrder?.shippingInfo?.let { true } ?: false
    }

    private fun fetchCart(showListAddedDialog:Boolean = false) {
        // The loading state is switched off again in both callbacks, so it does not stay on after
        // an error.
        showLoading(true)
        sharedViewModel.getCartDetail(object :
            ApiResponse<Cart2, ErrorResponse> {
            override fun onSuccess(data: Cart2?) {
                showLoading(false)
                // isAdded is checked because getString and the activity lookup need the fragment
                // to still be attached when the response arrives late.
                if (showListAddedDialog && isAdded) {
                    activity?.let {
                        ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.tu_lista_se_ha_agregado_al_carrito))
                            .show(it.supportFragmentManager, TAG)
                    }
                }
            }

            override fun onError(error: ErrorResponse?) {
                showLoading(false)
                // Cart errors are shown to the user; the caller gets no other signal.
                showMessage(error)
            }

        })
    }
}
