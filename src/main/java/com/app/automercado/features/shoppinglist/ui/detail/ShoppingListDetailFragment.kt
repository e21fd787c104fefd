/*
 * Shows one shopping list's detail as a Compose screen and routes its callbacks to
 * ShoppingListDetailViewModel, to other activities and to dialogs. The view model's state feeds
 * both the Compose content and the app bar title. Adding a product or the whole list first checks
 * for an active order in the shared view model; without one, the purchase method screen opens
 * instead. Coming back from editing reloads the list, and destroying the fragment asks the shared
 * view model for the cart detail.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.automercado.R
import com.app.automercado.activities.CreateShoppingListActivity
import com.app.automercado.activities.PurchaseMethodActivity
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.ui.fragments.shoppinglist.componets.dialogs.ProductOutOfStockDialog
import com.app.automercado.ui.fragments.shoppinglist.shoppingdetail.dialogs.ShareListBottomDialogFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShoppingListDetailFragment : Hilt_ShoppingListDetailFragment() {

    val TAG = "ShoppingListDetailFragment"

    /**
     * viewModels() scopes this view model to the fragment, so it survives configuration changes
     * but not leaving the screen.
     */
    private val viewModel: ShoppingListDetailViewModel by viewModels()

    /**
     * The result is ignored; the launcher is registered as a property because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val addShippingMethodLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { /*no-op*/ }

    /**
     * Any return from the edit screen, cancelled or not, reloads the list so renamed or changed
     * items show.
     */
    private val editShoppingListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onRefreshShoppingList()
    }

    override fun setupView() {
        // The title starts empty and is replaced by the list name once the state is collected in
        // setupListeners.
        sharedViewModel.defaultAppBar(title = "")
        sharedViewModel.hideBottomNavigationBar();
    }

    override fun setupListeners() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the title is set again
            // each time the screen becomes visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // A state with no list yet gives an empty title rather than a stale one.
                    val shoppingListName = it.shoppingList?.name ?: ""
                    sharedViewModel.defaultAppBar(title = shoppingListName)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireActivity()).apply {
        setContent {
            // Each state emission recomposes the screen.
            val uiState by viewModel.state.collectAsState()

            ShoppingListDetailScreen(
                state = uiState,
                onIncreaseQuantity = viewModel::onIncreaseQuantity,
                onDecreaseQuantity = viewModel::onDecreaseQuantity,
                onAddProductToCart = { product ->
                    if (hasShippingMethod()) {
                        // This branch runs only when hasShippingMethod found an active order;
                        // otherwise the user is sent to choose one first.
                        viewModel.onAddProductToCart(product)
                    } else {
                        val intent = Intent(context, PurchaseMethodActivity::class.java)
                        addShippingMethodLauncher.launch(intent)
                        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                },
                onDeleteProduct = viewModel::onDeleteProduct,
                onAddShoppingListToCart = { 
                    if (hasShippingMethod()) {
                        // The lambda receives only the error response; success reaches the screen
                        // through onAddShoppingListToCartSuccess.
                        viewModel.onAddShoppingListToCart { errorResponse: AddShoppingListToCartErrorResponse ->
                            val productOutOfStockError = errorResponse.data
                            val products = errorResponse.products
                            val errorTitle = productOutOfStockError?.title
                            val errorMessage = productOutOfStockError?.message
                            // A non-null product list means some items could not be added, so the
                            // out-of-stock dialog gets those products as Gson JSON.
                            if (products != null) {
                                val productsJson = Gson().toJson(products)
                                val dialog: ProductOutOfStockDialog = ProductOutOfStockDialog.newInstance(errorTitle, errorMessage, productsJson)
                                // Once the out-of-stock dialog is dismissed, the
                                // list-added-to-cart status dialog is shown.
                                dialog.onDismiss = {
                                    activity?.let {
                                        ProcessSuccessStatusDialogFragment.newInstance(
                                            getString(R.string.tu_lista_se_ha_agregado_al_carrito)
                                        ).show(it.supportFragmentManager, TAG)
                                    }
                                }
                                // activity?.let skips the dialog if the fragment is no longer
                                // attached when the callback arrives.
                                activity?.let { dialog.show(it.supportFragmentManager, TAG) }
                            } else {
                                // Any other error falls back to a generic bottom dialog with the
                                // response's message.
                                val dialog = BaseBottomDialogFragment.newInstance(message = errorResponse.message)
                                activity?.let { dialog.show(it.supportFragmentManager, TAG) }
                            }
                        }
                    } else {
                        val intent = Intent(context, PurchaseMethodActivity::class.java)
                        addShippingMethodLauncher.launch(intent)
                        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                },
                onEditShoppingList = { list ->
                    val intent = Intent(context, CreateShoppingListActivity::class.java)
                    intent.putExtra("SHOPPING_LIST_SELECTED", list?.toJson())
                    editShoppingListLauncher.launch(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                },
                onDeleteShoppingList = viewModel::onDeleteShoppingList,
                onDeleteSuccess = {
                    navigateToPopBackStack()
                },
                onShareShoppingListSuccess = { list ->
                    list?.let { showSharedLinkDialog(shoppingList = it) }
                },
                onShareShoppingList = {
                    val list = uiState.shoppingList
                    if (list != null && list.shareLink != null) {
                        list?.let { showSharedLinkDialog(shoppingList = it) }
                    } else {
                        viewModel.onShareShoppingList()
                    }
                },
                onAddShoppingListToCartSuccess = {
                    navigateToPopBackStack()
                }
            )
        }
    }

    private fun showSharedLinkDialog(shoppingList: ShoppingList) {
        val shoppingListJson = shoppingList.toJson()
        val dialog = ShareListBottomDialogFragment.newInstance(shoppingListJson)
        activity?.let { dialog.show(it.supportFragmentManager, TAG) }
    }

    private fun hasShippingMethod(): Boolean {
        // Any non-null active order counts as having a shipping method.
        val currentValue = sharedViewModel.activeUserOrder.value
        return currentValue != null
    }

    override fun onDestroy() {
        // Requested before super.onDestroy so the cart is reloaded after changes made on this
        // screen.
        sharedViewModel.getCartDetail()
        super.onDestroy()
    }
}
