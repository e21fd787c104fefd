/*
 * The activity lets the user name a shopping list, pick its type from a three-column grid and save
 * it through ShoppingListViewModel. Intent extras pick the mode: a shopping-list JSON switches to
 * editing that list, a product JSON shows that one product and saves it with the new list, and the
 * cart flag saves the cart into it. setupView must run before setupListeners because the listeners
 * attach to adapters that setupView creates. Every successful save sets RESULT_OK and finishes;
 * every failure shows a toast and keeps the screen open.
 */
package com.app.automercado.activities

import android.app.Activity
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
import com.app.automercado.adapters.ShoppingListTypeAdapter
import com.app.automercado.databinding.ActivityCreateShoppingListBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.Product
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingListType
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CART_SELECTED
import com.app.automercado.utils.Helper
import com.app.automercado.utils.PRODUCT_SELECTED
import com.app.automercado.utils.SHOPPING_LIST_SELECTED
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.ProductViewModel
import com.app.automercado.viewmodels.ShoppingListTypeViewModel
import com.app.automercado.viewmodels.ShoppingListViewModel
import com.fullstory.FS

class CreateShoppingListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateShoppingListBinding
    /**
     * Stays uninitialized until a grid cell is tapped, so the save handler checks isInitialized
     * before reading it and otherwise falls back to a default type.
     */
    lateinit var shoppingListType: ShoppingListType
    lateinit var adapter: ShoppingListTypeAdapter
    /**
     * Created only when a product JSON extra arrives; otherwise it stays null and the product list
     * is never shown.
     */
    var productAdapter: ProductAdapter2? = null
    private lateinit var shoppingListTypeViewModel: ShoppingListTypeViewModel
    private lateinit var cartActivityViewModel: CartActivityViewModel
    private lateinit var productViewModel: ProductViewModel
    private lateinit var shoppingListViewModel: ShoppingListViewModel
    /**
     * Non-null only when a shopping-list JSON was passed and parsed, and that puts the save button
     * into edit mode.
     */
    var shoppingList: ShoppingList? = null
    var productJson: String? = null
    var shoppingListJson: String? = null
    val TAG = "CreateShoppingListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateShoppingListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setupListeners, which calls adapter.setListener on the lateinit adapter
        // that setupView assigns.
        setupView()
        setupListeners()
    }

    private fun setupView() {
        with(binding){
            // The product list starts hidden and becomes visible only after a product JSON parses
            // successfully.
            productRecyclerview.visibility = View.GONE
        }

        cartActivityViewModel = ViewModelProvider(this).get(CartActivityViewModel::class.java)
        productViewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)
        shoppingListTypeViewModel =
            ViewModelProvider(this).get(ShoppingListTypeViewModel::class.java)

        adapter = ShoppingListTypeAdapter()

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter

        // Fills the type grid whenever the view model publishes types; a null value leaves the
        // grid unchanged.
        shoppingListTypeViewModel.types.observe(this) {
            it?.let { adapter.setList1(it) }
        }

        productJson = intent.getStringExtra(PRODUCT_SELECTED)
        shoppingListJson = intent.getStringExtra(SHOPPING_LIST_SELECTED)
        productJson?.let {
            productAdapter = ProductAdapter2()
            binding.productRecyclerview.adapter = productAdapter
            binding.productRecyclerview.layoutManager = LinearLayoutManager(this)
            val product = Product.fromJson(productJson!!)
            // When fromJson returns null, the list stays hidden and the view model gets no
            // product. On success the quantity starts at one weight increment, so a product with
            // increment 0.5 starts at 0.5.
            product?.let {
                //add value to product
                product.quantity = product.weightIncrement
                val productList = listOf(product)
                productAdapter?.setProducts(productList)
                // The view model keeps the current product, and the adapter's add and remove
                // callbacks later overwrite it with the updated instance.
                shoppingListViewModel.product = product
                binding.productRecyclerview.visibility = View.VISIBLE
            }
        }

        shoppingListJson?.let {
            // In edit mode the name field is prefilled and the header icon and title change to the
            // edit versions. The type is only replaced if the user taps a new one.
            shoppingList = ShoppingList.fromJson(shoppingListJson!!)
            shoppingList?.let {
                binding.nameTextView.setText(it.name)
                FS.Resources_setImageResource(
                    binding.shoppingListFormIconImageView,
                    R.drawable.ic_editar_lista
                )
                binding.shoppingListFormTitleTextView.setText(R.string.editar_lista)

            }
        }


        val rootView = binding.parentLayout
        // Hides the soft keyboard when focus leaves an edit text anywhere under the root layout.
        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(this, rootView)
    }

    private fun setupListeners() {
        // Closing asks for confirmation. Confirming leaves through onBackPressed, and dismissing
        // does nothing, so the user stays on the form.
        binding.closeButton?.setOnClickListener {
            val baseBottomDialogFragment: BaseBottomDialogFragment =
                BaseBottomDialogFragment.newInstance(
                    resources.getString(R.string.no_has_guardado),
                    resources.getString(R.string.deseas_salir_sin_guardar)
                )
            baseBottomDialogFragment.showingIcon = false
            baseBottomDialogFragment.buttonText = resources.getString(R.string.confirmar)
            baseBottomDialogFragment.listener = object :
                BaseBottomDialogFragment.BaseBottomDialogListener {
                override fun onConfirm(data: Any?) {
                    onBackPressed()
                }

                override fun onClose(data: Any?) {
                }
            }
            baseBottomDialogFragment.show(supportFragmentManager, "confirmWindow")
        }
        // Uses a safe call because productAdapter exists only in product mode. Both callbacks
        // store the changed product in the view model.
        productAdapter?.setListener(object : ProductAdapter2.ProductAdapter2Listener {
            override fun onAdd(product: Product) {
                shoppingListViewModel.product = product
            }

            override fun onRemove(product: Product) {
                shoppingListViewModel.product = product
            }
        })

        binding.saveButton.setOnClickListener {
            // Only the create branches below send this list; the edit branch builds its own with
            // the existing id. The type is the one selected in the grid, 1 when none was.
            val list = ShoppingList(
                id = "2",
                name = binding.nameTextView.text.toString(),
                type = if (::shoppingListType.isInitialized) shoppingListType.id else 1
            )

            // Edit mode takes priority over every other extra. It keeps the list's id, and it
            // keeps the old type unless a new one was selected.
            shoppingList?.let { shopping_list ->
                val list = ShoppingList(
                    id = shopping_list.id,
                    name = binding.nameTextView.text.toString(),
                    type = if (::shoppingListType.isInitialized) shoppingListType.id else shopping_list.type
                )
                shoppingListViewModel.updateShoppingList(list, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }

                    override fun onError(exception: Any?) {
                        showSaveError()
                    }

                })


            } ?: run {
                // Without an existing list, a product extra wins over the cart flag. When neither
                // is present, a plain empty list is saved.
                if (productJson != null) {
                    shoppingListViewModel.saveProductShoppingList(list, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            setResult(Activity.RESULT_OK, Intent())
                            // The confirmation dialog is shown and finish() follows straight
                            // after, so the dialog is tied to an activity that is already
                            // finishing.
                            val infoDialogFragment =
                                ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.guardado_en_lista))
                            infoDialogFragment.show(supportFragmentManager, TAG)
                            finish()
                        }

                        override fun onError(exception: Any?) {
                            showSaveError()
                        }
                    })
                } else if (intent.getBooleanExtra(CART_SELECTED, false)) {
                    // Reached only when the caller passed CART_SELECTED as true; a missing extra
                    // defaults to false.
                    shoppingListViewModel.saveCartToShoppingList(list, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }

                        override fun onError(exception: Any?) {
                            showSaveError()
                        }
                    })
                } else {
                    shoppingListViewModel.saveShoppingList(list, object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }

                        override fun onError(exception: Any?) {
                            showSaveError()
                        }
                    })
                }
            }


        }


        // A tap records the chosen type for the save handler and passes the position to the view
        // model, which tracks the selection.
        adapter.setListener(object : ShoppingListTypeAdapter.ShoppingListTypeAdapterListener {
            override fun onSelected(shoppingList: ShoppingListType, position: Int) {
                Helper.hideSoftKeyboard(this@CreateShoppingListActivity)
                shoppingListType = shoppingList
                shoppingListTypeViewModel.onSelected(position)
            }

        })
    }

    /**
     * Shares its message string with the close-confirmation dialog title.
     */
    private fun showSaveError() {
        Toast.makeText(this, R.string.no_has_guardado, Toast.LENGTH_SHORT).show()
    }
}
