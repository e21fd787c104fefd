/*
 * Shows product suggestions while the user types and opens the product search screen for a chosen
 * term. Each non-empty text change sends the text to ProductAutoCompleteFragmentViewModel, and the
 * observed productResponse refills the list shown inside cardList. Picking a suggestion, or
 * pressing the keyboard's search action, stores a Suggestion in the activity-scoped
 * MainActivityFilterViewModel and then navigates. setupObservers assigns all three view models,
 * and setupView calls it first. So setupView must run before setupListeners, which uses
 * productViewModel.
 */
package com.app.automercado.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.automercado.R
import com.app.automercado.adapters.ProductAutocompleteAdapter
import com.app.automercado.databinding.FragmentProductAutoCompleteBinding
import com.app.automercado.models.Suggestion
import com.app.automercado.utils.CLOSE_BUTTON_PRESSED
import com.app.automercado.viewmodels.MainActivityFilterViewModel
import com.app.automercado.viewmodels.MainActivitySharedViewModel
import com.app.automercado.viewmodels.ProductAutoCompleteFragmentViewModel

class ProductAutoCompleteFragment : Fragment() {

    /**
     * Passed to the adapter in initSearch. The observer clears and refills this same list instead
     * of replacing it, so the adapter keeps seeing current data.
     */
    private var products: ArrayList<Suggestion> = ArrayList()
    private lateinit var sharedViewModel: MainActivitySharedViewModel
    private lateinit var filterViewModel: MainActivityFilterViewModel
    /**
     * Null until initSearch runs; the observer reaches it through safe calls.
     */
    private var adapter: ProductAutocompleteAdapter? = null
    private lateinit var binding: FragmentProductAutoCompleteBinding
    private lateinit var productViewModel: ProductAutoCompleteFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentProductAutoCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupListeners()

    }

    /**
     * Calls setupObservers first because sharedViewModel is assigned there. Then it sets the
     * toolbar title with "0" for withBackButton, and only after that builds the adapter.
     */
    fun setupView(view: View){
        setupObservers()
        val map = HashMap<String, String>()
        map["withTitle"] = resources.getString(R.string.que_se_antoja)
        map["withBackButton"] = "0"
        sharedViewModel.changeToolbar(map)
        initSearch()
    }

    fun setupObservers(){
        // Scoping to the activity shares these view models with other fragments of the same
        // activity. The observers below are bound to viewLifecycleOwner, so they stop when this
        // view is destroyed.
        sharedViewModel = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity()).get(MainActivityFilterViewModel::class.java)
        productViewModel = ViewModelProvider(requireActivity()).get(ProductAutoCompleteFragmentViewModel::class.java)
        productViewModel.productResponse.observe(viewLifecycleOwner){
            products.clear()
            // The term is set before the new items arrive and the adapter is notified, so rows are
            // drawn against the current text.
            adapter?.setTerm(binding.searchProduct.text.toString())
            products.addAll(it)
            adapter?.notifyDataSetChanged()
            // Zero results hide the list and any positive count shows it; for example, 3 results
            // make cardList visible.
            if (it.count() == 0) {
                showAutocomplete(false)
            } else {
                showAutocomplete(it.count() > 0)
            }
            // Keep the list hidden when there are no results or the search box is empty
            if (products.count() == 0 || binding.searchProduct.text?.length == 0) {
                showAutocomplete(false)
            }
        }
        // Watches the CLOSE_BUTTON_PRESSED flag in this back stack entry's saved state. When it is
        // true, the search box is emptied, which makes afterTextChanged hide the list without
        // sending a request.
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(CLOSE_BUTTON_PRESSED)?.observe(viewLifecycleOwner) {
            if(it) {
                binding.searchProduct.setText("")
            }
        }
    }

    fun setupListeners() {
        binding.searchProduct.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each keystroke that leaves text sends one request carrying the whole text under
                // "search". Emptying the box sends nothing and only hides the list.
                if (editable!!.isNotEmpty()) {
                    val map = HashMap<String, String>()
                    map["search"] = editable.toString()
                    // Generics are erased at runtime, so this cast to HashMap<String, Any> does
                    // not throw.
                    productViewModel.searchByAttribute(map as HashMap<String, Any>)
                } else {
                    showAutocomplete(false)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // The search key builds a Suggestion holding only the typed text and handles it like a
        // picked suggestion. Returning true consumes that action, and false leaves any other
        // action to default handling.
        binding.searchProduct.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val suggestion = Suggestion()
                suggestion.query = binding.searchProduct.text.toString()
                goToSearchProduct(suggestion)
                true
            } else {
                false
            }
        }
    }

    fun showAutocomplete(show: Boolean) {
        if (show) {
            binding.cardList.visibility = View.VISIBLE
        } else {
            binding.cardList.visibility = View.GONE
        }
    }

    private fun initSearch() {
        adapter = ProductAutocompleteAdapter(products, requireActivity(), binding.searchProduct.text.toString())
        adapter?.setListener(object : ProductAutocompleteAdapter.ProductAutoCompleteAdapterListener {
            override fun onProductSelected(product: Suggestion) {
                goToSearchProduct(product)
            }
        })
        // With the item animator removed, notifyDataSetChanged redraws the rows without change
        // animations.
        binding.productList.itemAnimator = null
        binding.productList.adapter = adapter
        binding.productList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The suggestion is published to filterViewModel before navigating, and "showSearch" is passed
     * as true to the destination.
     */
    fun goToSearchProduct(suggestion: Suggestion) {
        hideKeyBoard()
        filterViewModel.suggestion.value = suggestion
        val bundle = Bundle()
        bundle.putBoolean("showSearch", true)
        // This setText fires the TextWatcher, so a non-empty query sends another search request.
        binding.searchProduct.setText(suggestion.query)
        NavHostFragment.findNavController(this).navigate(R.id.action_productAutoCompleteFragment_to_productSearchFragment, bundle)
    }

    private fun hideKeyBoard() {
        // Focus is cleared first, then the keyboard is hidden using the search box's window token.
        binding.searchProduct.clearFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchProduct.windowToken, 0)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProductAutoCompleteFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

}
