/*
 * Offers a retry after losing connectivity: the button checks the network and finishes this screen
 * when a connection exists, otherwise it shows a toast.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R
import com.app.automercado.network.ConnectionLiveData

class NoInternetActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_no_internet)
		setupListeners()
	}

	private fun setupListeners(){
		findViewById<Button>(R.id.tryAgainButton)?.setOnClickListener {
			// Checked only at tap time; regaining the connection does not close the screen by
			// itself.
			if (!ConnectionLiveData.isNetworkAvailable(this)){
				val message = getString(R.string.no_tenes_conexion_a_internet)
				Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
			}else{
				finish()
			}
		}
	}
}
