/*
 * Lets the user save either a single product or the whole cart into a shopping list, or start a
 * new list for it. onCreate inflates the layout, then setupView, then setupListeners.
 * setupListeners needs the adapters and the view model that setupView creates. A PRODUCT_SELECTED
 * extra puts the screen in product mode. Without it, the screen works on the cart. The shared view
 * model holds the shopping lists, the current product and the chosen list, and the save calls read
 * them. Success here, or an OK result from the create screen, returns RESULT_OK and closes this
 * screen.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.ProductAdapter2
import com.app.automercado.adapters.ShoppingListAdapter4
import com.app.automercado.databinding.ActivitySaveCartInShoppingListBinding
import com.app.automercado.models.Product
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CART_SELECTED
import com.app.automercado.utils.LAUNCH_SAVE_CART_IN_SHOPPING_LIST_ACTIVITY
import com.app.automercado.utils.PRODUCT_SELECTED
import com.app.automercado.utils.SHOPPING_LISTS
import com.app.automercado.viewmodels.ShoppingListViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SaveCartInShoppingListActivity : AppCompatActivity() {

    private val TAG = SaveCartInShoppingListActivity::class.java.simpleName
    private lateinit var binding: ActivitySaveCartInShoppingListBinding
    lateinit var adatpter: ShoppingListAdapter4
    private lateinit var shoppingListViewModel: ShoppingListViewModel
    /**
     * Only created in product mode, so it stays null when the cart is being saved.
     */
    var productAdapter: ProductAdapter2? = null

    var productJson: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveCartInShoppingListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    /**
     * The observer is registered before the lists from the extra are assigned below. LiveData
     * hands the latest value to the observer once it is active, so that list still reaches the
     * adapter.
     */
    private fun setupView() {
        binding.productRecyclerview.visibility = View.GONE
        shoppingListViewModel = ViewModelProvider(this)[ShoppingListViewModel::class.java]
        adatpter = ShoppingListAdapter4()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adatpter
        shoppingListViewModel.shoppingLists.observe(this) {
            it?.also {
                // A synthetic first entry is put in front of the real lists, so three saved lists
                // show as four cells in the two-column grid.
                val list = listOf(ShoppingList("1", getString(R.string.nueva_lista), 0)) + it
                adatpter.setList1(list)
            }
        }
        // productJson is stored even when the extra is absent. Later, null means cart mode for
        // both the save branch and the create flow.
        intent.getStringExtra(PRODUCT_SELECTED).also {
            productJson = it
            it?.also {
                productAdapter = ProductAdapter2()
                binding.productRecyclerview.adapter = productAdapter
                binding.productRecyclerview.layoutManager = LinearLayoutManager(this)
                Product.fromJson(it)?.also { p ->
                    p.apply {
                        // The product starts with one weight increment as its quantity, not its
                        // incoming quantity.
                        quantity = weightIncrement
                    }
                    val list = listOf(p)
                    productAdapter?.setProducts(list)
                    // The view model's product is what the save call and the create flow use. The
                    // adapter callbacks below replace it when the quantity changes.
                    shoppingListViewModel.product = p
                    binding.productRecyclerview.visibility = View.VISIBLE
                }
            }
        }
        intent.getStringExtra(SHOPPING_LISTS).also {
            it?.also {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic List<ShoppingList> type at
                // runtime, so Gson builds ShoppingList elements.
                val type = object : TypeToken<List<ShoppingList>>() {}.type
                val list = gson.fromJson<List<ShoppingList>>(it, type)
                shoppingListViewModel.shoppingLists.value = list
            }
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.saveButton.setOnClickListener {
            // The same mode flag as in setupView picks the view model call. Both calls close the
            // screen the same way on success.
            if (productJson != null) {
                // Guardar producto en lista existente
                shoppingListViewModel.saveProductExistingShoppingList(object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        // An empty result Intent is enough, because the caller only needs
                        // RESULT_OK.
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    // On failure the screen stays open with the selection intact, so the user can
                    // tap save again.
                    override fun onError(exception: Any?) {
                        Toast.makeText(this@SaveCartInShoppingListActivity, R.string.ups_ocurrio_un_error, Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                // Guardar carrito en lista existente
                shoppingListViewModel.saveCartExistingShoppingList(object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    override fun onError(exception: Any?) {
                        Toast.makeText(this@SaveCartInShoppingListActivity, R.string.ups_ocurrio_un_error, Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
        adatpter.setListener(object : ShoppingListAdapter4.ShoppingListAdapter4Listener{
            override fun onSelected(item: ShoppingList, position: Int) {
                // The view model records the chosen list and position, and the save calls then use
                // that choice.
                shoppingListViewModel.onSelected(item, position)
            }

            override fun onCreate() {
                // The incoming cart flag is passed on as is. It defaults to false when absent.
                val cartSelected = intent.getBooleanExtra(CART_SELECTED, false)
                val intent = Intent(this@SaveCartInShoppingListActivity, CreateShoppingListActivity::class.java)
                intent.putExtra(CART_SELECTED, cartSelected)
                if (productJson != null) {
                    // Sends the view model's current product, including any quantity change,
                    // rather than the original productJson.
                    intent.putExtra(PRODUCT_SELECTED, shoppingListViewModel.product?.toJson())
                }
                startActivityForResult(intent, LAUNCH_SAVE_CART_IN_SHOPPING_LIST_ACTIVITY)
            }
        })
        // Skipped in cart mode, because productAdapter is null there.
        productAdapter?.setListener(object : ProductAdapter2.ProductAdapter2Listener {
            override fun onAdd(product: Product) {
                shoppingListViewModel.product = product
            }

            override fun onRemove(product: Product) {
                shoppingListViewModel.product = product
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the create screen closes this one. Cancelling there leaves the
        // user here to pick an existing list.
        if (requestCode == LAUNCH_SAVE_CART_IN_SHOPPING_LIST_ACTIVITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }
}
