/*
 * Shows the user's saved addresses and lets them add, edit or delete one. setupView wires the view
 * model, adapter and observer, then calls fetchData; every later reload also goes through
 * fetchData, which shows the progress bar and asks the view model to load. The observer on
 * addresses renders each result and hides the bar again. Add and edit both open
 * AddressFormActivity with one request code, and onActivityResult reloads when the form returns.
 * Delete goes through a confirm dialog and reloads after the repository call finishes.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.MyDirsAdapter
import com.app.automercado.databinding.ActivityMyDirListBinding
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.Address
import com.app.automercado.repositories.AddressRepository
import com.app.automercado.viewmodels.AddressViewModel

class MyDirListActivity : AppCompatActivity() {

	private val TAG = "MyDirListActivity"
	/**
	 * Request code shared by the add and edit launches, so onActivityResult treats both the same
	 * way.
	 */
	val LAUNCH_ADDRESS_FORM_ACTIVITY = 1
	lateinit var layoutManager: LinearLayoutManager
	lateinit var adapter: MyDirsAdapter
	private lateinit var binding: ActivityMyDirListBinding
	private lateinit var addressViewModel: AddressViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMyDirListBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setupView()
		setupListeners()
	}

	private fun setupListeners() {
		binding.topAppBar.setNavigationOnClickListener {
			onBackPressed()
		}
		binding.addAddressButton.setOnClickListener {
			startActivityForResult(
				Intent(
					this@MyDirListActivity,
					AddressFormActivity::class.java
				), LAUNCH_ADDRESS_FORM_ACTIVITY
			)
		}
	}

	fun setupView() {
		// Scoped to this activity; it must be assigned before fetchData at the end of this method
		// and before any adapter callback can call delete.
		addressViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
		binding.dirsList.setHasFixedSize(true)
		adapter = MyDirsAdapter()
		binding.dirsList.layoutManager = LinearLayoutManager(this)
		binding.dirsList.adapter = adapter
		// Runs on each emission of addresses; this is the only place the progress bar shown by
		// fetchData is hidden.
		addressViewModel.addresses.observe(this, Observer { result ->
			if (result != null && result.isNotEmpty()) {
				showNotResults(false)
				adapter.setAddresses(result)
			} else {
				adapter.setAddresses(result!!)
				showNotResults(true)
			}
			hideProgressBar()
		})

		adapter.setListener(object : MyDirsAdapter.MyDirsListener {
			override fun onDeleteDir(address: Address) {
				onConfirmDeleteDir(address)
			}

			override fun onEditDir(address: Address) {
				val intent = Intent(
					this@MyDirListActivity,
					AddressFormActivity::class.java
				)
				// The form receives the address as a JSON string under the "address" extra; the
				// add button launches it with no extra.
				intent.putExtra("address", address.toJson())
				startActivityForResult(intent, LAUNCH_ADDRESS_FORM_ACTIVITY)
			}
		})
		// Initial load, issued after the observer and listener are attached so the first result is
		// rendered.
		fetchData()
	}

	/**
	 * true hides the title and both option labels and shows the no-results container; false does
	 * the reverse.
	 */
	private fun showNotResults(show: Boolean) {
		if (show) {
			binding.txtTitleDir.visibility = View.GONE
			binding.txtOption1.visibility = View.GONE
			binding.txtOption2.visibility = View.GONE
			binding.notResultsContainer.visibility = View.VISIBLE
		} else {
			binding.txtTitleDir.visibility = View.VISIBLE
			binding.txtOption1.visibility = View.VISIBLE
			binding.txtOption2.visibility = View.VISIBLE
			binding.notResultsContainer.visibility = View.GONE
		}
	}


	private fun onConfirmDeleteDir(address: Address) {
		val title = resources.getString(R.string.eliminar_direccion)
		val message = resources.getString(R.string.desea_eliminar_direccion)
		val dialog = ConfirmDialogFragment.newInstance(title, message)
		dialog.show(supportFragmentManager, "confirmWindow")

		// Deletion runs only from onConfirm; closing the dialog without confirming leaves the
		// address untouched.
		dialog.setListener(object : ConfirmDialogFragment.ConfirmListener {
			override fun onClose(confirm: Boolean) {}

			override fun onConfirm() {
				addressViewModel.delete(
					address,
					object : AddressRepository.AddressRepositoryListener {
						override fun onSuccess(address: Address?) {
							// Reload after success so the removed address disappears from the
							// list.
							fetchData()
						}

						// On failure, show the message if there is one, then reload so the list
						// matches the stored data.
						override fun onError(exception: Exception) {
							exception.localizedMessage?.let {
								Toast.makeText(this@MyDirListActivity, it, Toast.LENGTH_LONG).show()
							}
							fetchData()
						}

					}
				)
			}

		})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Reloads for any result code, including cancel; the success dialog appears only on
		// RESULT_OK.
		if (requestCode == LAUNCH_ADDRESS_FORM_ACTIVITY) {
			if (resultCode == Activity.RESULT_OK) {
				val dialog = ProcessSuccessStatusDialogFragment.newInstance(
					getString(R.string.tu_direccion_se_ha_guardado_con_exito)
				)
				dialog.show(supportFragmentManager, TAG)
			}
			fetchData()
		}
	}

	private fun showProgressBar() {
		binding.progressBar.visibility = View.VISIBLE
	}

	private fun hideProgressBar() {
		binding.progressBar.visibility = View.GONE
	}

	/**
	 * Result arrives asynchronously through the addresses observer, which hides the bar again.
	 */
	fun fetchData() {
		showProgressBar()
		addressViewModel.getAddresses()
	}
}
