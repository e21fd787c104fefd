/*
 * Shows a static screen for a discontinued product whose only action is a close button that goes
 * back.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R

class DiscontinuedProductActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_discontinued_product)

        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        val closeButton = findViewById<ImageView>(R.id.closeButton)
        // The safe call skips the listener if the layout has no view with that id.
        closeButton?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupView() {

    }
}
