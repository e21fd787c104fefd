/*
 * Opens a shopping list that another user shared, identified by the last path segment of the URI
 * that started the activity. setupView binds the views and attaches the product adapter, adds the
 * cart button fragment once, and calls fetchData. fetchData fills the screen and keeps the loaded
 * list in shoppingList, which the save and add-to-cart listeners need before they act. Adding to
 * cart hides the button behind the progress bar until the request finishes, then refreshes the
 * cart count. onResume asks the cart button fragment to refresh its total whenever the screen
 * returns to the foreground.
 */
package com.app.automercado.activities

import android.net.Uri
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.adapters.SharedShoppingListProductAdapter
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseAppCompatActivity
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.ShareShoppingListViewModel
import com.google.android.material.appbar.MaterialToolbar

class SharedShoppingListDetailActivity : BaseAppCompatActivity() {
    /**
     * Used as the fragment tag when showing the success dialogs.
     */
    val TAG: String = "SharedShoppingListDetailActivity"
    private lateinit var viewModel: ShareShoppingListViewModel
    lateinit var cartViewModel: CartActivityViewModel
    /**
     * Null until fetchData succeeds with data, and both action listeners do nothing while it is
     * null.
     */
    var shoppingList: ShoppingList? = null
    var progressBar: ProgressBar? = null
    var addCartButton: Button? = null
    private var ownerNameTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var cartTotalItemText: TextView? = null
    private var cartTotalPriceText: TextView? = null
    private var saveShoppingListTextView: TextView? = null
    private var materialToolbar: MaterialToolbar? = null
    private lateinit var adapter: SharedShoppingListProductAdapter

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_shared_shopping_list_detail
    }

    override fun setupView() {
        viewModel = ViewModelProvider(this)[ShareShoppingListViewModel::class.java]
        cartViewModel = ViewModelProvider(this)[CartActivityViewModel::class.java]
        adapter = SharedShoppingListProductAdapter()
        progressBar = findViewById(R.id.progressBar)
        materialToolbar = findViewById(R.id.materialToolbar)
        saveShoppingListTextView = findViewById(R.id.saveShoppingListTextView)
        addCartButton = findViewById(R.id.addCartButton)
        ownerNameTextView = findViewById(R.id.ownerNameTextView)
        titleTextView = findViewById(R.id.titleTextView)
        cartTotalItemText = findViewById(R.id.cartTotalItemText)
        cartTotalPriceText = findViewById(R.id.cartTotalPriceText)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The progress bar starts hidden and appears only while an add-to-cart request is running.
        showView(progressBar, false)

        val uri: Uri? = intent.data
        val path = uri?.path

        val fragmentManager: FragmentManager = supportFragmentManager
        // The tag lookup keeps a recreated activity from adding a second cart button, because the
        // fragment manager restores the earlier fragment on its own.
        if (fragmentManager.findFragmentByTag("CartButtonFragment") == null) {
            val btnCartTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            btnCartTransaction.add(
                R.id.btnCartContainer,
                CartButtonFragment.newInstance(true),
                "CartButtonFragment"
            )
            btnCartTransaction.commit()
        }

        // The shared list id is the last segment of the link path
        val pathIds = path?.split("/")
        // For a path of /list/abc the split gives an empty string, list and abc, and last picks
        // abc. With no URI data both values are null, and fetchData receives null.
        val pathId = pathIds?.last()

        fetchData(pathId)
    }

    override fun setupListeners() {
        // The whole toolbar acts as a back button, not only its navigation icon.
        materialToolbar?.setOnClickListener {
            onBackPressed()
        }

        saveShoppingListTextView?.setOnClickListener {
            shoppingList?.let {
                // Sends the id of the loaded list. Success shows a confirmation dialog, and
                // failure shows the message from the error response.
                viewModel.saveSharedShoppingList(
                    it.id,
                    object : ApiResponse<Boolean, ErrorResponse> {
                        override fun onSuccess(data: Boolean) {
                            ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.lista_creada))
                                .show(supportFragmentManager, TAG)
                        }

                        override fun onError(exception: ErrorResponse?) {
                            showMessage(exception?.message)
                        }

                    })
            }
        }

        addCartButton?.setOnClickListener {
            shoppingList?.let {
                // Hiding the button stops further taps while the request runs, and both callbacks
                // restore the button and hide the spinner.
                showView(progressBar, true)
                showView(addCartButton, false)
                viewModel.addShoppingListToCart(it.id, object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.tu_lista_se_ha_agregado_al_carrito))
                            .show(supportFragmentManager, TAG)
                        // Refreshes the cart total in cartViewModel after the server reports
                        // success.
                        cartViewModel.getCartTotalProducts()
                        showView(progressBar, false)
                        showView(addCartButton, true)
                    }

                    // On failure the controls come back, but no message is shown.
                    override fun onError(exception: Any?) {
                        showView(progressBar, false)
                        showView(addCartButton, true)
                    }

                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The nullable cast gives null when no fragment has this tag, and the safe call then skips
        // the refresh.
        val cartButtonFragment =
            supportFragmentManager.findFragmentByTag("CartButtonFragment") as CartButtonFragment?
        cartButtonFragment?.getCartTotalProducts()
    }

    fun fetchData(pathId: String?) {
        viewModel.getShoppingListDetail(pathId, object : ApiResponse<ShoppingList, ErrorResponse> {
            override fun onSuccess(data: ShoppingList?) {
                // A successful response with no data leaves both the screen and shoppingList
                // unchanged.
                if (data != null) {
                    // The adapter gets products converted by Helper, while the total below is
                    // computed from the raw product list.
                    val products = Helper.productListToAProductList(data.products)
                    shoppingList = data
                    ownerNameTextView?.text = getString(R.string.creada_por, shoppingList?.user)
                    titleTextView?.text = data.name
                    adapter.setProducts(products)
                    val shoppingListTotal = Helper.getShoppingListTotal(data.products)
                    // Formats the summed total as money inside the colon_espacio resource. The
                    // item count on the next line comes from productsLength, not from the size of
                    // the converted list.
                    cartTotalPriceText?.text = Helper.stringResourceFormat(this@SharedShoppingListDetailActivity, R.string.colon_espacio, Helper.moneyFormat(shoppingListTotal))
                    cartTotalItemText?.text = Helper.stringResourceFormat(this@SharedShoppingListDetailActivity, R.string.carrito_total_articulos, data.productsLength.toString())
                }
            }

            override fun onError(exception: ErrorResponse?) {
                showMessage(exception?.message)
            }

        })
    }
}
