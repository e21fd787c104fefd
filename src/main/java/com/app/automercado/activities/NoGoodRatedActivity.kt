/*
 * Shown with a rating passed as the "rate" extra, and offers a phone call to a number loaded
 * through the view model. onCreate binds the layout first, then attaches listeners, then creates
 * the view model and starts the callCenter request with an empty map. The next button checks
 * CALL_PHONE, requests it with code 123 if missing, and onRequestPermissionsResult calls onCall
 * when it is granted. Clicks arrive only after onCreate finishes, so the lateinit view model is
 * set by the time onCall reads it.
 */
package com.app.automercado.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.StartAdapter
import com.app.automercado.databinding.ActivityNoGoodRatedBinding
import com.app.automercado.viewmodels.NoGoodRatedActivityViewModel
import com.fullstory.FS
import java.util.HashMap

class NoGoodRatedActivity : AppCompatActivity() {

	lateinit var binding: ActivityNoGoodRatedBinding
	lateinit var adapter: StartAdapter
	private lateinit var callCenterViewModel: NoGoodRatedActivityViewModel
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupView()
		setupListeners()
		setupObservers()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		when (requestCode) {
			// Matches the request code used by the next button. An empty grantResults, as from a
			// cancelled request, counts as denied and is only logged.
			123 -> {
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					onCall()
				} else {
					FS.log_d("_log", "Call Permission Not Granted")
				}
				return
			}
		}
	}

	private fun setupView() {
		binding =
			DataBindingUtil.setContentView(
				this@NoGoodRatedActivity, R.layout.activity_no_good_rated
			)
		binding.lifecycleOwner = this
		// Defaults to 0 when the extra is absent.
		val rate = intent.getIntExtra("rate", 0)
		adapter = StartAdapter(this@NoGoodRatedActivity, rate)
		binding.recyclerView.adapter = adapter
		binding.recyclerView.layoutManager = LinearLayoutManager(
			this@NoGoodRatedActivity,
			LinearLayoutManager.HORIZONTAL, false
		)
	}

	private fun setupListeners() {
		binding.topAppBar.setNavigationOnClickListener {
			onBackPressed()
		}
		binding.nextButton.setOnClickListener {
			if (ContextCompat.checkSelfPermission(
					this@NoGoodRatedActivity,
					Manifest.permission.CALL_PHONE
				) !=
				PackageManager.PERMISSION_GRANTED
			) {
				ActivityCompat.requestPermissions(
					this@NoGoodRatedActivity,
					arrayOf(Manifest.permission.CALL_PHONE),
					123
				)
			} else {
				onCall()
			}
		}
	}

	private fun onCall() {
		// Returns silently if the response has not arrived yet, arrived with an error, or carries
		// no phone number.
		if (callCenterViewModel.callCenterIns?.phoneNumber == null) return
		val callIntent = Intent(Intent.ACTION_CALL)
		// ACTION_CALL dials directly rather than opening the dialer, which is why CALL_PHONE is
		// checked first.
		startActivity(
			callIntent.setData(
				Uri.parse(
					"tel:" +
							callCenterViewModel.callCenterIns?.phoneNumber
				)
			)
		)
	}

	private fun setupObservers() {
		callCenterViewModel = ViewModelProvider(this).get(NoGoodRatedActivityViewModel::class.java)

		// An error only hides the loading overlay; callCenterIns stays null, so onCall does
		// nothing.
		callCenterViewModel.rateResponseError.observe(this) {
			binding.mainLoading.root.visibility = View.GONE
		}

		callCenterViewModel.rateServiceResponse.observe(this) { callCenterIns ->
			binding.mainLoading.root.visibility = View.GONE
			// Stored before binding.viewmodel is assigned so the layout's bindings read the loaded
			// number.
			callCenterViewModel.callCenterIns = callCenterIns
			binding.viewmodel = callCenterViewModel
		}

		// Overlay is shown before the request and hidden by whichever observer fires.
		binding.mainLoading.root.visibility = View.VISIBLE
		callCenterViewModel.callCenter(HashMap())
	}
}
