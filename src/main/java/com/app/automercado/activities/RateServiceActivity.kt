/*
 * Lets the user pick a star rating, then either send it or be routed to a feedback screen or a
 * congratulation screen. The adapter listener stores the chosen value in rate, redraws the stars
 * and enables sending. Sending goes through the view model, and both of its LiveData streams hide
 * the loading overlay. Only a success emission closes the screen.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.adapters.StartAdapter
import com.app.automercado.databinding.ActivityRateServiceBinding
import com.app.automercado.viewmodels.RateServiceActivityViewModel

import java.util.HashMap

class RateServiceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRateServiceBinding
    private lateinit var rateViewModel: RateServiceActivityViewModel
    lateinit var adapter: StartAdapter
    /**
     * Stays 0 until the adapter reports a selection; both rate-dependent branches and the request
     * params read this field.
     */
    var rate: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupView() {
        adapter = StartAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    }

    private fun setupListeners() {

        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.sendCongratulationButton.setOnClickListener {
            // Finishing here means that going back from the congratulation screen does not return
            // to the rating.
            val intent = Intent(this, SendCongratulationActivity::class.java)
            intent.putExtra("rate", rate)
            startActivity(intent)
            finish()
        }

        adapter.setListener(object : StartAdapter.StartAdapterListener {
            override fun onSelected(value: Int) {
                rate = value
                adapter.setStars(rate)
                binding.sendRateButton.isEnabled = true
                // Shown for ratings above 3. For example, picking 4 shows it, and changing to 3
                // hides it again.
                binding.sendCongratulationButton.visibility =
                    if (rate > 3) View.VISIBLE else View.GONE
            }
        })

        // Low ratings go to the feedback screen, others are sent directly
        binding.sendRateButton.setOnClickListener {
            // Uses the same threshold as the congratulation button, so ratings 1 to 3 open
            // NoGoodRatedActivity and anything from 4 up is sent from here. This screen is not
            // finished on that path.
            if (rate < 4) {
                val intent = Intent(this, NoGoodRatedActivity::class.java)
                intent.putExtra("rate", rate)
                startActivity(intent)
            } else {
                sendRating()
            }
        }
    }

    private fun sendRating() {
        binding.mainLoading.root.visibility = View.VISIBLE
        // Only the stars key is sent. rateViewModel is assigned in setupObservers during onCreate,
        // so it exists before any click can reach this method.
        val params: HashMap<String, Any> = HashMap()
        params["stars"] = rate
        rateViewModel.qualifyOrder(params)
    }

    private fun setupObservers() {
        rateViewModel =
            ViewModelProvider(this)[RateServiceActivityViewModel::class.java]

        // On error the overlay is hidden and the screen stays open, keeping the chosen rate.
        rateViewModel.rateResponseError.observe(this) {
            binding.mainLoading.root.visibility = View.GONE
        }

        // The emitted value is not read; any success emission closes the screen.
        rateViewModel.rateServiceResponse.observe(this) {
            binding.mainLoading.root.visibility = View.GONE
            finish()
        }
    }
}
