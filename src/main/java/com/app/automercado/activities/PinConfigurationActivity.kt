/*
 * Shows the PIN configuration layout with a top app bar whose navigation icon runs the back
 * action; the screen holds no state and loads no data.
 */
package com.app.automercado.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.automercado.R
import com.google.android.material.appbar.MaterialToolbar

class PinConfigurationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_configuration)
        setupListeners()
    }

    fun setupListeners() {
        //Top Bar
        findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                onBackPressed()
            }
    }

}
