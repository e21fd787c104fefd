/*
 * Lists the user's saved payment methods and lets them add one through a form screen or delete
 * one; when opened from checkout, it also lets them pick one to send back. In onCreate, setupView
 * creates the view model, adapter and LiveData observers, reads the checkout flag and starts the
 * first load. setupListeners then wires the buttons and adapter callbacks. The gettingData flag is
 * shared by fetchData and both observers so only one load runs at a time. A pick in checkout mode
 * is returned as JSON under PAYMENT_METHOD_SELECTED through setResult, and the screen then
 * finishes.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.PaymentMethodsAdapter
import com.app.automercado.databinding.ActivityPaymentMethodsBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.fragments.CARD_UUID
import com.app.automercado.fragments.FROM_CHECKOUT
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PaymentMethod
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseProductCardListenerHelper
import com.app.automercado.viewmodels.PaymentMethodViewModel
import com.google.android.material.appbar.MaterialToolbar

/**
 * Extra key under which the chosen method's JSON is put in the result intent.
 */
val PAYMENT_METHOD_SELECTED = "PAYMENT_METHOD_SELECTED"

class PaymentMethodsActivity : AppCompatActivity() {

    private val TAG = "PaymentMethodsActivity"
    private lateinit var binding: ActivityPaymentMethodsBinding
    private var toolbar: MaterialToolbar? = null
    private lateinit var paymentMethodViewModel: PaymentMethodViewModel
    lateinit var adapter: PaymentMethodsAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * True from the moment fetchData asks for data until either observer fires; while true,
     * further fetchData calls return without requesting.
     */
    var gettingData: Boolean = false
    var isComingFromCheckOut: Boolean = false
    /**
     * Request code that onActivityResult matches to recognise the add-method form.
     */
    val LAUNCH_PAYMENT_FORM_ACTIVITY = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        // Must follow setupView, because adapter is lateinit and only assigned there; swapping the
        // calls would throw when setListener touches it.
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // On the first start, onCreate has already called fetchData, so this call returns early if
        // that load is still pending; on later resumes it refreshes the list.
        fetchData()
    }

    private fun setupView() {
        paymentMethodViewModel = ViewModelProvider(this)[PaymentMethodViewModel::class.java]
        binding.recyclerMethods.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerMethods.layoutManager = layoutManager
        adapter = PaymentMethodsAdapter()
        binding.recyclerMethods.adapter = adapter


        paymentMethodViewModel.paymentMethods.observe(this) { paymentMethods ->

            gettingData = false
            binding.progressBar.visibility = View.GONE
            // A null or empty list hides the title, content and list and shows the empty-results
            // container instead.
            if (paymentMethods != null && paymentMethods.isNotEmpty()) {
                showNotResults(false)
            } else {
                showNotResults(true)
            }

            // Preselect the card that the checkout screen passed in
            if (isComingFromCheckOut) {
                val cardUuid = intent.getStringExtra(CARD_UUID)
                // The selected flag is set on the matching method before setPaymentMethods below,
                // so the adapter receives the list already preselected; if no uuid matches,
                // nothing is marked.
                val paymentMethod = paymentMethods?.find { it.uuid.equals(cardUuid) }
                paymentMethod?.selected = true
            }

            // A null list leaves the adapter holding whatever it showed before.
            paymentMethods?.let { adapter.setPaymentMethods(it) }



        }

        // Errors only end the loading state; the list and the empty-state views keep their
        // previous state.
        paymentMethodViewModel.paymentResponseError.observe(this) { error ->

            gettingData = false
            binding.progressBar.visibility = View.GONE
        }

        // Read before the first fetch so that the preselect step in the list observer sees the
        // right mode.
        isComingFromCheckOut = intent.getBooleanExtra(FROM_CHECKOUT, false)

        fetchData()
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            this.onBackPressed()
        }
        binding.btnDiscount.setOnClickListener {
            startActivityForResult(
                Intent(this, SavePaymentMethodActivity::class.java),
                LAUNCH_PAYMENT_FORM_ACTIVITY
            )
        }
        adapter.setListener(object : PaymentMethodsAdapter.PaymentMethodsAdapterListener {
            override fun onRemove(paymentMethod: PaymentMethod) {
                paymentMethodViewModel.deletePaymentMethod(
                    paymentMethod,
                    object : ApiResponse<Any, ErrorResponse> {
                        override fun onSuccess(data: Any?) {
                            // A successful delete reloads the whole list rather than removing the
                            // row locally.
                            fetchData()
                        }

                        override fun onError(exception: ErrorResponse?) {
                            // A null error shows no dialog.
                            exception?.let {
                                BaseBottomDialogFragment.newInstance((it))
                                    .show(supportFragmentManager, BaseProductCardListenerHelper.TAG)
                            }
                        }

                    })
            }

            override fun onSelected(paymentMethod: PaymentMethod, position: Int) {
                // Outside checkout mode, tapping a method has no effect.
                if (isComingFromCheckOut) {
                    paymentMethodViewModel.onSelected(paymentMethod, position)
                    val paymentMethodSelected = paymentMethodViewModel.paymentMethodSelected
                    // If the view model has no selection after onSelected, the screen stays open
                    // and sets no result.
                    paymentMethodSelected?.let { paymentMethodSelected ->
                        val intent = Intent()
                        val json = paymentMethodSelected.toJson()
                        intent.putExtra(PAYMENT_METHOD_SELECTED, json)
                        setResult(RESULT_OK, intent)
                        this@PaymentMethodsActivity.finish()
                    }
                }

            }
        })
    }

    private fun showNotResults(show: Boolean) {
        if (show) {
            binding.txtTitle.visibility = View.GONE
            binding.content.visibility = View.GONE
            binding.recyclerMethods.visibility = View.GONE
            binding.notResultsContainer.visibility = View.VISIBLE
        } else {
            binding.txtTitle.visibility = View.VISIBLE
            binding.content.visibility = View.VISIBLE
            binding.recyclerMethods.visibility = View.VISIBLE
            binding.notResultsContainer.visibility = View.GONE
        }
    }

    fun fetchData() {
        if (gettingData) {
            return
        }
        gettingData = true
        binding.progressBar.visibility = View.VISIBLE
        paymentMethodViewModel.getPaymentMethods()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a saved form shows the success dialog and reloads. Because this runs before
        // onResume, the onResume fetch then finds gettingData true and is skipped.
        if (requestCode == LAUNCH_PAYMENT_FORM_ACTIVITY && resultCode == Activity.RESULT_OK
        ) {
            ProcessSuccessStatusDialogFragment.newInstance(getString(R.string.tu_metodo_de_pago_se_ha_guardado_con_exito))
                .show(supportFragmentManager, TAG)
            fetchData()
        }
    }
}
