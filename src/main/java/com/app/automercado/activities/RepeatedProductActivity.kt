/*
 * Shows the cart's line items in a list and lets the user delete a product, comment on it or
 * change its quantity. The activity inflates its layout, gets the cart and product view models,
 * attaches a CartAdapter and observes the cart, so each non-null cart replaces the adapter's rows
 * with its details. Adapter and dialog callbacks send every change back through the cart view
 * model's update or delete. setupView must run before setupListeners, because the listeners are
 * attached to the lateinit adapter that setupView creates.
 */
package com.app.automercado.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.adapters.CartAdapter
import com.app.automercado.databinding.ActivityRepeatedProductBinding
import com.app.automercado.dialogs.CartCommentDialogFragment
import com.app.automercado.models.Product
import com.app.automercado.viewmodels.CartActivityViewModel
import com.app.automercado.viewmodels.ProductViewModel

class RepeatedProductActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRepeatedProductBinding
    private lateinit var cartViewModel: CartActivityViewModel
    private lateinit var productViewModel: ProductViewModel
    lateinit var adapter: CartAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepeatedProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        cartViewModel = ViewModelProvider(this).get(CartActivityViewModel::class.java)
        productViewModel = ViewModelProvider(this).get(ProductViewModel::class.java)

        adapter = CartAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The observer is bound to this activity's lifecycle; a null cart is ignored, so the list
        // keeps its previous rows.
        cartViewModel.cart.observe(this) { cart ->
            cart?.let {
                adapter.setProducts(cart.details)
            }
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        adapter.setListener(object : CartAdapter.CartListener {
            override fun onDelete(product: Product) {
                cartViewModel.delete(product)
            }

            override fun onComment(product: Product) {
                showCommentProductModal(product)
            }

            override fun onUndoDeletedProduct(product: Product) {
            }
        })

        adapter.setEditProductQuantityListener(object : CartAdapter.CartEditProductQuantityListener {
            override fun onAdd(product: Product) {
                // The Product object held by the adapter is changed in place, and update then
                // passes that same object to the view model.
                product.quantity = product.quantity + 1
                cartViewModel.update(product)
            }

            // The check reads orderDetail's quantity, not product.quantity, and the !! throws a
            // NullPointerException when orderDetail or its quantity is null. For example, a
            // quantity of 2f subtracts one unit, while 1f deletes the product.
            override fun onRemove(product: Product) {
                // The last remaining unit removes the product from the cart
                if (product.orderDetail?.quantity!! > 1f) {
                    product.quantity = product.quantity - 1
                    cartViewModel.update(product)
                } else {
                    cartViewModel.delete(product)
                }
            }
        })
    }

    /**
     * The dialog gets the product, and whatever product it confirms is saved through the cart view
     * model's update.
     */
    private fun showCommentProductModal(product: Product) {
        val dialog = CartCommentDialogFragment.newInstance(
            product
        )
        dialog.show(supportFragmentManager, "CartCommentDialog")
        dialog.listener = object : CartCommentDialogFragment.CartCommentDialogListener {
            override fun onConfirm(product: Product) {
                cartViewModel.update(product)
            }
        }
    }
}
