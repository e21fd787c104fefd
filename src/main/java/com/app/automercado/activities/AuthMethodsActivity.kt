/*
 * Shows the authentication options screen and flips each option between its set-up button and a
 * done state. setupListeners wires the buttons once, after onCreate inflates the binding. Each
 * configure button calls its toggle with true, which hides that button and shows its check view.
 * Only the PIN path also opens PinConfigurationActivity. The toggles change view visibility and
 * nothing else, so the done state is not stored and starts unconfigured each time the activity is
 * created.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.databinding.ActivityAuthMethodsBinding

class AuthMethodsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or toggle reads it; reading it earlier throws.
     */
    lateinit var binding: ActivityAuthMethodsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
    }

    fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnConfigurePin.setOnClickListener {
            // The PIN row is marked done before the configuration screen opens, so coming back
            // shows the edit button instead of the configure button.
            tooglePinConfiguration(true)
            goToConfigurePinView()
        }

        binding.btnEditConfigurePin.setOnClickListener {
            goToConfigurePinView()
        }

        binding.btnConfigureFinger.setOnClickListener {
            toogleFingerConfiguration(true)
        }

        binding.btnConfigureFace.setOnClickListener {
            toogleFaceConfiguration(true)
        }
    }

    fun tooglePinConfiguration(configure: Boolean) {
        if (configure) {
            binding.btnConfigurePin.visibility = View.GONE
            binding.btnEditConfigurePin.visibility = View.VISIBLE
            binding.checkPin.visibility = View.VISIBLE
        } else {
            binding.btnConfigurePin.visibility = View.VISIBLE
            binding.btnEditConfigurePin.visibility = View.GONE
            binding.checkPin.visibility = View.GONE
        }
    }


    fun toogleFingerConfiguration(configure: Boolean) {
        if (configure) {
            binding.btnConfigureFinger.visibility = View.GONE
            binding.checkFinger.visibility = View.VISIBLE
        } else {
            binding.btnConfigureFinger.visibility = View.VISIBLE
            binding.checkFinger.visibility = View.GONE
        }
    }

    fun toogleFaceConfiguration(configure: Boolean) {
        if (configure) {
            binding.btnConfigureFace.visibility = View.GONE
            binding.checkFace.visibility = View.VISIBLE
        } else {
            binding.btnConfigureFace.visibility = View.VISIBLE
            binding.checkFace.visibility = View.GONE
        }
    }

    fun goToConfigurePinView() {
        val intent = Intent(this, PinConfigurationActivity::class.java)
        startActivity(intent)
    }

}
