/*
 * Shows a product received as JSON alongside a grid of the shopping lists the view model loads for
 * it, and lets the user pick lists and delete the product from them. The view model holds the
 * product and the selection, and its shoppingListsService LiveData refills the grid on each
 * emission. Taps on the grid and the delete button are forwarded to the view model. setupView has
 * to run before setupListeners, because it creates the view model and the adapter that the
 * listeners use.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.adapters.ProductAdapter2
import com.app.automercado.adapters.ShoppingListAdapter4
import com.app.automercado.adapters.ShoppingListAdapter4.ShoppingListAdapter4Listener
import com.app.automercado.databinding.ActivityDeleteProductShoppingListBinding
import com.app.automercado.models.Product
import com.app.automercado.models.ShoppingList
import com.app.automercado.utils.PRODUCT_SELECTED
import com.app.automercado.viewmodels.ShoppingListViewModel

class DeleteProductShoppingListActivity : AppCompatActivity() {

    // Declare ActivityDeleteProductShoppingListBinding
    private lateinit var binding: ActivityDeleteProductShoppingListBinding
    private lateinit var shoppingListViewModel: ShoppingListViewModel
    lateinit var adatpter: ShoppingListAdapter4
    var productAdapter: ProductAdapter2? = null

    var product: Product? = null
    var productJson : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout using data binding
        binding = ActivityDeleteProductShoppingListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // adatpter is lateinit and only assigned in setupView, so calling setupListeners first
        // would throw when it reaches adatpter.setListener.
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Initialize the ViewModel
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)

        // isRemoving = true puts the shared list adapter into the mode used for deletion; the list
        // is shown as a two-column grid.
        adatpter = ShoppingListAdapter4(isRemoving = true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        binding.recyclerView.adapter = adatpter

        // Get the selected product passed through the Intent as JSON
        productJson = intent.getStringExtra(PRODUCT_SELECTED)


        // When the extra is missing or Product.fromJson returns null, product stays null, nothing
        // is fetched and the delete button does nothing.
        if (productJson != null) {
            productAdapter = ProductAdapter2(showingAlterQuantityButton = false)
            binding.productRecyclerview.adapter = productAdapter
            binding.productRecyclerview.layoutManager = LinearLayoutManager(this)
            product = Product.fromJson(productJson!!)

            if (product != null) {
                val products = listOf(product!!)
                productAdapter?.setProducts(products)

                // The product is stored on the view model before fetchData, so later selection and
                // delete calls there can refer to it.
                shoppingListViewModel.product = product

                binding.productRecyclerview.visibility = View.VISIBLE

                fetchData(product = product!!)
            }
        }


        // Observe the shopping lists
        shoppingListViewModel.shoppingListsService.observe(this) { shoppingLists ->
            // A single shopping list is selected automatically
            if (shoppingLists.size > 1) {
                adatpter.setList1(shoppingLists)
            } else {
                // With exactly one list it is preselected, so the user doesn't have to tap it. An
                // empty list passes through unchanged because firstOrNull returns null.
                shoppingLists.firstOrNull()?.selected = true
                adatpter.setList1(shoppingLists)
            }

        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        binding.deleteButton.setOnClickListener {
            product?.let { shoppingListViewModel.deleteProductShoppingLists(it) }
        }

        adatpter.setListener(object : ShoppingListAdapter4Listener {
            override fun onSelected(item: ShoppingList, position: Int) {
                shoppingListViewModel.onShoppingListSelected(item, position)
            }

            // The adapter's create callback is deliberately empty on this screen.
            override fun onCreate() {

            }

        })
    }

    fun fetchData(product: Product) {
        shoppingListViewModel.getProductShoppingLists(product = product)
    }
}
