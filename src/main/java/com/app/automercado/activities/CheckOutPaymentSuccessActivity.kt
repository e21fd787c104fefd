/*
 * Shows the confirmation screen after a successful checkout payment, built from the launch
 * intent's extras: order number, pick-up flag, locker code and collectible flag. onCreate inflates
 * the binding, then setupView reads the extras and shows or hides views, and setupListeners wires
 * the buttons. setupView keeps the locker code in a field for the tutorial link to use later.
 * Back, the home button and the purchase button each open MainActivity with a flag extra and
 * finish this screen, while the tutorial link and the food-safety dialog leave it open underneath.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.app.automercado.R
import com.app.automercado.databinding.ActivityCheckOutPaymentSuccessBinding
import com.app.automercado.dialogs.SafetyFoodExpertDialogFragment
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.HAS_A_COLLECTIBLE
import com.app.automercado.utils.LAUNCH_REVIEW_IN_APP_DIALOG
import com.app.automercado.utils.LOCKER_CODE
import com.app.automercado.utils.NAVIGATE_MAIN_ACTIVITY_FROM_CHECKOUT_ACTIVITY
import com.app.automercado.utils.NAVIGATE_ORDER_FRAGMENT_FROM_CHECKOUT_ACTIVITY
import com.app.automercado.utils.ORDER_NUMBER
import com.app.automercado.utils.PICK_UP_SHIPPING_METHOD
import com.app.automercado.utils.Helper

class CheckOutPaymentSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckOutPaymentSuccessBinding
    /**
     * Set only for pick-up orders; otherwise it stays null, and the tutorial click forwards
     * whatever it holds.
     */
    private var lockerCode: String? = null
    /**
     * Used as the fragment tag when the food-safety dialog is shown.
     */
    val TAG: String = CheckOutPaymentSuccessActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckOutPaymentSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    fun setupView() {
        val orderNumber = intent.getStringExtra(ORDER_NUMBER)
        val pickUpShippingMethod = intent.getBooleanExtra(PICK_UP_SHIPPING_METHOD, false)
        // A missing flag counts as false, which hides the delivery info text, so the tutorial link
        // can only be reached for pick-up orders.
        if (pickUpShippingMethod) {
            lockerCode = intent.getStringExtra(LOCKER_CODE)
        } else {
            binding.deliveryInfoTextView.visibility = View.GONE
        }

        // Without an order number, orderTextView keeps its layout text and the
        // LAUNCH_REVIEW_IN_APP_DIALOG session flag is not set.
        if (orderNumber != null) {
            SessionManager.set(this, LAUNCH_REVIEW_IN_APP_DIALOG, true)
            val message = Helper.stringResourceFormat(this, R.string.order_confirmada_info, orderNumber)
            binding.orderTextView.text = message
        }

        // Hidden first and shown only when HAS_A_COLLECTIBLE is true; a missing extra counts as
        // false.
        binding.collectibleLayout.visibility = View.GONE
        if (intent.getBooleanExtra(HAS_A_COLLECTIBLE, false)) {
            binding.collectibleLayout.visibility = View.VISIBLE
        }
    }

    fun setupListeners() {
        // The callback is enabled and tied to this activity's lifecycle, so Back does the same as
        // the home button instead of only finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateMainActivity()
            }
        })
        binding.goPurchaseButton.setOnClickListener {
            // Differs from navigateMainActivity only in its extra key, which asks MainActivity to
            // open the order fragment.
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(NAVIGATE_ORDER_FRAGMENT_FROM_CHECKOUT_ACTIVITY, true)
            startActivity(intent)
            finish()
        }

        binding.goHomeButton.setOnClickListener {
            navigateMainActivity()
        }

        binding.deliveryInfoTextView.setOnClickListener {
            val tutorialIntent = Intent(this, PickOrderTutorialActivity::class.java)
            tutorialIntent.putExtra(LOCKER_CODE, lockerCode)
            // This screen is not finished here, so leaving the tutorial returns to it.
            startActivity(tutorialIntent)
        }

        binding.expertSafetyFoodTextView.setOnClickListener {
            val fragment = SafetyFoodExpertDialogFragment.newInstance()
            fragment.show(supportFragmentManager, TAG)
        }
    }

    /**
     * Shared by the Back callback and the home button, so both land MainActivity in the same
     * state.
     */
    private fun navigateMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(NAVIGATE_MAIN_ACTIVITY_FROM_CHECKOUT_ACTIVITY, true)
        startActivity(intent)
        finish()
    }
}
