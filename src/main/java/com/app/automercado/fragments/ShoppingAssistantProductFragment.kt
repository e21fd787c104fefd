/*
 * Shows the stored locations of one product in an expandable list, plus a message when the product
 * is unavailable. newInstance packs the location list as JSON and the availability flag into the
 * fragment arguments. The lazy properties decode those arguments on first access, so they work
 * again after the system re-creates the fragment. onCreateView sets the message visibility, then
 * onViewCreated builds the adapter and attaches it to the list.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.app.automercado.R
import com.app.automercado.adapters.ProductLocationAdapter
import com.app.automercado.models.ProductLocation
import com.google.gson.Gson

class ShoppingAssistantProductFragment :
    Fragment() {
    // Read from the arguments, which the system keeps when it re-creates the fragment.
    val productLocations: List<ProductLocation> by lazy {
        // The list comes back from JSON as an array and is then copied to a List, mirroring the
        // toJson call in newInstance.
        Gson().fromJson(requireArguments().getString("productLocations"), Array<ProductLocation>::class.java).toList()
    }
    /**
     * When the flag is missing it defaults to true, so the unavailable message stays hidden.
     */
    val isAvailable: Boolean by lazy { requireArguments().getBoolean("isAvailable", true) }
    lateinit var adapter: ProductLocationAdapter

    companion object {
        @JvmStatic
        fun newInstance(productLocations: List<ProductLocation>, isAvailable: Boolean = true): ShoppingAssistantProductFragment {
            return ShoppingAssistantProductFragment().apply {
                arguments = Bundle().apply {
                    putString("productLocations", Gson().toJson(productLocations))
                    putBoolean("isAvailable", isAvailable)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_shopping_assistant_product, container, false)
        val messageTextView = view.findViewById<TextView>(R.id.messageTextView)
// The message is visible only when isAvailable is false.
messageTextView.isVisible = isAvailable==false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView(view)
        setupListeners()
    }

    private fun setupView(view: View) {
        // A new adapter is built each time the view is created, so it is always bound to the
        // current view.
        adapter = ProductLocationAdapter()
        adapter.setList(productLocations)
        val listView = view.findViewById<ExpandableListView>(R.id.expandableListView)
        listView.setAdapter(adapter)
    }

    private fun setupListeners() {
    }
}
