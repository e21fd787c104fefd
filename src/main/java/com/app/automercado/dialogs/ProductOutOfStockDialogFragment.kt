/*
 * Products travel as one JSON string in the arguments and are parsed with Gson into AProduct
 * objects when the view is created. They are shown in a horizontal list through
 * ProductCardAdapter, and the count line uses the size of that same parsed list, so the two agree.
 */
package com.app.automercado.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.ProductCardAdapter
import com.app.automercado.databinding.FragmentProductOutOfStockDialogBinding
import com.app.automercado.models.AProduct
import com.google.gson.Gson

private const val ARG_PRODUCTS = "products"

/**
 * Lists the products that are out of stock (a JSON array in the arguments), with their count.
 */
class ProductOutOfStockDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentProductOutOfStockDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductOutOfStockDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to the screen's width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // No argument gives an empty list and a count of 0; the string must be a JSON array of
        // products, or Gson throws here.
        val products = arguments?.getString(ARG_PRODUCTS)?.let {
            Gson().fromJson(it, Array<AProduct>::class.java).toMutableList()
        } ?: mutableListOf()
        val adapter = ProductCardAdapter(requireContext())
        binding.productRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.productRecyclerView.adapter = adapter
        adapter.setProducts(products)
        // The count is passed as text, so three parsed products put "3" into the resource text.
        binding.productQuantityTextView.text = getString(R.string.No_disponible_x_productos, products.size.toString())
        binding.btnClose.setOnClickListener { dismiss() }
        // Both buttons only close the dialog.
        binding.btnConfirm.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(products: String) =
            ProductOutOfStockDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PRODUCTS, products)
                }
            }
    }
}
