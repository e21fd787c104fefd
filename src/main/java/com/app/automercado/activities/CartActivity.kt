/*
 * Shows the shopping cart: it binds the layout to CartActivityViewModel, watches the view model's
 * cart to fill the adapter, totals and collectible flags, and moves to CartEmptyActivity once the
 * cart has no rows. A free-shipping progress section is filled from a separate
 * subscription-benefit callback and is requested again after each quantity change. Adapter
 * callbacks send deletes, undo, comments and quantity edits to the view model. setupView must run
 * before setupListeners, because the listeners use the lateinit binding and adapter that setupView
 * assigns.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.CartAdapter
import com.app.automercado.databinding.ActivityCartBinding
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.Product
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CART_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.REMOVE_ALL_CART
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.ShoppingListViewModel
import com.google.gson.internal.LinkedTreeMap

class CartActivity: AppCompatActivity() {
    private lateinit var binding: ActivityCartBinding
    private lateinit var cartViewModel: CartActivityViewModel
    /**
     * Assigned in setupView; reading it before then throws.
     */
    lateinit var adapter: CartAdapter

    private lateinit var shoppingListViewModel: ShoppingListViewModel
    /**
     * Used as the fragment-manager tag for the error and success dialogs.
     */
    private val TAG = "CartActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so binding and adapter exist when setupListeners attaches click and adapter
        // listeners.
        setupView()
        setupListeners()
    }

    private fun setupView() {
        cartViewModel = ViewModelProvider(this).get(CartActivityViewModel::class.java)
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)
        binding = ActivityCartBinding.inflate(layoutInflater)
        binding.apply {
            // Without a lifecycle owner, layout expressions bound to the view model's LiveData
            // would not update.
            lifecycleOwner = this@CartActivity
            viewModel = cartViewModel
            setContentView(root)
        }
        adapter = CartAdapter()
        binding.apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@CartActivity)
            // Stays hidden until getFreeShipping gets a benefit.
            freeShippingProgressLinearLayout.visibility = View.GONE
        }
        // Hidden again on each cart emission, including a null cart, so a null result only removes
        // the spinner.
        showProgressBar()
        cartViewModel.cart.observe(this) { cart ->
            if(cart != null){
                // An empty cart does not render here; goToCartEmpty replaces this screen.
                if (cart.details.isNotEmpty()) {
                    adapter.setProducts(cart.details)
                    setTotalPriceAndTotalItem(cart.details)
                    // hasCollectible is true only for a positive total, and totalCollectibles is
                    // stored as text for the layout.
                    val totalCollectibles = Helper.getTotalCollectibles(cart.details)
                    cartViewModel.apply {
                        this.hasCollectible = (totalCollectibles > 0)
                        this.totalCollectibles = totalCollectibles.toString()
                    }
                } else {
                    goToCartEmpty()
                }
            }
            hideProgressBar()
        }
        // Requested after the observer is registered, so the first loaded cart reaches it.
        fetchData()
    }

    /**
     * Called again after deleting a special-order product and after a failed quantity decrease,
     * reloading both the cart and the shipping section.
     */
    private fun fetchData(){
        cartViewModel.getCartDetail()
        getFreeShipping()
    }

    private fun getFreeShipping(){
        cartViewModel.getSubscriptionBenefits(object :
            ApiResponse<FreeShippingBenefit?, ErrorResponse?> {
            override fun onSuccess(data: FreeShippingBenefit?) {
                data?.let {
                    // With no benefit nothing changes, so the section keeps whatever visibility it
                    // already had.
                    if (it.benefit != null) {
                        // A null message gives null html, which clears the text view.
                        val html = it.messageMissingAmount?.let { message ->
                            HtmlCompat.fromHtml(
                                message,
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                        binding.freeShippingTextView.text = html
                        binding.freeShippingProgressLinearLayout.visibility =
                            View.VISIBLE
                        val missingAmount = it.missingAmount
                        val minimumAmount = it.minimunAmount
                        if (missingAmount != null && minimumAmount != null) {
                            // Float division keeps the fraction, for example minimum 500 and
                            // missing 125 give (375 / 500) * 100 = 75 percent, where integer
                            // division would give 0.
                            val progress = ((minimumAmount - missingAmount).toFloat() / minimumAmount.toFloat()) * 100
                            binding.freeShippingProgressBar.progress = progress.toInt()
                        }
                    }
                }
            }

            // Failures are ignored; the section keeps its last state.
            override fun onError(exception: ErrorResponse?) {}

        })
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.clearCartLayout.setOnClickListener {
            onConfirmClearCart()
        }
        binding.checkOutButton.setOnClickListener {
            // The cart is not finished, so returning from checkout lands back here.
            startActivity(Intent(this, WouldYouLikeSomethingActivity::class.java))
        }
        binding.createListButton.setOnClickListener {
            // Helper supplies the create-list Intent; CART_SELECTED marks it as started from the
            // cart, and the result is handled in onActivityResult.
            Helper.getCreateShoppingListForm(this, cartViewModel.shoppingListService, null, object:
            ApiResponse<Any, Any> {
                override fun onSuccess(data: Any?) {
                    val intent = data as Intent
                    intent.putExtra(CART_SELECTED, true)
                    startActivityForResult(intent, LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY)
                }

                override fun onError(exception: Any?) {
                    // Only ErrorResponse failures are shown; other error values are dropped
                    // silently.
                    if (exception is ErrorResponse)
                        BaseBottomDialogFragment.newInstance(exception).show(supportFragmentManager, TAG)
                }
            })

        }
        adapter.setListener(object : CartAdapter.CartListener {
            override fun onDelete(product: Product) {
                // Cleared before the delete so a previous pending undo no longer counts as in
                // progress.
                cartViewModel.undoingDeletedProduct = false
                cartViewModel.deleteProduct(product, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        // Only special-order products trigger a full reload of the cart and
                        // shipping progress.
                        if (product.isProductForSpecialOrder == true) {
                            fetchData()
                        }
                    }
                    override fun onError(exception: Any?) {
                    }
                })
            }

            override fun onComment(product: Product) {
                showCommentProductModal(product)
            }

            override fun onUndoDeletedProduct(product: Product) {
                // Removes the product through the view model while keeping it restorable through
                // the undo button.
                cartViewModel.delete(product)

                // Dropping the old listener first means the undo button restores only the most
                // recently deleted product.
                binding.undoButton.setOnClickListener(null)

                binding.undoButton.setOnClickListener {
                    cartViewModel.undoingDeletedProduct = false
                    adapter.setUndo()
                    cartViewModel.undoDeletedProduct(product)
                }
                // Set after the button is armed; the undo click resets it to false before
                // restoring.
                cartViewModel.undoingDeletedProduct = true
            }
        })

        adapter.setEditProductQuantityListener(object : CartAdapter.CartEditProductQuantityListener {
            override fun onAdd(product: Product) {
                // Marked loading before the request; both callbacks clear the flag.
                product.isLoading = true
                cartViewModel.alterProductQuantity(product, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        val updated = data as Product
                        product.isLoading = false
                        // Only the server's textInfo is copied; the quantity stays as edited
                        // locally.
                        product.orderDetail?.textInfo = updated.orderDetail?.textInfo
                        getFreeShipping()
                    }

                    override fun onError(exception: Any?) {
                        product.isLoading = false
                        // For products with seals, the error body is read as a Gson LinkedTreeMap
                        // where numbers arrive as Double, so currentQuantity from the server
                        // replaces the local quantity and info is shown in a dialog.
                        product.orderDetail?.seals?.let {
                            val response = exception as LinkedTreeMap<String, Any>
                            val quantity = response["currentQuantity"] as Double
                            val info = response["info"] as String
                            product.orderDetail?.quantity = quantity.toFloat()
                            ProcessErrorStatusDialogFragment.newInstance(null, info)
                                .show(supportFragmentManager, TAG)
                        }
                        // Redraws every row so the cleared loading flag and any reset quantity
                        // appear.
                        adapter.notifyDataSetChanged()
                    }
                })
            }

            override fun onRemove(product: Product) {
                product.isLoading = true
                cartViewModel.alterProductQuantity(product, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        val updated = data as Product
                        product.isLoading = false
                        product.orderDetail?.textInfo = updated.orderDetail?.textInfo
                        getFreeShipping()
                    }

                    override fun onError(exception: Any?) {
                        // Unlike onAdd, a failed decrease never reads the error body.
                        product.isLoading = false
                        adapter.notifyDataSetChanged()
                        // The cart is reloaded so the row shows the quantity the server kept.
                        fetchData()
                    }
                })
            }
        })
    }

    private fun onConfirmClearCart() {
        val confirmDialog = ConfirmDialogFragment.newInstance(
            resources.getString(R.string.vaciar_carrito),
            resources.getString(R.string.deseas_eliminar_todos_los_articulos_de_tu_carrito)
        )
        // The listener is attached after show; the dialog's callbacks only fire on later user
        // action.
        confirmDialog.show(supportFragmentManager, "confirmWindow")
        confirmDialog.setListener(object : ConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                // Clearing is done by CartEmptyActivity when it sees REMOVE_ALL_CART; this screen
                // finishes so back does not return to a stale cart.
                val intent = Intent(this@CartActivity, CartEmptyActivity::class.java)
                intent.putExtra(REMOVE_ALL_CART, true)
                startActivity(intent)
                finish()
            }

            // Closing without confirming leaves the cart as it is.
            override fun onClose(confirm: Boolean) {}
        })
    }

    private fun showCommentProductModal(product: Product) {
        val dialog = CartCommentDialogFragment.newInstance(product)
        dialog.show(supportFragmentManager, "CartCommentDialog")
        dialog.setListener(object : CartCommentDialogFragment.CartCommentDialogListener {
            override fun onConfirm(product: Product) {
                // Sends the product as returned by the dialog, which carries the entered comment.
                cartViewModel.commentProduct(product)
            }
        })
    }

    private fun goToCartEmpty() {
        val intent = Intent(this, CartEmptyActivity::class.java)
        startActivity(intent)
        finish() // kill the activity
    }

    private fun setTotalPriceAndTotalItem(items: List<Product>) {
        // The item count is the number of rows, not the sum of their quantities.
        val total = Helper.getCartTotal(items)
        binding.cartTotalPriceText.text = Helper.stringResourceFormat(
            this,
            R.string.colon_espacio,
            Helper.moneyFormat(total)
        )
        binding.cartTotalItemText.text = Helper.stringResourceFormat(
            this,
            R.string.carrito_total_articulos,
            items.size.toString()
        )
    }

    fun showProgressBar(){
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar(){
        binding.progressBar.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful list creation is handled; RESULT_OK is passed back to whoever opened
        // the cart, and a saved-to-list confirmation is shown.
        if (requestCode == LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.guardado_en_lista)).show(supportFragmentManager, TAG)
        }
    }
}
