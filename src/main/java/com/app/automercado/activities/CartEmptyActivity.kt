/*
 * Shows the empty-cart screen and, when opened with REMOVE_ALL_CART set, removes the cart through
 * CartActivityViewModel unless the user taps undo first. setupView marks the view model as undoing
 * and hands Helper.debounce a block. That block clears the flag and calls removeCart only while
 * isUndo is still false. The undo button sets isUndo and clears the flag itself, then reopens
 * CartActivity and finishes this activity.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.databinding.ActivityCartEmptyBinding
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.REMOVE_ALL_CART
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.CartActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CartEmptyActivity : AppCompatActivity(), CoroutineScope {
    /**
     * This scope is what Helper.debounce receives, and its whole context is Dispatchers.IO.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    private lateinit var binding: ActivityCartEmptyBinding
    private lateinit var cartViewModel: CartActivityViewModel
    /**
     * Set only by the undo button and read by the delayed block; once it is true, removeCart is
     * skipped.
     */
    private var isUndo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_empty)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        cartViewModel = ViewModelProvider(this).get(CartActivityViewModel::class.java)
        binding = ActivityCartEmptyBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = cartViewModel
        setContentView(binding.root)
        // Defaults to false, so opening the screen without the extra only shows the empty state
        // and deletes nothing.
        val isFromCart = intent.getBooleanExtra(REMOVE_ALL_CART, false)
        if (isFromCart) {
            cartViewModel.undoingDeletedProduct = true
            // Delete the cart after a short delay unless the user taps undo
            Helper.debounce<Unit>(1000, this) {
                cartViewModel.undoingDeletedProduct = false
                if (!isUndo) {
                    cartViewModel.removeCart(object : ApiResponse<Any, Any> {
                        override fun onSuccess(data: Any?) {}
                        override fun onError(exception: Any) {}
                    })
                }
            }(Unit)
        }
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.goHomeButton.setOnClickListener {
            onBackPressed()
        }
        binding.undoButton.setOnClickListener {
            isUndo = true
            cartViewModel.undoingDeletedProduct = false
            val toCartView = Intent(this, CartActivity::class.java)
            startActivity(toCartView)
            finish()
        }
    }
}
