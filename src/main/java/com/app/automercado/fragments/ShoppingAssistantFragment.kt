/*
 * Lists the user's shopping lists next to a store picker and opens the assistant detail screen for
 * a chosen list and store. setupView creates the view model and adapters, registers LiveData
 * observers, and then asks the view model to load stores and lists. The observers then fill the
 * drop-down and the list. setupListeners uses the adapter created in setupView, so it must run
 * after it. A tap on a list navigates only once store has been set by picking a drop-down item.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.ShoppingListAdapter2
import com.app.automercado.adapters.StoreDropDownAdapter
import com.app.automercado.databinding.FragmentShoppingAssistantBinding
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.Store
import com.app.automercado.ui.base.BaseBindingFragment
import com.app.automercado.viewmodels.ShoppingListViewModel

class ShoppingAssistantFragment : BaseBindingFragment<FragmentShoppingAssistantBinding>() {

    private val TAG = "ShoppingAssistantFragment"
    private lateinit var shoppingListViewModel: ShoppingListViewModel
    lateinit var adapter: ShoppingListAdapter2
    lateinit var storeDropDownAdapter: StoreDropDownAdapter
    /**
     * Assigned only by a drop-down item click. Filling the field's text in the stores observer
     * does not set it.
     */
    var store: Store? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_shopping_assistant
    }

    override fun setupView(viewBinding: FragmentShoppingAssistantBinding) {
        shoppingListViewModel = ViewModelProvider(this).get(ShoppingListViewModel::class.java)
        adapter = ShoppingListAdapter2()
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        storeDropDownAdapter = StoreDropDownAdapter(requireContext())
        binding?.storeTextView?.setAdapter(storeDropDownAdapter)
        shoppingListViewModel.stores.observe(viewLifecycleOwner) { list ->
            storeDropDownAdapter.setStores(list)
            storeDropDownAdapter.setupFirstValue()
            // Shows item 0's toString in the field. Passing true lets the AutoCompleteTextView run
            // its filter on that text.
            binding?.storeTextView?.setText(binding?.storeTextView?.adapter?.getItem(0).toString(), true)
        }
        shoppingListViewModel.shoppingLists.observe(viewLifecycleOwner) { list ->
            list?.let { adapter.setList(it) }
            // The empty-state layout appears exactly when the emitted list has no items.
            binding?.emptyListLayout?.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }

        // Called after the observers are registered, so the loaded stores and lists reach them.
        fetchData()
    }

    override fun setupListeners() {
        adapter.setListener(object : ShoppingListAdapter2.ShoppingListAdapter2Listener {
            override fun onSelected(item: ShoppingList, position: Int) {
                store?.let { store ->
                    navigateTo(R.id.shoppingListAssistantDetailFragment, Bundle().apply {
                        // The detail destination receives the list and the store as JSON strings
                        // under these two keys.
                        putString("SHOPPING_LIST_SELECTED", item.toJson())
                        putString("STORE_SELECTED", store.toJson())
                    }
                )
                }
            }
        })
        binding?.storeTextView?.setOnItemClickListener { parent, _, position, _ ->
            val storeAdapter = parent.adapter as StoreDropDownAdapter
            // The clicked position indexes the adapter's address list directly.
            store = storeAdapter.getAddresses()[position]
        }
    }

    private fun fetchData() {
        shoppingListViewModel.getShoppingListStores()
        shoppingListViewModel.getShoppingLists()
    }

    companion object {

        @JvmStatic
        fun newInstance() = ShoppingAssistantFragment()
    }

}
