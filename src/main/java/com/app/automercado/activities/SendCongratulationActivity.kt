/*
 * Lets the user submit a star rating received from the previous screen, plus an optional written
 * comment, through the rating view model's qualifyOrder. StartAdapter displays the rating in a
 * horizontal list. A loading overlay is shown while the request runs. Success hides it and closes
 * the screen, and an error only hides it, so the user can try again.
 */
package com.app.automercado.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.adapters.StartAdapter
import com.app.automercado.databinding.ActivitySendCongratulationBinding
import com.app.automercado.viewmodels.RateServiceActivityViewModel

class SendCongratulationActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySendCongratulationBinding
    private var rate : Int = 0
    private lateinit var rateViewModel: RateServiceActivityViewModel
    lateinit var adapter: StartAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendCongratulationBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

       setupView()

       setupListeners()
       setupObservers()

    }

    private fun setupView(){
        // With no "rate" extra the rating is 0, and 0 is both displayed and sent as stars.
        rate = intent.getIntExtra("rate",0)
        adapter = StartAdapter(this,rate)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


    }

    private fun setupListeners(){

        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.nextButton.setOnClickListener {
            sendRating()
        }
    }

    private fun setupObservers(){
        // The view model is created here rather than in setupView; the next button's click calls
        // sendRating, which uses it, and clicks can only arrive after onCreate finishes.
        rateViewModel = ViewModelProvider(this)[RateServiceActivityViewModel::class.java]

        rateViewModel.rateResponseError.observe(this){
            binding.mainLoading.root.visibility =View.GONE
        }
        rateViewModel.rateServiceResponse.observe(this){
            binding.mainLoading.root.visibility =View.GONE
            // Any posted response closes the screen, whatever its content.
            finish()
        }

    }

    private fun sendRating(){

        binding.mainLoading.root.visibility =View.VISIBLE
        val map = HashMap<String, Any>()
        map["stars"] = rate
        // If the layout has an edit text, its text is always sent, even when empty.
        binding.commentProductLayout.editText?.text?.let { map["qualification"] = it.toString() }
        rateViewModel.qualifyOrder(map)
    }
}
