/*
 * Shows the result of a payment that did not go through. It displays the plain message from the
 * intent, or an order-status view when a CheckOutPaymentResponse arrives as JSON. Extras are read
 * and parsed in onCreate before setupView runs, because both the view and the back button depend
 * on them. System back always opens MainActivity, while the on-screen button does so only when a
 * response string was passed and otherwise just closes the screen.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.R
import com.app.automercado.databinding.ActivityCheckOutPaymentDeniedBinding
import com.app.automercado.models.CheckOutPaymentResponse
import com.app.automercado.utils.CHECK_OUT_PAYMENT_RESPONSE_SELECTED
import com.app.automercado.utils.NAVIGATE_MAIN_ACTIVITY_FROM_CHECKOUT_ACTIVITY

class CheckOutPaymentDeniedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckOutPaymentDeniedBinding
    var message: String? = null
    var checkOutPaymentResponseString: String? = null
    var checkOutPaymentResponse: CheckOutPaymentResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckOutPaymentDeniedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.apply {
            message = getString("message")
            checkOutPaymentResponseString = getString(CHECK_OUT_PAYMENT_RESPONSE_SELECTED)
        }

        // Parsing happens only when the extra was present; otherwise checkOutPaymentResponse stays
        // null and the plain-message layout is used.
        checkOutPaymentResponseString?.apply {
            checkOutPaymentResponse = CheckOutPaymentResponse.fromJson(this)
        }

        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateMainActivity()
                }
            },
        )

        binding.backButton.setOnClickListener {

            // Checks the raw string rather than the parsed object, so a present but unparsable
            // string still navigates to MainActivity.
            if (checkOutPaymentResponseString != null) {
                navigateMainActivity()
            } else {
                finish()
            }
        }
    }

    private fun setupView() {
        // Hidden by default; only the response case shows it, in place of the animation.
        binding.pendingImageView.visibility = View.GONE

        message?.apply {
            binding.txtMessage.text = this
        }

        // When a response exists, its title and message overwrite the message set just above.
        checkOutPaymentResponse?.apply {
            binding.backButton.text = getString(R.string.ver_estado_de_mi_orden)
            binding.animationView.visibility = View.GONE
            binding.pendingImageView.visibility = View.VISIBLE
            binding.titleTextView.text = this.orderTitle
            binding.txtMessage.text = this.orderMessage
        }
    }

    private fun navigateMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(NAVIGATE_MAIN_ACTIVITY_FROM_CHECKOUT_ACTIVITY, true)
        startActivity(intent)
        // Finishing keeps this screen off the back stack.
        finish()
    }
}
