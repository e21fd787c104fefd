/*
 * Shows a donation screen where the user adds a solidary pack to the checkout and adjusts its
 * quantity, then hands the updated checkout back to the caller. onCreate builds the view model and
 * binding, seeds the view model from the launching intent's extras, fetches the current pack
 * quantity and then wires the click listeners. Adding a pack and changing its quantity both go
 * through view model calls whose callbacks re-enable the close and accept buttons. Closing returns
 * the view model's checkout payment as JSON when one exists.
 */
package com.app.automercado.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.databinding.ActivityDonationBinding
import com.app.automercado.fragments.RAW_USED_POINTS
import com.app.automercado.fragments.SolidaryPackItemInfoFragment
import com.app.automercado.fragments.TEXT_ITEMS_QUANTITY
import com.app.automercado.fragments.TEXT_TOTAL_AMOUNT
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.DonationRepository
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.DonationActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Extra key under which closeActivity puts the checkout JSON in the result intent.
 */
val DONATION_ACTIVITY_RESPONSE = "DONATION_ACTIVITY_RESPONSE"

class DonationActivity : AppCompatActivity(), CoroutineScope {

    private val TAG = "DonationActivity"
    /**
     * The activity acts as a coroutine scope on the IO dispatcher and passes itself to
     * Helper.debounce below.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO
    /**
     * Created once per activity instance and shown again on each info-button tap.
     */
    private val solidaryPackItemInfoFragment = SolidaryPackItemInfoFragment.newInstance()

    /// --- ATTRIBUTIES

    lateinit var viewModel: DonationActivityViewModel
    lateinit var binding: ActivityDonationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {

        // Attach the view model
        viewModel = ViewModelProvider(this).get(DonationActivityViewModel::class.java)
        // The view model must exist before this point because it is assigned into the binding on
        // the next line.
        binding = ActivityDonationBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout update the views.
        binding.lifecycleOwner = this;
        setContentView(binding.root)
        // Set init data
        viewModel.textTotalAmount = intent.getStringExtra(TEXT_TOTAL_AMOUNT).toString()
        viewModel.textItemsQuantity = intent.getStringExtra(TEXT_ITEMS_QUANTITY).toString()
        viewModel.rawUsedPoints = intent.getIntExtra(RAW_USED_POINTS, 0)
        // Fetch missing data
        fetchData()
    }

    private fun setupListeners() {
        binding.closeButton?.let {
            it.setOnClickListener {
                this.closeActivity()
            }
        }
        binding.acceptButton.setOnClickListener {
            this.closeActivity()
        }
        binding.solidaryPackInfoButton.setOnClickListener {
            solidaryPackItemInfoFragment.show(supportFragmentManager, TAG)
        }

        // While the request runs, the add, close and accept buttons are disabled, and both
        // onSuccess and onError enable them again.
        binding.addPackButton.setOnClickListener {
            viewModel.processing = true
            binding.addPackButton.isEnabled = false
            changeStatusButtons(false)
            viewModel.addSolidaryPack(object: ApiResponse<Any, Any> {
                override fun onSuccess(data: Any?) {
                    viewModel.processing = false
                    // The unchecked cast throws if the payload is null or not a CheckOutPayment.
                    val checkOutPayment = data as CheckOutPayment
                    viewModel.updateData(checkOutPayment)
                    viewModel.addSolidaryPackPressed = true
                    binding.addPackButton.isEnabled = true
                    changeStatusButtons(true)
                }

                override fun onError(exception: Any?) {
                    viewModel.processing = false
                    binding.addPackButton.isEnabled = true
                    changeStatusButtons(true)
                }
            })
        }

        // Each quantity tap changes the count in the view model at once and then calls this
        // wrapper, which hands alterQuantitySolidaryPack to Helper.debounce with a 500 ms delay.
        val alterQuantitySolidaryPackEvent = Helper.debounce<Unit>(500L, this, { _ ->
            viewModel.alterQuantitySolidaryPack(object: ApiResponse<Any, Any> {
                override fun onSuccess(data: Any?) {
                    changeStatusButtons(true)
                }

                override fun onError(exception: Any?) {
                    changeStatusButtons(true)
                }
            })
        })

        // Close and accept are disabled on every tap and enabled again only from the request
        // callbacks.
        binding.removeQtyButton.setOnClickListener {
            changeStatusButtons(false)
            viewModel.decreaseSolidaryPackQuantity()
            alterQuantitySolidaryPackEvent(Unit)
        }

        binding.addQtyButton.setOnClickListener {
            changeStatusButtons(false)
            viewModel.incraseSolidaryPackQuantity()
            alterQuantitySolidaryPackEvent(Unit)
        }
    }

    // --- PRIVATE METHODS

    private fun fetchData() {
        viewModel.getSolidaryPackQuantity(object : DonationRepository.DonationRepositoryListener {
            override fun onSuccess(data: Any?) {
                // Parsing through Double accepts values like "3.0", giving 3; non-numeric text
                // throws NumberFormatException.
                val quantity = data.toString().toDouble().toInt()
                viewModel.quantity = quantity
            }
            // Errors are ignored, so the quantity keeps its previous value.
            override fun onError(exception: Exception) {
            }
        })
    }

    fun closeActivity() {
        // Without a checkout payment the activity finishes without setting a result, so the caller
        // receives RESULT_CANCELED.
        viewModel.checkOutPayment.value?.let { checkOutPayment ->
            val json = checkOutPayment.toJson()
            val intent = Intent()
            intent.putExtra(DONATION_ACTIVITY_RESPONSE, json)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } ?: run {
            finish()
        }
    }


    /**
     * Method to enable or disable the close and accept buttons
     */
    fun changeStatusButtons(enabled: Boolean) {
        // The add-pack button is not affected here; its listener enables and disables it directly.
        binding.closeButton.isEnabled = enabled
        binding.acceptButton.isEnabled = enabled
    }
}
