/*
 * Shows a search button and a cart button with an item-count badge, using the cart view model
 * scoped to the host activity. onCreate reads the search flag from the arguments. onViewCreated
 * then sets visibility, wires the search click, and observes the cart total. Each total update
 * refreshes the badge and rebinds the cart click so it opens the full or empty cart screen for the
 * latest count.
 */
package com.app.automercado.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.app.automercado.R
import com.app.automercado.activities.CartActivity
import com.app.automercado.activities.CartEmptyActivity
import com.app.automercado.activities.MainActivity
import com.app.automercado.constants.AppConstants
import com.app.automercado.databinding.FragmentCartButtonBinding
import com.app.automercado.network.SessionManager
import com.app.automercado.viewmodels.CartActivityViewModel

import kotlin.jvm.JvmStatic

class CartButtonFragment : Fragment() {

    /**
     * Set from the "showSearch" argument; stays false when no arguments were given.
     */
    private var showSearch = false

    private lateinit var binding: FragmentCartButtonBinding
    private lateinit var cartViewModel: CartActivityViewModel

    companion object {
        @JvmStatic
        fun newInstance(showSearch: Boolean) = CartButtonFragment().apply {
            arguments = Bundle().apply {
                putBoolean("showSearch", showSearch)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showSearch = it.getBoolean("showSearch")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
        setupObservers()
    }

    fun setupView() {
        // Only ever makes the button visible; when false, the layout's own visibility is left as
        // is.
        if (showSearch) {
            // Mostrar el boton de busqueda
            binding.btnSearch.visibility = View.VISIBLE
        }

        if (SessionManager.isGuestUser(requireActivity())) {
            // Si es usuario invitado no mostrar informacion del carrito
            binding.cartButtonInclude.root.visibility = View.GONE
        }
    }

    fun setupObservers() {
        // Scoped to requireActivity(), so other fragments of the same activity get this same
        // instance and its cartTotal.
        cartViewModel = ViewModelProvider(requireActivity()).get(CartActivityViewModel::class.java)

        cartViewModel.cartTotal.observe(viewLifecycleOwner, Observer { total ->
            if (total > 0) {
                // isShown is false when any ancestor is hidden, so for a guest (include set GONE)
                // the badge stays hidden even with a total of 5.
                if (binding.cartButtonInclude.btnCart.isShown) {
                    binding.cartButtonInclude.cartNumberContainer.visibility = View.VISIBLE
                }
                binding.cartButtonInclude.cartNumber.text = total.toString()
            } else {
                binding.cartButtonInclude.cartNumberContainer.visibility = View.GONE
            }

            // The listener is rebound on every update so the click uses the newest total; after
            // totals 0 then 3, a click opens CartActivity.
            binding.cartButtonInclude.btnCart.setOnClickListener(null)
            binding.cartButtonInclude.btnCart.setOnClickListener {
                goToCartActivity(total)
            }
        })

        // Obtener total de productos del carrito
        getCartTotalProducts()
    }

    fun getCartTotalProducts() {
        cartViewModel.getCartTotalProducts()
    }

    fun setupListeners() {
        binding.btnSearch.setOnClickListener {
            // Outside MainActivity, MainActivity is started with an extra asking for search;
            // inside it, the nav controller navigates directly.
            if(requireActivity() !is MainActivity){
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra("startNavigation", AppConstants.START_NAVIGATION_SEARCH)
                startActivity(intent)
            }else{
                // Ir a la ventana de busqueda de articulos
                NavHostFragment.findNavController(this).navigate(R.id.globalAutoCompleteFragment)
            }
        }
    }

    /**
     * A total of 0 or less opens CartEmptyActivity.
     */
    private fun goToCartActivity(total: Int) {
        // Ir a la clase correspondiente dependiendo de los articulos del carrito
        startActivity(
            if (total > 0)
                Intent(requireActivity(), CartActivity::class.java)
            else
                Intent(requireActivity(), CartEmptyActivity::class.java)
        )
    }
}
