/*
 * Shows a warning about a list of products that the caller passes in, and lets the user confirm
 * it. The caller sends the products as a JSON string under PRODUCT_LIST, along with TITLE and
 * MESSAGE texts. Gson parses the JSON into AProduct objects, their count fills a formatted label,
 * and the products go to a horizontal list. Confirming returns RESULT_OK with an empty Intent.
 * Leaving through the top bar sets no result, so the caller gets the default RESULT_CANCELED.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.adapters.ProductCategoryAdapter
import com.app.automercado.databinding.ActivityWarningExpressExcludeProductBinding
import com.app.automercado.models.AProduct
import com.app.automercado.utils.MESSAGE
import com.app.automercado.utils.PRODUCT_LIST
import com.app.automercado.utils.TITLE
import com.app.automercado.utils.Helper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WarningExpressExcludeProductActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWarningExpressExcludeProductBinding
    var productAdapter: ProductCategoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningExpressExcludeProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupListeners()
    }

    private fun setupView() {
        val context = this

        // products
        productAdapter = ProductCategoryAdapter(context, false)
        binding.productRecyclerView.adapter = productAdapter
        // The list scrolls horizontally. The checkLayoutParams override fixes each item's width at
        // 48% of the RecyclerView's width, so a 1000 px list gives 480 px items and about two fit
        // on screen. Returning true accepts the changed params.
        binding.productRecyclerView.layoutManager = object : LinearLayoutManager(this, HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // force Item Width to be 0.48 of the parent width
                lp.width = (width * 0.48).toInt()
                return true
            }
        }

        val productListDataNullable = intent.getStringExtra(PRODUCT_LIST)
        // When PRODUCT_LIST is missing, the title, message and count keep their layout defaults
        // and the adapter stays empty.
        if (productListDataNullable != null) {
            binding.titleTextView.text = intent.getStringExtra(TITLE)
            binding.messageTextView.text = intent.getStringExtra(MESSAGE)

            // set product list
            val productListType = object : TypeToken<List<AProduct>>() {}.type
            val products = Gson().fromJson<List<AProduct>>(productListDataNullable, productListType)
            // Five parsed products give the string "5", which goes into the
            // No_disponible_x_productos format string.
            val quantity = products.size.toString()
            binding.productQuantityTextView.text = Helper.stringResourceFormat(context,R.string.No_disponible_x_productos, quantity)
            productAdapter?.setProducts(products)
        }
    }

    private fun setupListeners () {
        // Go back
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnConfirm.setOnClickListener {

            // The Intent carries no extras, so the caller learns only that the user confirmed.
            val data = Intent()
            setResult(Activity.RESULT_OK,data)

            finish()
        }
    }

}
