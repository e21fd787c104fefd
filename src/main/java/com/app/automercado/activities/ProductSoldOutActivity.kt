/*
 * Displays a fixed sold-out product layout; the activity binds no data and registers no listeners.
 */
package com.app.automercado.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.automercado.R

class ProductSoldOutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_sold_out)
    }

}
