/*
 * Plays a full-screen sequence of stories, starting at the story the HomeViewModel holds as
 * selected. setupView copies the story list, finds the selected story's position and starts a
 * StoriesProgressView that advances every 3 seconds. The progress view calls back onNext and
 * onPrev, which move index and call updateImage. updateImage loads the picture and name and flags
 * each story as displayed the first time it is shown. setupListeners uses the view fields that
 * setupView assigns, so if it runs first, its null-safe calls attach nothing.
 */
package com.app.automercado.ui.fragments.home

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.databinding.FragmentHomeStoryDetailBinding
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.models.Story2
import com.app.automercado.ui.base.BaseViewModelBindingFragment
import com.squareup.picasso.Picasso
import jp.shts.android.storiesprogressview.StoriesProgressView

class HomeStoryDetailFragment : BaseViewModelBindingFragment<HomeViewModel, FragmentHomeStoryDetailBinding>(true),
    StoriesProgressView.StoriesListener {

    private var storiesProgressView: StoriesProgressView? = null
    private var skipView: View? = null
    private var reverseView: View? = null
    private var moreInfoTextView: TextView? = null
    private var backgroundImageView: ImageView? = null
    private var closeImageView: ImageView? = null
    private var nameTextView: TextView? = null

    /**
     * A mutable copy of viewModel.stories, so updateImage can write the displayed flag back into
     * it.
     */
    var stories: MutableList<Story2> = ArrayList()
    var story: Story2? = null
    var index = 0
    /**
     * Milliseconds a press must last to count as a hold instead of a tap.
     */
    var limit = 500L
    var pressTime = 0L

    override fun setupView(viewBinding: FragmentHomeStoryDetailBinding?) {

        //hide the bar
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
        story = viewModel.story
        stories = viewModel.stories.toMutableList()
        closeImageView = viewBinding?.closeImageView
        reverseView = viewBinding?.reverseView
        skipView = viewBinding?.skipView
        moreInfoTextView = viewBinding?.moreInfoTextView
        storiesProgressView = viewBinding?.storiesProgressView
        backgroundImageView = viewBinding?.backgroundImageView
        nameTextView = viewBinding?.nameTextView


        // Matches by id; with duplicate ids the last match wins, and with no match index keeps its
        // current value (0 at first).
        stories.forEachIndexed { _index, s ->
            if(s.id == story?.id){
                index = _index

            }
        }


        //setup the story progression view
        storiesProgressView?.setStoriesCount(stories.size)
        // Each story runs 3000 ms before the progress view calls onNext.
        storiesProgressView?.setStoryDuration(3000L)

        //setup listener
        storiesProgressView?.setStoriesListener(this)

        //start story at current index
        storiesProgressView?.startStories(index)

        //show the current story
        updateImage()
    }

    override fun setupListeners() {
        closeImageView?.setOnClickListener {
            navigateToPopBackStack()
        }

        // A press pauses playback and records its start; release resumes it. Returning true on
        // ACTION_UP consumes the release, so the click listener does not fire. An 800 ms hold
        // gives 500 < 800, true, so there is no skip or reverse. A 200 ms tap gives false, so the
        // click runs.
        val onTouchListener: View.OnTouchListener =
            View.OnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressTime = System.currentTimeMillis()

                        storiesProgressView?.pause()
                        return@OnTouchListener false
                    }
                    MotionEvent.ACTION_UP -> {
                        val now = System.currentTimeMillis()
                        storiesProgressView?.resume()
                        return@OnTouchListener limit < now - pressTime
                    }
                }
                false
            }

        reverseView?.setOnClickListener { storiesProgressView?.reverse() }
        skipView?.setOnClickListener { storiesProgressView?.skip() }
        reverseView?.setOnTouchListener(onTouchListener)
        skipView?.setOnTouchListener(onTouchListener)

        moreInfoTextView?.setOnClickListener {

            story?.let {

            // The specialty is stored on the shared view model, not in a bundle, before
            // navigating.
            val specialty = it.toSpecialty()

            sharedViewModel.productSearchDetail = ProductSearchDetail.fromProductSearchDetailType(
                requireActivity().application,
                ProductSearchDetail.ProductSearchDetailType.SPECIALTY, banner = specialty)

            sharedViewModel.navController?.navigateTo(R.id.productSearchDetailFragment)
            }
        }
    }

    override fun onNext() {
        // At the last story index stays unchanged, so the picture does not change.
        if (index + 1 < stories.size) {
            index++
            updateImage()
        }
    }

    override fun onPrev() {
        // At the first story this does nothing, so index never goes negative.
        if (index - 1 >= 0) {
            index--
            updateImage()
        }
    }

    override fun onComplete() {

    }

    override fun onDestroy() {
        // Very important !
        storiesProgressView?.destroy()
        super.onDestroy()
    }

    private fun updateImage() {

        // Replaces the story field with the entry at index, so the more-info click always uses the
        // story on screen.
        story = stories[index]
        story?.let {
            Picasso.get().load(it.displayImage).into(backgroundImageView)
            nameTextView?.text = it.name
        }


        // The view model is notified only on a story's first display, and only when idDepartment
        // is not null; the flag is kept in the list, so later visits skip the update.
        if(story != null && story?.displayed == false) {
            story?.idDepartment?.let {
                story?.displayed = true
                stories[index] = story!!
                viewModel.updateStoryState(it)
            }
        }


    }


    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_home_story_detail
    }

    companion object {

        fun newInstance() = HomeStoryDetailFragment()
    }

}
