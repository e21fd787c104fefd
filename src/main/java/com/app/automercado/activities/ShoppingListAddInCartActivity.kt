/*
 * Shows a list through ShoppingListAdapter3 and a close button that asks for confirmation before
 * leaving. onCreate inflates the binding, then setupView creates the view model and attaches the
 * adapter with a vertical linear layout, and setupListeners wires the close button.
 */
package com.app.automercado.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.ShoppingListAdapter3
import com.app.automercado.databinding.ActivityShoppingListAddInCartBinding
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.viewmodels.ShoppingListViewModel

class ShoppingListAddInCartActivity : AppCompatActivity() {

    /**
     * This is set in setupView during onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShoppingListAdapter3
    private lateinit var binding: ActivityShoppingListAddInCartBinding
    private lateinit var shoppingListViewModel: ShoppingListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingListAddInCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)

        adapter = ShoppingListAdapter3()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupListeners() {

        // The dialog uses the unsaved-changes title and the empty-cart question as its text.
        binding.closeButton.setOnClickListener {
            val title = resources.getString(R.string.no_has_guardado)
            val content = resources.getString(R.string.desea_vaciar_carrito)
            val confirmDialogFragment = ConfirmDialogFragment.newInstance(title, content)
            confirmDialogFragment.show(supportFragmentManager, "confirmWindow")
            confirmDialogFragment.setListener(object : ConfirmDialogFragment.ConfirmListener {
                // Closing without confirming does nothing, so the user stays on this screen.
                override fun onClose(confirm: Boolean) {
                }

                // Only confirmation leaves the screen, through the same back handling as the
                // system back button.
                override fun onConfirm() {
                    this@ShoppingListAddInCartActivity.onBackPressed()
                }
            })
        }

    }

}
