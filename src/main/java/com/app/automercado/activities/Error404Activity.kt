/*
 * Shows a static not-found screen by inflating the activity_error_404 layout, with no logic or
 * listeners of its own.
 */
package com.app.automercado.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R

class Error404Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_404)
    }
}
