/*
 * Horizontal list of lifestyle entries for a product. The constructor inflates the layout and
 * attaches a horizontal LinearLayoutManager and the adapter; bind turns a Product2 into items via
 * ProductLifeStyle.fromProduct and hands them to the adapter, replacing earlier ones.
 */
package com.app.automercado.ui.fragments.product.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductLifeStyle
import com.app.automercado.ui.fragments.product.components.adapters.ProductLifeStyleAdapter

class ProductLifeStyleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val adapter = ProductLifeStyleAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.product_life_style_view, this, true)

        val recyclerView = findViewById<RecyclerView>(R.id.productLifeStyleRecyclerView)

        // In the layout editor the recycler gets no manager or adapter, so the preview shows it
        // empty.
        if (!isInEditMode) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    fun bind(product: Product2) {
        val items = ProductLifeStyle.fromProduct(product)
        adapter.items = items
    }

}
