/*
 * Screen for saving a product into a shopping list: setupView copies the product from
 * sharedViewModel and keeps the save button from the binding, and setupListeners then attaches a
 * click handler to that button.
 */
package com.app.automercado.ui.fragments.shoppinglist

import android.widget.Button
import com.app.automercado.R
import com.app.automercado.databinding.FragmentSaveInShoppingListBinding
import com.app.automercado.models.Product2
import com.app.automercado.ui.base.BaseBindingFragment

class SaveInShoppingListFragment : BaseBindingFragment<FragmentSaveInShoppingListBinding?>() {

   /**
    * Null until setupView runs, and still null if sharedViewModel holds no product.
    */
   var product: Product2? = null

    private var saveButton: Button? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_save_in_shopping_list
    }

    override fun setupView(viewBinding: FragmentSaveInShoppingListBinding?) {


        product = sharedViewModel.product

        // With a null binding the button stays null, so setupListeners sets no click listener.
        saveButton = viewBinding?.saveButton
    }

    override fun setupListeners() {
        saveButton?.setOnClickListener {
        }
    }

    companion object {
        // Crea una nueva instancia del fragmento
        fun newInstance(): SaveInShoppingListFragment {
            return SaveInShoppingListFragment()
        }
    }
}
