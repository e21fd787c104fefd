/*
 * Shows one shopping list and lets the user share it, delete it, delete products, change
 * quantities and send products to the cart. The list arrives as JSON in the launching intent, and
 * fetchData asks the view model for its detail. The result comes back through the shoppingListItem
 * LiveData, whose observer redraws the products and totals and replaces shoppingList. Most actions
 * call a view model method with an ApiResponse callback, and some successes call fetchData again
 * to redraw through that same observer. When the active order has no shipping info, cart actions
 * open PurchaseMethodActivity instead.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.adapters.ShoppingListProductAdapter
import com.app.automercado.databinding.ActivityShoppingListDetailBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.dialogs.ProductOutOfStockDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.AProduct
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.models.ShareLink
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.fragments.shoppinglist.shoppingdetail.dialogs.ShareListBottomDialogFragment
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.app.automercado.utils.SHOPPING_LIST_HAS_BEEN_DELETED
import com.app.automercado.utils.SHOPPING_LIST_SELECTED
import com.app.automercado.viewmodels.ShoppingListViewModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class ShoppingListDetailActivity : AppCompatActivity() {

    internal lateinit var shoppingListViewModel: ShoppingListViewModel
    lateinit var adapter: ShoppingListProductAdapter
    lateinit var products: MutableLiveData<List<Product>>
    private lateinit var binding: ActivityShoppingListDetailBinding
    lateinit var details: MutableLiveData<List<Product>>
    internal val TAG = "ShoppingListDetailActivity"
    /**
     * Starts as the list parsed from the intent extra and is replaced on every emission of
     * shoppingListItem, so share, delete and fetchData use the latest loaded copy; while it is
     * null, share and fetchData do nothing.
     */
    var shoppingList: ShoppingList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingListDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        // Must run after setupView, because the listeners use the lateinit adapter and
        // shoppingListViewModel that setupView assigns; in the reverse order the first access
        // would throw UninitializedPropertyAccessException.
        setupListeners()
    }

    private fun setupView() {
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)
        val extra = intent.getStringExtra(SHOPPING_LIST_SELECTED)
        shoppingList = ShoppingList.fromJson(extra)
        adapter = ShoppingListProductAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The observer is tied to this activity's lifecycle. Each emission recomputes the total
        // from the products, while the item count shows the list's productsLength field, not the
        // size of the converted list.
        shoppingListViewModel.shoppingListItem.observe(this, Observer {
            val list = Helper.productListToAProductList(it.products)
            shoppingList = it
            binding.topAppBar.title = it.name
            adapter.setProducts(list)
            val total = Helper.getShoppingListTotal(it.products)
            binding.cartTotalPriceText.text = Helper.stringResourceFormat(this, R.string.colon_espacio, Helper.moneyFormat(total))
            binding.cartTotalItemText.text = Helper.stringResourceFormat(this, R.string.carrito_total_articulos, it.productsLength.toString())
        })
        // Called after the observer is registered, so the detail this request produces is
        // rendered.
        fetchData()
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }
        binding.shareImageView.setOnClickListener {
            // The let binds the list at tap time; if no list is loaded yet, the tap does nothing.
            shoppingList?.let{ shoppingList ->
                shoppingListViewModel.getShareListLink(shoppingList.id, object : ApiResponse<ShareLink, ErrorResponse> {
                    override fun onSuccess(data: ShareLink) {
                        // The link is stored on the list before toJson, so the share dialog
                        // receives JSON that includes shareLink.
                        shoppingList.shareLink = data;
                        val json = shoppingList.toJson()
                        ShareListBottomDialogFragment
                            .newInstance(json)
                            .show(supportFragmentManager, TAG)
                    }

                    override fun onError(exception: ErrorResponse) {
                    }

                })
            }
        }

        binding.deleteButton.setOnClickListener {
            val title = this.resources.getString(R.string.eliminar_lista)
            val message = this.resources.getString(R.string.deseas_eliminar_esta_lista)
            // The confirm listener is attached just after show, and the list is deleted only when
            // the user confirms.
            val cdFragment = ConfirmDialogFragment.newInstance(title, message)
            cdFragment.show(supportFragmentManager, "confirmWindow")
            cdFragment.setListener(object: ConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    val id = shoppingList?.id
                    shoppingListViewModel.deleteShoppingList(id!!, object: ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any) {
                            // The result extra tells the calling screen that this list no longer
                            // exists, and finish then returns to it.
                            val intent = Intent()
                            intent.putExtra(SHOPPING_LIST_HAS_BEEN_DELETED, true)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        override fun onError(exception: Any) {

                        }

                    })
                }

                override fun onClose(confirm: Boolean) {

                }
            })
        }

        adapter.setListener(object : ShoppingListProductAdapter.ShoppingListProductAdapterListener {
            override fun onDelete(item: AProduct, position: Int) {
                // The AProduct row is converted with toCartProduct for the request. On success the
                // list is fetched again, so the row disappears when the reloaded list is drawn,
                // not by local removal.
                shoppingListViewModel.deleteShoppingListProduct(item.toCartProduct(), object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any) {
                        fetchData()
                    }

                    override fun onError(exception: Any) {

                    }
                })

            }

            override fun onAddToCart(item: AProduct, position: Int) {
                // Marks the row as busy while the request runs; both callbacks clear the flag.
                item.processing = true
                if (hasPurchaseMethod()) {
                    shoppingListViewModel.addProductToCart(item, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            item.processing = false
                            ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.tu_lista_se_ha_agregado_al_carrito))
                                .show(supportFragmentManager, TAG)
                        }

                        override fun onError(exception: Any) {
                            item.processing = false
                            // The error is treated as an ErrorResponse whose error payload is a
                            // Gson LinkedTreeMap. If the payload has no "products" key, nothing is
                            // shown. If it is not a map, or title or message is not a String, the
                            // cast throws and the catch shows a generic bottom dialog built from
                            // the exception.
                            exception as ErrorResponse
                            try {
                                val errorData = exception.error as LinkedTreeMap<String, Any>
                                errorData["products"]?.let {
                                    val title = errorData["title"] as String
                                    val message = errorData["message"] as String
                                    // Serializes the products value back to a JSON string, which
                                    // is the argument the out-of-stock dialog takes.
                                    val products = Gson().toJson(it)
                                    ProductOutOfStockDialogFragment.newInstance(products).show(
                                        supportFragmentManager,
                                        TAG
                                    )
                                }
                            } catch (ex: Exception) {
                                BaseBottomDialogFragment.newInstance(exception).show(supportFragmentManager, TAG)
                            }

                        }
                    })
                } else {
                    // show purchase method activity
                    val intent = Intent(this@ShoppingListDetailActivity, PurchaseMethodActivity::class.java)
                    // When no shipping info exists, the product is not sent; the user is taken to
                    // choose a purchase method first.
                    startActivityForResult(intent, LAUNCH_SHOPPING_METHOD_ACTIVITY)
                }
            }

        })

        adapter.editProductQuantityListener(object : ShoppingListProductAdapter.EditQuantityListener {
            override fun onIncrase(product: AProduct) {
                // On success the returned Product's listDetail is copied into the adapter's item
                // in place, without a new fetch. A response that is not a Product makes the cast
                // throw.
                shoppingListViewModel.onIncrease(product, object: ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any) {
                        val returnedProduct = data as Product
                        product.listDetail = returnedProduct.listDetail
                    }

                    override fun onError(exception: Any) {

                    }

                })
            }

            override fun onDecrease(product: AProduct) {
                shoppingListViewModel.onDecrease(product, object: ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any) {
                        val returnedProduct = data as Product
                        // Same in-place update as the increase path; totals are not recomputed
                        // here.
                        product.listDetail = returnedProduct.listDetail
                    }

                    override fun onError(exception: Any) {
                    }

                })
            }

        })

        binding.addToCart.setOnClickListener {
            // Disables the button against repeated taps. It is enabled again only on the path that
            // opens PurchaseMethodActivity, which needs a loaded list and no shipping info.
            binding.addToCart.setClickable(false)
            if (shoppingListViewModel.shoppingListItem.value != null && !hasPurchaseMethod()) {
                binding.addToCart.setClickable(true)
                val intent = Intent(this, PurchaseMethodActivity::class.java)
                startActivityForResult(intent, LAUNCH_SHOPPING_METHOD_ACTIVITY)
            }
        }

        binding.editShoppingListButton.setOnClickListener {
            val intent = Intent(this, CreateShoppingListActivity::class.java)
            // Uses the view model's latest list rather than shoppingList, so before the first
            // emission the tap does nothing.
            shoppingListViewModel.shoppingListItem.value?.let {
                val json = it.toJson()
                intent.putExtra(SHOPPING_LIST_SELECTED, json)
                startActivityForResult(intent, LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY)
            }
        }
    }

    /**
     * Unlike the observer, this totals the products with getCartTotal and counts them with
     * products.size.
     */
    private fun setTotalPriceAndTotalItem(products: List<Product>) {
        val total = Helper.getCartTotal(products)
        binding.cartTotalPriceText.text = Helper.stringResourceFormat(this, R.string.colon_espacio, Helper.moneyFormat(total))
        binding.cartTotalItemText.text = Helper.stringResourceFormat(this, R.string.carrito_total_articulos, products.size.toString())
    }

    /**
     * The result is not returned here; it reaches the screen through the shoppingListItem observer
     * set up in setupView.
     */
    fun fetchData() {
        shoppingList?.let {
            shoppingListViewModel.getShoppingListDetail(it)
        }
    }

    private fun showCommentProductModal(product: Product) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen is handled: it shows a confirmation and
        // reloads, so the edited name and products appear.
        if (requestCode == LAUNCH_CREATE_SHOPPING_LIST_ACTIVITY && resultCode == Activity.RESULT_OK) {
            ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.listo)).show(supportFragmentManager, TAG)
            fetchData()
        }
    }

    private fun hasPurchaseMethod(): Boolean {
        // A purchase method counts as chosen only when the global active order exists and has
        // shipping info; a null order counts as none.
        return App.activeUserOrder?.shippingInfo != null
    }
}
