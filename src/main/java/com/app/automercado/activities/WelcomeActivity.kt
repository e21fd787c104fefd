/*
 * Runs a swipeable onboarding carousel built from a JSON list of Tutorial objects passed in the
 * launching intent, then opens MainActivity as a fresh task. Both the idle-scroll listener and the
 * next button read the first fully visible page from the carousel's layout manager and pass a
 * position to setNextPage, which toggles the skip link and relabels the button on the last page.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.adapters.WelcomeFullCarouselAdapter
import com.app.automercado.databinding.ActivityWelcomeBinding
import com.app.automercado.models.Tutorial
import com.app.automercado.utils.TUTORIALS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import me.relex.circleindicator.CircleIndicator2

class WelcomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    lateinit var adapter: WelcomeFullCarouselAdapter


    lateinit var layoutManager: LinearLayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()

    }

    private fun setupView()  {
        val tutorialsString = intent.getStringExtra(TUTORIALS)
        tutorialsString?.let {
                //Set tutorial adapter
                val listTutorials = object : TypeToken<List<Tutorial>>() {}.type
                // Gson needs the TypeToken's generic Type so the JSON array is decoded as
                // List<Tutorial> rather than a list of untyped maps.
                val tutorialList:List<Tutorial> = Gson().fromJson(tutorialsString, listTutorials)
                adapter = WelcomeFullCarouselAdapter(tutorialList)
                layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
                binding.welcomeCarousel.apply {
                    // The qualified names point at the activity's fields; a bare name inside apply
                    // would resolve to the RecyclerView's own properties.
                    layoutManager = this@WelcomeActivity.layoutManager
                    adapter = this@WelcomeActivity.adapter
                }
                val pagerSnapHelper = PagerSnapHelper()
                // The snap helper makes each fling settle on one page, and the same helper goes to
                // the indicator so its dots follow the snapped position.
                pagerSnapHelper.attachToRecyclerView(binding.welcomeCarousel)
                val digitsRecyclerView = findViewById<CircleIndicator2>(R.id.indicator)
                digitsRecyclerView.attachToRecyclerView(binding.welcomeCarousel,pagerSnapHelper)
                adapter.registerAdapterDataObserver(digitsRecyclerView.adapterDataObserver)
            }

    }

    private fun setupListeners() {
        binding.welcomeCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is handled, so the label and skip link update once per
                // settled swipe, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val positionView: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                    setNextPage(positionView)
                }

            }
        })
        binding.nextButton.setOnClickListener {
            val layoutManager = (binding.welcomeCarousel.layoutManager as LinearLayoutManager)
            // With three tutorials on page 1, nextPosition is 2, so the carousel moves to the last
            // page and setNextPage(2) switches to the start label; another tap gives 3, equal to
            // itemCount, and opens home.
            val nextPosition = layoutManager.findFirstCompletelyVisibleItemPosition() + 1
            if (nextPosition == adapter.itemCount){
                goToHome()
            }else{
                this@WelcomeActivity.layoutManager.scrollToPosition(nextPosition)
                setNextPage(nextPosition)
            }

        }
        binding.skipTextView.setOnClickListener {
            goToHome()
        }
    }

    fun goToHome() {
        Intent(this, MainActivity::class.java).let { homeIntent ->
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(homeIntent)
        }
    }

    fun showingSkipButton(showing: Boolean) {
        if (showing) binding.skipTextView.visibility = View.VISIBLE else binding.skipTextView.visibility = View.GONE
    }

    fun setNextPage(currentPosition: Int) {
        val position = currentPosition + 1

        // The skip link is hidden on page 0 and shown on every later page.
        if (currentPosition > 0) showingSkipButton(true)
        else showingSkipButton(false)

        if (position == adapter.itemCount) binding.nextButton.text = getString(R.string.comenzar)
        else binding.nextButton.text = getString(R.string.siguiente)

    }
}
