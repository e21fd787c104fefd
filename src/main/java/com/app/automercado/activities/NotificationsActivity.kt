/*
 * Displays the notifications layout, whose toolbar navigation icon behaves like the back button.
 */
package com.app.automercado.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R
import com.google.android.material.appbar.MaterialToolbar

class NotificationsActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_notifications)
		setupListeners()
	}

	 fun setupListeners() {
		// Looked up after setContentView so the toolbar exists in the inflated layout.
		val topAppBar = findViewById<MaterialToolbar>(R.id.topAppBar)
		topAppBar
			.setNavigationOnClickListener {
				onBackPressed()
			}
	}
}
